/*
 * Supplies the Volley RequestQueue by handing an application Context to the module's
 * providesVolleyRequestQueue and null-checking what comes back.
 */
package com.obvodor.obvodor.di;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ObvoDorAppModule_ProvidesVolleyRequestQueueFactory implements Factory<RequestQueue> {
  private final Provider<Context> contextProvider;

  public ObvoDorAppModule_ProvidesVolleyRequestQueueFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestQueue get() {
    // Each get() reads the provider and calls the module again, so whether callers share one queue
    // depends on the module method.
    return providesVolleyRequestQueue(contextProvider.get());
  }

  public static ObvoDorAppModule_ProvidesVolleyRequestQueueFactory create(
      Provider<Context> contextProvider) {
    return new ObvoDorAppModule_ProvidesVolleyRequestQueueFactory(contextProvider);
  }

  public static RequestQueue providesVolleyRequestQueue(Context context) {
    // This static entry point lets a caller that already holds a Context skip the factory object.
    // A null returned by the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ObvoDorAppModule.INSTANCE.providesVolleyRequestQueue(context));
  }
}
