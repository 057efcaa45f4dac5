/*
 * Supplies an ObvoDorLocallyAuth by taking a Context, ObvoDorSharedPrefKeys and CoroutineScope
 * from three providers and passing them to providesObvoDorLocallyAuth on
 * ObvoDorLocallyModule.INSTANCE. The class keeps no instance of its own, so get() resolves all
 * three providers again on every call. The static method can also be called alone with values
 * already in hand.
 */
package com.obvodor.locally.di;

import android.content.Context;

import com.obvodor.locally.data.ObvoDorLocallyAuth;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier metadata records that the Context given to the module is the application-qualified
 * one.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@DaggerGenerated
public final class ObvoDorLocallyModule_ProvidesObvoDorLocallyAuthFactory implements Factory<ObvoDorLocallyAuth> {
  private final Provider<Context> contextProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  public ObvoDorLocallyModule_ProvidesObvoDorLocallyAuthFactory(Provider<Context> contextProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
  }

  @Override
  public ObvoDorLocallyAuth get() {
    // The providers are resolved in parameter order: context, shared-preference keys, then scope.
    return providesObvoDorLocallyAuth(contextProvider.get(), obvoDorSharedPrefKeysProvider.get(), externalCoroutineScopeProvider.get());
  }

  public static ObvoDorLocallyModule_ProvidesObvoDorLocallyAuthFactory create(
      Provider<Context> contextProvider, Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    return new ObvoDorLocallyModule_ProvidesObvoDorLocallyAuthFactory(contextProvider, obvoDorSharedPrefKeysProvider, externalCoroutineScopeProvider);
  }

  public static ObvoDorLocallyAuth providesObvoDorLocallyAuth(Context context,
      ObvoDorSharedPrefKeys obvoDorSharedPrefKeys, CoroutineScope externalCoroutineScope) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null auth object.
    return Preconditions.checkNotNullFromProvides(ObvoDorLocallyModule.INSTANCE.providesObvoDorLocallyAuth(context, obvoDorSharedPrefKeys, externalCoroutineScope));
  }
}
