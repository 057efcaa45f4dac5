package com.obvodor.obvodor.home.data.services;

import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserStateNotificationManager_Factory implements Factory<UserStateNotificationManager> {
  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public UserStateNotificationManager_Factory(Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public UserStateNotificationManager get() {
    return newInstance(userStateRepositoryProvider.get(), externalScopeProvider.get());
  }

  public static UserStateNotificationManager_Factory create(Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new UserStateNotificationManager_Factory(userStateRepositoryProvider, externalScopeProvider);
  }

  public static UserStateNotificationManager newInstance(UserStateRepository userStateRepository, CoroutineScope externalScope) {
    return new UserStateNotificationManager(userStateRepository, externalScope);
  }
}
