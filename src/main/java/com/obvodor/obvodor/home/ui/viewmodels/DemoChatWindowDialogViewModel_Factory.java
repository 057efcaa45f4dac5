/*
 * Creates DemoChatWindowDialogViewModel instances from a FeaturesForNewUserRepository provider and
 * an ObvoDorLocally provider. The constructor stores the providers. Each get() pulls one value
 * from each provider and passes both to the view model constructor through newInstance(), so every
 * call yields a new view model. create() is the static factory builder, and newInstance() serves
 * callers that already hold the dependencies.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DemoChatWindowDialogViewModel_Factory implements Factory<DemoChatWindowDialogViewModel> {
  /**
   * Held as a provider so the repository is resolved at get() time rather than when the factory is
   * built.
   */
  private final Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  public DemoChatWindowDialogViewModel_Factory(
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    this.featuresForNewUserRepositoryProvider = featuresForNewUserRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
  }

  @Override
  public DemoChatWindowDialogViewModel get() {
    // The features repository is resolved first, then ObvoDorLocally, each once per call.
    return newInstance(featuresForNewUserRepositoryProvider.get(), obvoDorLocallyProvider.get());
  }

  public static DemoChatWindowDialogViewModel_Factory create(
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    return new DemoChatWindowDialogViewModel_Factory(featuresForNewUserRepositoryProvider, obvoDorLocallyProvider);
  }

  /**
   * Single place where the view model constructor is invoked; get() routes through it.
   */
  public static DemoChatWindowDialogViewModel newInstance(
      FeaturesForNewUserRepository featuresForNewUserRepository, ObvoDorLocally obvoDorLocally) {
    return new DemoChatWindowDialogViewModel(featuresForNewUserRepository, obvoDorLocally);
  }
}
