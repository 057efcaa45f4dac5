/*
 * Builds ShareExpertFeedBackDialogViewModel for Dagger from two repositories. The factory keeps
 * only providers. Each get() asks both providers for a repository, in constructor order, and
 * passes them to newInstance, which calls the view model's constructor. create() wraps a pair of
 * providers in a new factory, and newInstance lets a caller build the view model from repositories
 * it already holds.
 */
package com.obvodor.userprofile.ui.viewmodels;

import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository;
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ShareExpertFeedBackDialogViewModel_Factory implements Factory<ShareExpertFeedBackDialogViewModel> {
  // Fetched again on each get(), so whether two view models share a repository depends on that
  // repository's own scope.
  private final Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider;

  private final Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider;

  public ShareExpertFeedBackDialogViewModel_Factory(
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    this.obvoDorUserDataRepositoryProvider = obvoDorUserDataRepositoryProvider;
    this.featuresForNewUserRepositoryProvider = featuresForNewUserRepositoryProvider;
  }

  // Returns a new view model on every call; nothing is cached here.
  @Override
  public ShareExpertFeedBackDialogViewModel get() {
    return newInstance(obvoDorUserDataRepositoryProvider.get(), featuresForNewUserRepositoryProvider.get());
  }

  public static ShareExpertFeedBackDialogViewModel_Factory create(
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    return new ShareExpertFeedBackDialogViewModel_Factory(obvoDorUserDataRepositoryProvider, featuresForNewUserRepositoryProvider);
  }

  // Arguments follow the view model's constructor: user data repository first, then the feature
  // repository.
  public static ShareExpertFeedBackDialogViewModel newInstance(
      ObvoDorUserDataRepository obvoDorUserDataRepository,
      FeaturesForNewUserRepository featuresForNewUserRepository) {
    return new ShareExpertFeedBackDialogViewModel(obvoDorUserDataRepository, featuresForNewUserRepository);
  }
}
