/*
 * Creates NotifyMeWhenExpertIsOnlineApiImpl on demand. get() resolves the ConnectionRepository
 * provider at call time rather than at construction, then newInstance invokes the constructor, so
 * every get() returns a new instance. create builds the factory from the provider, and newInstance
 * serves callers that already have a repository and need no provider.
 */
package com.obvodor.userprofile.data.apis;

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
    "KotlinInternalInJava"
})
public final class NotifyMeWhenExpertIsOnlineApiImpl_Factory implements Factory<NotifyMeWhenExpertIsOnlineApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public NotifyMeWhenExpertIsOnlineApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    // Only the provider is kept; no repository is fetched until the first get().
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public NotifyMeWhenExpertIsOnlineApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static NotifyMeWhenExpertIsOnlineApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new NotifyMeWhenExpertIsOnlineApiImpl_Factory(connectionRepositoryProvider);
  }

  public static NotifyMeWhenExpertIsOnlineApiImpl newInstance(
      ConnectionRepository connectionRepository) {
    return new NotifyMeWhenExpertIsOnlineApiImpl(connectionRepository);
  }
}
