/*
 * Builds ReportThisFeedbackViewModel for Dagger. The constructor stores a provider of the user
 * data repository. Each get() pulls one repository from it and passes it to newInstance, which
 * calls the view model's constructor. create() is the static entry that wraps a provider in a new
 * factory.
 */
package com.obvodor.userprofile.ui.viewmodels;

import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a ReportThisFeedbackViewModel around a ObvoDorUserDataRepository; nothing is
 * cached between calls.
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
public final class ReportThisFeedbackViewModel_Factory implements Factory<ReportThisFeedbackViewModel> {
  // Held as a provider, so no repository is fetched until get() runs.
  private final Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider;

  public ReportThisFeedbackViewModel_Factory(
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider) {
    this.obvoDorUserDataRepositoryProvider = obvoDorUserDataRepositoryProvider;
  }

  @Override
  public ReportThisFeedbackViewModel get() {
    // The repository is fetched at call time, so its scope, not this factory, decides whether it
    // is shared.
    return newInstance(obvoDorUserDataRepositoryProvider.get());
  }

  // Makes a new factory on every call; unlike the key-set factories, no instance is shared.
  public static ReportThisFeedbackViewModel_Factory create(
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider) {
    return new ReportThisFeedbackViewModel_Factory(obvoDorUserDataRepositoryProvider);
  }

  // Direct construction path; the argument must match the single constructor parameter.
  public static ReportThisFeedbackViewModel newInstance(
      ObvoDorUserDataRepository obvoDorUserDataRepository) {
    return new ReportThisFeedbackViewModel(obvoDorUserDataRepository);
  }
}
