/*
 * Constructs ObvoDorLocally from a Context, an ObvoDorSharedPrefKeys instance and a
 * CoroutineScope, each drawn from its own Provider. The scope metadata records the binding as
 * Singleton. The qualifier metadata records ApplicationContext among the constructor's qualifiers,
 * so the Context arriving here is the one bound under that qualifier.
 */
package com.obvodor.locally.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObvoDorLocally_Factory implements Factory<ObvoDorLocally> {
  private final Provider<Context> contextProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  // Whatever scope this provider yields is handed to ObvoDorLocally unchanged.
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  // Only stores the providers; none of them is called until get.
  public ObvoDorLocally_Factory(Provider<Context> contextProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
  }

  // Constructs a new ObvoDorLocally on every call; single-instance behaviour comes only from the
  // component's scoping wrapped around this factory.
  @Override
  public ObvoDorLocally get() {
    return newInstance(contextProvider.get(), obvoDorSharedPrefKeysProvider.get(), externalCoroutineScopeProvider.get());
  }

  public static ObvoDorLocally_Factory create(Provider<Context> contextProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    return new ObvoDorLocally_Factory(contextProvider, obvoDorSharedPrefKeysProvider, externalCoroutineScopeProvider);
  }

  // The order (context, keys, scope) must match ObvoDorLocally's constructor, because both get and
  // any direct caller rely on it.
  public static ObvoDorLocally newInstance(Context context, ObvoDorSharedPrefKeys obvoDorSharedPrefKeys,
      CoroutineScope externalCoroutineScope) {
    return new ObvoDorLocally(context, obvoDorSharedPrefKeys, externalCoroutineScope);
  }
}
