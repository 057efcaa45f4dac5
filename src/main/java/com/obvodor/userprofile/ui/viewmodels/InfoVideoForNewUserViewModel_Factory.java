/*
 * Lets the dependency graph construct InfoVideoForNewUserViewModel. create() captures two
 * providers, and get() resolves them in constructor order and hands them to newInstance().
 */
package com.obvodor.userprofile.ui.viewmodels;

import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds an InfoVideoForNewUserViewModel from ObvoDorLocally and FeaturesForNewUserRepository,
 * resolving both on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InfoVideoForNewUserViewModel_Factory implements Factory<InfoVideoForNewUserViewModel> {
  // Held as a provider so the lookup happens per view model, not once when the factory is built.
  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider;

  public InfoVideoForNewUserViewModel_Factory(Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.featuresForNewUserRepositoryProvider = featuresForNewUserRepositoryProvider;
  }

  @Override
  public InfoVideoForNewUserViewModel get() {
    // ObvoDorLocally is resolved before FeaturesForNewUserRepository. If the first provider
    // throws, the second is not asked and no view model results.
    return newInstance(obvoDorLocallyProvider.get(), featuresForNewUserRepositoryProvider.get());
  }

  public static InfoVideoForNewUserViewModel_Factory create(
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    // Only stores the providers, so building the factory has no side effects on either dependency.
    return new InfoVideoForNewUserViewModel_Factory(obvoDorLocallyProvider, featuresForNewUserRepositoryProvider);
  }

  public static InfoVideoForNewUserViewModel newInstance(ObvoDorLocally obvoDorLocally,
      FeaturesForNewUserRepository featuresForNewUserRepository) {
    // Static so the view model can be constructed from ready objects without any providers.
    return new InfoVideoForNewUserViewModel(obvoDorLocally, featuresForNewUserRepository);
  }
}
