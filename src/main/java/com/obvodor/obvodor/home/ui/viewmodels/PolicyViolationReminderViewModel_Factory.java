/*
 * Builds a PolicyViolationReminderViewModel from a single UserStateRepository provider. The
 * provider is stored at construction and read once in each get() call, which passes the result to
 * newInstance(). newInstance() can also be called directly with a repository already in hand.
 * Nothing is cached, so each get() returns a new view model.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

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
public final class PolicyViolationReminderViewModel_Factory implements Factory<PolicyViolationReminderViewModel> {
  private final Provider<UserStateRepository> userStateRepositoryProvider;

  public PolicyViolationReminderViewModel_Factory(
      Provider<UserStateRepository> userStateRepositoryProvider) {
    this.userStateRepositoryProvider = userStateRepositoryProvider;
  }

  @Override
  public PolicyViolationReminderViewModel get() {
    // The repository is resolved at this point, not when the factory is created, so a provider
    // that throws fails here.
    return newInstance(userStateRepositoryProvider.get());
  }

  public static PolicyViolationReminderViewModel_Factory create(
      Provider<UserStateRepository> userStateRepositoryProvider) {
    return new PolicyViolationReminderViewModel_Factory(userStateRepositoryProvider);
  }

  public static PolicyViolationReminderViewModel newInstance(
      UserStateRepository userStateRepository) {
    return new PolicyViolationReminderViewModel(userStateRepository);
  }
}
