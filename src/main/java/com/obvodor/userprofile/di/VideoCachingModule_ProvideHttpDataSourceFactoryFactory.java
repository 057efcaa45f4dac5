/*
 * Supplies an HttpDataSource.Factory built by VideoCachingModule from a Context. The qualifier
 * metadata names ApplicationContext, so the injected Context is the application-level one, not an
 * activity.
 */
package com.obvodor.userprofile.di;

import android.content.Context;

import androidx.media3.datasource.HttpDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VideoCachingModule_ProvideHttpDataSourceFactoryFactory implements Factory<HttpDataSource.Factory> {
  private final Provider<Context> contextProvider;

  public VideoCachingModule_ProvideHttpDataSourceFactoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpDataSource.Factory get() {
    // Looks up the Context at call time and builds a new factory through the module on each call.
    return provideHttpDataSourceFactory(contextProvider.get());
  }

  public static VideoCachingModule_ProvideHttpDataSourceFactoryFactory create(
      Provider<Context> contextProvider) {
    return new VideoCachingModule_ProvideHttpDataSourceFactoryFactory(contextProvider);
  }

  /**
   * Throws if the module returns null, keeping the non-null contract of the binding.
   */
  public static HttpDataSource.Factory provideHttpDataSourceFactory(Context context) {
    return Preconditions.checkNotNullFromProvides(VideoCachingModule.INSTANCE.provideHttpDataSourceFactory(context));
  }
}
