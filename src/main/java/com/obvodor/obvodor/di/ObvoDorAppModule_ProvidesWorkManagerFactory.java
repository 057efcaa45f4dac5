/*
 * Supplies WorkManager. get() resolves the application-qualified Context through contextProvider,
 * calls the module's providesWorkManager, and rejects a null result.
 */
package com.obvodor.obvodor.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ObvoDorAppModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  /**
   * The Context is held as a Provider rather than a value, so it is looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public ObvoDorAppModule_ProvidesWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return providesWorkManager(contextProvider.get());
  }

  public static ObvoDorAppModule_ProvidesWorkManagerFactory create(
      Provider<Context> contextProvider) {
    // Each call to create() builds a new factory. Unlike the no-argument factories, this one keeps
    // its own provider, so a single shared instance cannot serve every caller.
    return new ObvoDorAppModule_ProvidesWorkManagerFactory(contextProvider);
  }

  public static WorkManager providesWorkManager(Context context) {
    return Preconditions.checkNotNullFromProvides(ObvoDorAppModule.INSTANCE.providesWorkManager(context));
  }
}
