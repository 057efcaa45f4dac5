/*
 * Builds AnyUserTestimonialsViewModel from one injected dependency, a factory for
 * AnyUserReviewsFeedRepository, plus a profile id and a source given on each call. get reads the
 * Provider and calls newInstance, which runs the constructor. No fields are injected afterwards.
 */
package com.obvodor.userprofile.ui.viewmodels;

import com.obvodor.userprofile.data.repository.AnyUserReviewsFeedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AnyUserTestimonialsViewModel_Factory {
  private final Provider<AnyUserReviewsFeedRepository.AnyUserReviewsFeedRepoFactory> anyUserReviewsFeedRepositoryFactoryProvider;

  public AnyUserTestimonialsViewModel_Factory(
      Provider<AnyUserReviewsFeedRepository.AnyUserReviewsFeedRepoFactory> anyUserReviewsFeedRepositoryFactoryProvider) {
    this.anyUserReviewsFeedRepositoryFactoryProvider = anyUserReviewsFeedRepositoryFactoryProvider;
  }

  // Each call reads the Provider again and returns a new view model. The strings pass through
  // unchecked, so null or empty values reach the constructor as given.
  public AnyUserTestimonialsViewModel get(String profileId, String source) {
    return newInstance(anyUserReviewsFeedRepositoryFactoryProvider.get(), profileId, source);
  }

  public static AnyUserTestimonialsViewModel_Factory create(
      Provider<AnyUserReviewsFeedRepository.AnyUserReviewsFeedRepoFactory> anyUserReviewsFeedRepositoryFactoryProvider) {
    return new AnyUserTestimonialsViewModel_Factory(anyUserReviewsFeedRepositoryFactoryProvider);
  }

  // The view model receives the repository factory rather than a repository, and no repository is
  // built here.
  public static AnyUserTestimonialsViewModel newInstance(
      AnyUserReviewsFeedRepository.AnyUserReviewsFeedRepoFactory anyUserReviewsFeedRepositoryFactory,
      String profileId, String source) {
    return new AnyUserTestimonialsViewModel(anyUserReviewsFeedRepositoryFactory, profileId, source);
  }
}
