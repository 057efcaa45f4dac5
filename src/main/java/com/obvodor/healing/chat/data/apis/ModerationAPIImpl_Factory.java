/*
 * Creates ModerationAPIImpl for Dagger from a single ConnectionRepository. get() asks the stored
 * provider for a repository and passes it to newInstance, which runs the constructor, while
 * create() builds the factory around a provider.
 */
package com.obvodor.healing.chat.data.apis;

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
public final class ModerationAPIImpl_Factory implements Factory<ModerationAPIImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public ModerationAPIImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public ModerationAPIImpl get() {
    // The provider is read on every get() rather than at construction, so a repository is
    // requested only when a ModerationAPIImpl is actually being built.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static ModerationAPIImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new ModerationAPIImpl_Factory(connectionRepositoryProvider);
  }

  public static ModerationAPIImpl newInstance(ConnectionRepository connectionRepository) {
    return new ModerationAPIImpl(connectionRepository);
  }
}
