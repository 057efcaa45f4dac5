/*
 * Builds ChatTemplateApiImpl objects for Dagger from a single ConnectionRepository provider. get()
 * resolves the provider on each call and passes the result to newInstance. The empty scope
 * metadata makes the binding unscoped, so every get() builds a new ChatTemplateApiImpl.
 */
package com.obvodor.obvodor.home.data.api;

import com.obvodor.connectivity.repos.ConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatTemplateApiImpl_Factory implements Factory<ChatTemplateApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  /**
   * The provider is only stored, and it is resolved later in get().
   */
  public ChatTemplateApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public ChatTemplateApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static ChatTemplateApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new ChatTemplateApiImpl_Factory(connectionRepositoryProvider);
  }

  /**
   * This builds from a repository the caller already holds, without any provider.
   */
  public static ChatTemplateApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new ChatTemplateApiImpl(connectionRepository);
  }
}
