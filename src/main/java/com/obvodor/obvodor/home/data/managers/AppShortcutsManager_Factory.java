/*
 * Creates AppShortcutsManager objects from three providers: an activity-qualified Context, local
 * storage and an external coroutine scope. The providers are stored unchanged, and each get()
 * resolves all three and passes them to newInstance in that order. Because the Context comes from
 * the activity-qualified binding, this factory can only be satisfied where such a binding exists.
 */
package com.obvodor.obvodor.home.data.managers;

import android.content.Context;

import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class AppShortcutsManager_Factory implements Factory<AppShortcutsManager> {
  private final Provider<Context> activityContextProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  public AppShortcutsManager_Factory(Provider<Context> activityContextProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    this.activityContextProvider = activityContextProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
  }

  @Override
  public AppShortcutsManager get() {
    // The scope is empty, so every call builds a separate manager; any sharing of the coroutine
    // scope comes from its provider.
    return newInstance(activityContextProvider.get(), obvoDorLocallyProvider.get(), externalCoroutineScopeProvider.get());
  }

  public static AppShortcutsManager_Factory create(Provider<Context> activityContextProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    return new AppShortcutsManager_Factory(activityContextProvider, obvoDorLocallyProvider, externalCoroutineScopeProvider);
  }

  /**
   * This is a direct construction path for callers that already hold the values and don't need
   * providers.
   */
  public static AppShortcutsManager newInstance(Context activityContext,
      ObvoDorLocally obvoDorLocally, CoroutineScope externalCoroutineScope) {
    return new AppShortcutsManager(activityContext, obvoDorLocally, externalCoroutineScope);
  }
}
