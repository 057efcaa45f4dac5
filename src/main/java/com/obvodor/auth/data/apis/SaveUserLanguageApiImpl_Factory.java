/*
 * Creates SaveUserLanguageApiImpl objects. get reads a Volley RequestQueue from its provider, and
 * newInstance passes it to the constructor as the only dependency this binding needs.
 */
package com.obvodor.auth.data.apis;

import com.android.volley.RequestQueue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveUserLanguageApiImpl_Factory implements Factory<SaveUserLanguageApiImpl> {
  private final Provider<RequestQueue> volleyRequestQueueProvider;

  public SaveUserLanguageApiImpl_Factory(Provider<RequestQueue> volleyRequestQueueProvider) {
    this.volleyRequestQueueProvider = volleyRequestQueueProvider;
  }

  @Override
  public SaveUserLanguageApiImpl get() {
    // The queue is fetched when get is called, not when the factory is created, so create can run
    // before the RequestQueue binding is able to produce a value.
    return newInstance(volleyRequestQueueProvider.get());
  }

  public static SaveUserLanguageApiImpl_Factory create(
      Provider<RequestQueue> volleyRequestQueueProvider) {
    return new SaveUserLanguageApiImpl_Factory(volleyRequestQueueProvider);
  }

  public static SaveUserLanguageApiImpl newInstance(RequestQueue volleyRequestQueue) {
    return new SaveUserLanguageApiImpl(volleyRequestQueue);
  }
}
