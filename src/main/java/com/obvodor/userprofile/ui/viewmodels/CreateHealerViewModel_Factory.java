/*
 * Wires CreateHealerViewModel into the dependency graph. create() only stores the two providers.
 * Each get() resolves them and passes the results through newInstance() to the constructor.
 */
package com.obvodor.userprofile.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a CreateHealerViewModel from an AuthRepository and a ObvoDorUserDataRepository, resolving
 * both anew on every get().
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
public final class CreateHealerViewModel_Factory implements Factory<CreateHealerViewModel> {
  // Kept as a provider so the repository is looked up per get() rather than once when the factory
  // is built.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider;

  public CreateHealerViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorUserDataRepositoryProvider = obvoDorUserDataRepositoryProvider;
  }

  @Override
  public CreateHealerViewModel get() {
    // The auth repository is resolved before the user data repository. If the first provider
    // throws, the second is never asked.
    return newInstance(authRepositoryProvider.get(), obvoDorUserDataRepositoryProvider.get());
  }

  public static CreateHealerViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider) {
    // Stores the providers without resolving them, so neither repository is touched until the
    // first get().
    return new CreateHealerViewModel_Factory(authRepositoryProvider, obvoDorUserDataRepositoryProvider);
  }

  public static CreateHealerViewModel newInstance(AuthRepository authRepository,
      ObvoDorUserDataRepository obvoDorUserDataRepository) {
    // Static so that callers with already built repositories can construct the view model without
    // providers.
    return new CreateHealerViewModel(authRepository, obvoDorUserDataRepository);
  }
}
