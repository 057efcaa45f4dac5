/*
 * Builds NewUserVideosRepository from a VideoPreloadingWorkManager provider. get() resolves the
 * provider, and newInstance constructs the repository. The class carries the Singleton scope
 * annotation, but the code here still creates a new repository on every get(); nothing in this
 * class caches the result.
 */
package com.obvodor.userprofile.data.repository;

import com.obvodor.userprofile.videochaching.VideoPreloadingWorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewUserVideosRepository_Factory implements Factory<NewUserVideosRepository> {
  private final Provider<VideoPreloadingWorkManager> videoPreloadingWorkManagerProvider;

  public NewUserVideosRepository_Factory(
      Provider<VideoPreloadingWorkManager> videoPreloadingWorkManagerProvider) {
    this.videoPreloadingWorkManagerProvider = videoPreloadingWorkManagerProvider;
  }

  @Override
  public NewUserVideosRepository get() {
    // Two get() calls produce two repositories, each holding the work manager the provider
    // returned at that moment.
    return newInstance(videoPreloadingWorkManagerProvider.get());
  }

  public static NewUserVideosRepository_Factory create(
      Provider<VideoPreloadingWorkManager> videoPreloadingWorkManagerProvider) {
    return new NewUserVideosRepository_Factory(videoPreloadingWorkManagerProvider);
  }

  public static NewUserVideosRepository newInstance(
      VideoPreloadingWorkManager videoPreloadingWorkManager) {
    return new NewUserVideosRepository(videoPreloadingWorkManager);
  }
}
