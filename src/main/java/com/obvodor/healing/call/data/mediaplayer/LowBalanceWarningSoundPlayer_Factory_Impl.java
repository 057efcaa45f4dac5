/*
 * Exposes LowBalanceWarningSoundPlayer_Factory through the LowBalanceWarningSoundPlayer.Factory
 * interface, forwarding each create call with its user type.
 */
package com.obvodor.healing.call.data.mediaplayer;

import com.obvodor.healing.healing.data.enums.InSessionUserType;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class LowBalanceWarningSoundPlayer_Factory_Impl implements LowBalanceWarningSoundPlayer.Factory {
  private final LowBalanceWarningSoundPlayer_Factory delegateFactory;

  public LowBalanceWarningSoundPlayer_Factory_Impl(LowBalanceWarningSoundPlayer_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LowBalanceWarningSoundPlayer create(InSessionUserType inSessionUserType) {
    return delegateFactory.get(inSessionUserType);
  }

  /**
   * This overload and createFactoryProvider build the same kind of wrapper. They differ only in
   * returning javax.inject.Provider or dagger.internal.Provider, and each call makes a new wrapper
   * around the given delegate.
   */
  public static javax.inject.Provider<LowBalanceWarningSoundPlayer.Factory> create(
      LowBalanceWarningSoundPlayer_Factory delegateFactory) {
    return InstanceFactory.create(new LowBalanceWarningSoundPlayer_Factory_Impl(delegateFactory));
  }

  public static Provider<LowBalanceWarningSoundPlayer.Factory> createFactoryProvider(
      LowBalanceWarningSoundPlayer_Factory delegateFactory) {
    return InstanceFactory.create(new LowBalanceWarningSoundPlayer_Factory_Impl(delegateFactory));
  }
}
