/*
 * Supplies VideosSimpleCacheRepository built from a Context. The qualifier metadata ties that
 * context to the application-context binding. Caching for the singleton scope is left to the
 * component, so get alone constructs a new repository on every call.
 */
package com.obvodor.userprofile.videochaching;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideosSimpleCacheRepository_Factory implements Factory<VideosSimpleCacheRepository> {
  // Provides the context bound under the ApplicationContext qualifier recorded on the class.
  private final Provider<Context> contextProvider;

  public VideosSimpleCacheRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideosSimpleCacheRepository get() {
    return newInstance(contextProvider.get());
  }

  public static VideosSimpleCacheRepository_Factory create(Provider<Context> contextProvider) {
    return new VideosSimpleCacheRepository_Factory(contextProvider);
  }

  public static VideosSimpleCacheRepository newInstance(Context context) {
    return new VideosSimpleCacheRepository(context);
  }
}
