/*
 * Supplies ExpertPolicyDialogViewModel instances from a single ObvoDorDataRepository provider.
 * Each get() resolves the provider once and passes the repository to the view model constructor
 * through newInstance(), producing a new view model per call. create() builds the factory, and
 * newInstance() accepts an already-resolved repository.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.obvodor.home.data.repos.ObvoDorDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpertPolicyDialogViewModel_Factory implements Factory<ExpertPolicyDialogViewModel> {
  private final Provider<ObvoDorDataRepository> obvoDorDataRepositoryProvider;

  public ExpertPolicyDialogViewModel_Factory(
      Provider<ObvoDorDataRepository> obvoDorDataRepositoryProvider) {
    this.obvoDorDataRepositoryProvider = obvoDorDataRepositoryProvider;
  }

  @Override
  public ExpertPolicyDialogViewModel get() {
    // The repository provider is queried on every call, so the view model gets whatever instance
    // the provider returns at that moment.
    return newInstance(obvoDorDataRepositoryProvider.get());
  }

  public static ExpertPolicyDialogViewModel_Factory create(
      Provider<ObvoDorDataRepository> obvoDorDataRepositoryProvider) {
    return new ExpertPolicyDialogViewModel_Factory(obvoDorDataRepositoryProvider);
  }

  public static ExpertPolicyDialogViewModel newInstance(ObvoDorDataRepository obvoDorDataRepository) {
    return new ExpertPolicyDialogViewModel(obvoDorDataRepository);
  }
}
