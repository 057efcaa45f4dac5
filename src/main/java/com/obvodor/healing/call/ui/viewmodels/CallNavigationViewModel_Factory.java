/*
 * Builds CallNavigationViewModel instances for Dagger. On every get(), the provider stored at
 * construction is asked for a UserStateRepository. The static newInstance makes the actual
 * constructor call, so a caller that already holds a repository can skip the provider.
 */
package com.obvodor.healing.call.ui.viewmodels;

import com.obvodor.healing.userstate.data.repos.UserStateRepository;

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
public final class CallNavigationViewModel_Factory implements Factory<CallNavigationViewModel> {
  // Queried once per get() call. Whether it returns the same repository each time depends on the
  // provider's scope, not on this factory.
  private final Provider<UserStateRepository> userStateRepositoryProvider;

  public CallNavigationViewModel_Factory(
      Provider<UserStateRepository> userStateRepositoryProvider) {
    this.userStateRepositoryProvider = userStateRepositoryProvider;
  }

  @Override
  public CallNavigationViewModel get() {
    return newInstance(userStateRepositoryProvider.get());
  }

  public static CallNavigationViewModel_Factory create(
      Provider<UserStateRepository> userStateRepositoryProvider) {
    return new CallNavigationViewModel_Factory(userStateRepositoryProvider);
  }

  public static CallNavigationViewModel newInstance(UserStateRepository userStateRepository) {
    return new CallNavigationViewModel(userStateRepository);
  }
}
