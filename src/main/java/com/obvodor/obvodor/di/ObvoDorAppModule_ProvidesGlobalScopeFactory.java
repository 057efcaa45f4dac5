/*
 * Supplies the CoroutineScope binding by calling providesGlobalScope on the module's INSTANCE and
 * rejecting a null result. One factory object is shared through InstanceHolder, because the
 * factory has no fields.
 */
package com.obvodor.obvodor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorAppModule_ProvidesGlobalScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // Nothing is cached here: each get() runs the module method again, so whether callers share
    // one scope depends on what that method returns.
    return providesGlobalScope();
  }

  public static ObvoDorAppModule_ProvidesGlobalScopeFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineScope providesGlobalScope() {
    return Preconditions.checkNotNullFromProvides(ObvoDorAppModule.INSTANCE.providesGlobalScope());
  }

  public static final class InstanceHolder {
    private static final ObvoDorAppModule_ProvidesGlobalScopeFactory INSTANCE = new ObvoDorAppModule_ProvidesGlobalScopeFactory();

    public static ObvoDorAppModule_ProvidesGlobalScopeFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
