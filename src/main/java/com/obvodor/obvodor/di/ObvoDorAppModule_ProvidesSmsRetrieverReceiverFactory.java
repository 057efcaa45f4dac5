/*
 * Supplies SmsRetrieverReceiver through the module's providesSmsRetrieverReceiver, with the result
 * checked for null. create() hands out the one stateless factory kept in InstanceHolder.
 */
package com.obvodor.obvodor.di;

import com.obvodor.obvodor.onboarding.data.SmsRetrieverReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorAppModule_ProvidesSmsRetrieverReceiverFactory implements Factory<SmsRetrieverReceiver> {
  @Override
  public SmsRetrieverReceiver get() {
    return providesSmsRetrieverReceiver();
  }

  public static ObvoDorAppModule_ProvidesSmsRetrieverReceiverFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SmsRetrieverReceiver providesSmsRetrieverReceiver() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive null.
    return Preconditions.checkNotNullFromProvides(ObvoDorAppModule.INSTANCE.providesSmsRetrieverReceiver());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this nested holder on the first call to getInstance, giving one lazily
     * built instance without explicit locking.
     */
    private static final ObvoDorAppModule_ProvidesSmsRetrieverReceiverFactory INSTANCE = new ObvoDorAppModule_ProvidesSmsRetrieverReceiverFactory();

    public static ObvoDorAppModule_ProvidesSmsRetrieverReceiverFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
