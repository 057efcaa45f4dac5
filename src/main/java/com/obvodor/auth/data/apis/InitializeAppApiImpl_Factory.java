/*
 * Creates InitializeAppApiImpl objects by taking the Volley RequestQueue from its provider on each
 * get call and handing it to the constructor via newInstance.
 */
package com.obvodor.auth.data.apis;

import com.android.volley.RequestQueue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each call to get constructs a new InitializeAppApiImpl. Whether the
 * queue is shared depends on its own provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitializeAppApiImpl_Factory implements Factory<InitializeAppApiImpl> {
  private final Provider<RequestQueue> volleyRequestQueueProvider;

  public InitializeAppApiImpl_Factory(Provider<RequestQueue> volleyRequestQueueProvider) {
    this.volleyRequestQueueProvider = volleyRequestQueueProvider;
  }

  @Override
  public InitializeAppApiImpl get() {
    return newInstance(volleyRequestQueueProvider.get());
  }

  public static InitializeAppApiImpl_Factory create(
      Provider<RequestQueue> volleyRequestQueueProvider) {
    return new InitializeAppApiImpl_Factory(volleyRequestQueueProvider);
  }

  public static InitializeAppApiImpl newInstance(RequestQueue volleyRequestQueue) {
    return new InitializeAppApiImpl(volleyRequestQueue);
  }
}
