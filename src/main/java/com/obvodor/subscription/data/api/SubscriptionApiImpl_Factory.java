/*
 * Supplies SubscriptionApiImpl instances to Dagger. The factory stores a provider of
 * ConnectionRepository. Each get call pulls a value from that provider and passes it to
 * newInstance, which calls the constructor directly. The constructor and create only store the
 * provider, so no dependency is resolved until get runs.
 */
package com.obvodor.subscription.data.api;

import com.obvodor.connectivity.repos.ConnectionRepository;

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
public final class SubscriptionApiImpl_Factory implements Factory<SubscriptionApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public SubscriptionApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public SubscriptionApiImpl get() {
    // The provider is asked again on every call. Whether separate SubscriptionApiImpl objects
    // share one ConnectionRepository depends on how that provider is scoped, not on this class.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static SubscriptionApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new SubscriptionApiImpl_Factory(connectionRepositoryProvider);
  }

  public static SubscriptionApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new SubscriptionApiImpl(connectionRepository);
  }
}
