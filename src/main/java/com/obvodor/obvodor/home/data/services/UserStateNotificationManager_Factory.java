/*
 * Builds UserStateNotificationManager instances from four providers: a user state repository, a
 * coroutine scope, an application Context and a notifications repository. The constructor only
 * stores the providers. Each get() resolves all four and passes them to newInstance, which calls
 * the manager's constructor directly. create() and newInstance() are static, so either a factory
 * or a bare manager can be obtained without making the other first.
 */
package com.obvodor.obvodor.home.data.services;

import android.content.Context;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.notifications.data.repo.NotificationsRepository;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope and the context qualifier appear here only as metadata. get() builds a new
 * manager on every call, so keeping a single instance is up to whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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

  private final Provider<Context> contextProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public UserStateNotificationManager_Factory(Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<Context> contextProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.contextProvider = contextProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public UserStateNotificationManager get() {
    // Providers are asked in constructor argument order. If one of them throws, no manager is
    // built and the providers after it are not asked.
    return newInstance(userStateRepositoryProvider.get(), externalScopeProvider.get(), contextProvider.get(), notificationsRepositoryProvider.get());
  }

  public static UserStateNotificationManager_Factory create(Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<Context> contextProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new UserStateNotificationManager_Factory(userStateRepositoryProvider, externalScopeProvider, contextProvider, notificationsRepositoryProvider);
  }

  public static UserStateNotificationManager newInstance(UserStateRepository userStateRepository, CoroutineScope externalScope,
      Context context, NotificationsRepository notificationsRepository) {
    return new UserStateNotificationManager(userStateRepository, externalScope, context, notificationsRepository);
  }
}
