/*
 * Builds ClaritySearchViewModel objects from an Application, an AuthRepository and a
 * SearchHomeRepository. The constructor, or create(), stores one provider for each dependency.
 * get() asks each provider for its value and hands the three results to newInstance(), which calls
 * the view model's constructor. Callers that already hold the values can call newInstance()
 * directly and skip the providers.
 */
package com.obvodor.obvodor.search.ui.viewmodels;

import android.app.Application;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.obvodor.search.data.repos.SearchHomeRepository;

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
    "KotlinInternalInJava"
})
public final class ClaritySearchViewModel_Factory implements Factory<ClaritySearchViewModel> {
  // The providers are kept instead of their values, so every get() call resolves them again at
  // that moment.
  private final Provider<Application> applicationProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SearchHomeRepository> searchHomeRepositoryProvider;

  public ClaritySearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SearchHomeRepository> searchHomeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.searchHomeRepositoryProvider = searchHomeRepositoryProvider;
  }

  @Override
  public ClaritySearchViewModel get() {
    // Each call makes a new view model. Whether two view models receive the same repository
    // objects depends on how those providers are bound.
    return newInstance(applicationProvider.get(), authRepositoryProvider.get(), searchHomeRepositoryProvider.get());
  }

  // Gives the same result as the public constructor called with these three providers.
  public static ClaritySearchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SearchHomeRepository> searchHomeRepositoryProvider) {
    return new ClaritySearchViewModel_Factory(applicationProvider, authRepositoryProvider, searchHomeRepositoryProvider);
  }

  public static ClaritySearchViewModel newInstance(Application application,
      AuthRepository authRepository, SearchHomeRepository searchHomeRepository) {
    return new ClaritySearchViewModel(application, authRepository, searchHomeRepository);
  }
}
