/*
 * Connects the dependency graph to providesNotificationManager in the notifications module,
 * reaching the module through its Kotlin object INSTANCE. create wraps a Context provider. get
 * resolves that provider and passes the Context to the static method, which runs the module's
 * getSystemService lookup and cast and then rejects a null result. With empty scope metadata, each
 * resolution performs the lookup again.
 */
package com.obvodor.notifications.di;

import android.content.Context;

import android.app.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context injected here must be the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ObvoDorNotificationModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  /**
   * This is the single provider shared by every get on this factory.
   */
  private final Provider<Context> applicationContextProvider;

  public ObvoDorNotificationModule_ProvidesNotificationManagerFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public NotificationManager get() {
    // Resolves the context on each call; the factory itself keeps no NotificationManager instance.
    return providesNotificationManager(applicationContextProvider.get());
  }

  /**
   * Unlike the dependency-free factories, this one needs a provider, so each create call builds a
   * new factory rather than sharing a holder instance.
   */
  public static ObvoDorNotificationModule_ProvidesNotificationManagerFactory create(
      Provider<Context> applicationContextProvider) {
    return new ObvoDorNotificationModule_ProvidesNotificationManagerFactory(applicationContextProvider);
  }

  /**
   * This method is static, so the same lookup and null check can be run with a Context that is
   * already in hand.
   */
  public static NotificationManager providesNotificationManager(Context applicationContext) {
    // Null from the module fails here at injection time.
    return Preconditions.checkNotNullFromProvides(ObvoDorNotificationModule.INSTANCE.providesNotificationManager(applicationContext));
  }
}
