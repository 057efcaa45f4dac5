/*
 * Creates ClarityPassInfoViewModel instances for Dagger by constructor injection alone. get asks
 * the stored provider for a passes repository and passes it to newInstance, which calls the
 * constructor, while create wraps a provider in a new factory.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

import com.obvodor.payments.passes.data.repos.ClarityPassesRepository;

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
    "cast"
})
public final class ClarityPassInfoViewModel_Factory implements Factory<ClarityPassInfoViewModel> {
  private final Provider<ClarityPassesRepository> clarityPassesRepositoryProvider;

  public ClarityPassInfoViewModel_Factory(
      Provider<ClarityPassesRepository> clarityPassesRepositoryProvider) {
    this.clarityPassesRepositoryProvider = clarityPassesRepositoryProvider;
  }

  @Override
  public ClarityPassInfoViewModel get() {
    // A repository is requested on each get, so whether view models share one depends on the
    // provider's scope.
    return newInstance(clarityPassesRepositoryProvider.get());
  }

  public static ClarityPassInfoViewModel_Factory create(
      Provider<ClarityPassesRepository> clarityPassesRepositoryProvider) {
    return new ClarityPassInfoViewModel_Factory(clarityPassesRepositoryProvider);
  }

  // Static, so callers already holding a repository can build the view model without going through
  // a provider.
  public static ClarityPassInfoViewModel newInstance(
      ClarityPassesRepository clarityPassesRepository) {
    return new ClarityPassInfoViewModel(clarityPassesRepository);
  }
}
