/*
 * Lets the dependency graph obtain NotificationManagerCompat through ObvoDorAppModule, reaching
 * the module's function through its Kotlin object INSTANCE. create wraps a Context provider. get
 * resolves that provider and hands the Context to the static providesNotificationManagerCompat,
 * which runs the module's function and rejects null.
 */
package com.obvodor.obvodor.di;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata means the Context injected here is the application context, not an
 * activity one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ObvoDorAppModule_ProvidesNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  /**
   * This is the only state the factory holds; one provider serves every get.
   */
  private final Provider<Context> contextProvider;

  public ObvoDorAppModule_ProvidesNotificationManagerCompatFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // The context is fetched from its provider on each get(), so every call asks the module for a
    // new lookup.
    return providesNotificationManagerCompat(contextProvider.get());
  }

  public static ObvoDorAppModule_ProvidesNotificationManagerCompatFactory create(
      Provider<Context> contextProvider) {
    // Each call builds a separate factory around the given provider.
    return new ObvoDorAppModule_ProvidesNotificationManagerCompatFactory(contextProvider);
  }

  public static NotificationManagerCompat providesNotificationManagerCompat(Context context) {
    // Throws instead of returning null if the module yields no NotificationManagerCompat.
    return Preconditions.checkNotNullFromProvides(ObvoDorAppModule.INSTANCE.providesNotificationManagerCompat(context));
  }
}
