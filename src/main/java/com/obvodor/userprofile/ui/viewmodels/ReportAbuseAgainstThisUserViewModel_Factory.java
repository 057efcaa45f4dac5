/*
 * Wires ReportAbuseAgainstThisUserViewModel into the dependency graph. create() stores the single
 * repository provider, and get() resolves it and forwards the result through newInstance() to the
 * constructor.
 */
package com.obvodor.userprofile.ui.viewmodels;

import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a ReportAbuseAgainstThisUserViewModel around a ObvoDorUserDataRepository; nothing is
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
public final class ReportAbuseAgainstThisUserViewModel_Factory implements Factory<ReportAbuseAgainstThisUserViewModel> {
  // Kept as a provider so the repository is looked up per get(); whether the same object comes
  // back each time is decided by the binding's scope.
  private final Provider<ObvoDorUserDataRepository> obvoDorUserDataRepoProvider;

  public ReportAbuseAgainstThisUserViewModel_Factory(
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepoProvider) {
    this.obvoDorUserDataRepoProvider = obvoDorUserDataRepoProvider;
  }

  @Override
  public ReportAbuseAgainstThisUserViewModel get() {
    // Resolves the repository at call time. A failure in the provider propagates out of get()
    // before any view model exists.
    return newInstance(obvoDorUserDataRepoProvider.get());
  }

  public static ReportAbuseAgainstThisUserViewModel_Factory create(
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepoProvider) {
    // Stores the provider without resolving it, so no repository is touched until get().
    return new ReportAbuseAgainstThisUserViewModel_Factory(obvoDorUserDataRepoProvider);
  }

  public static ReportAbuseAgainstThisUserViewModel newInstance(
      ObvoDorUserDataRepository obvoDorUserDataRepo) {
    // Static so callers with a ready repository can build the view model directly, bypassing the
    // provider.
    return new ReportAbuseAgainstThisUserViewModel(obvoDorUserDataRepo);
  }
}
