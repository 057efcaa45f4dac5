/*
 * Dagger factory that builds NTSTokenApiImpl from a ConnectionRepository. get pulls a repository
 * from the provider and constructs a new NTSTokenApiImpl on each call. Any sharing of instances is
 * therefore decided by the scope applied where this factory is bound, not in this class.
 */
package com.obvodor.healing.call.data.rtc.api;

import com.obvodor.connectivity.repos.ConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NTSTokenApiImpl_Factory implements Factory<NTSTokenApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public NTSTokenApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public NTSTokenApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static NTSTokenApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new NTSTokenApiImpl_Factory(connectionRepositoryProvider);
  }

  /**
   * Static path that skips the provider, so code that already holds a resolved repository can
   * construct the implementation directly.
   */
  public static NTSTokenApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new NTSTokenApiImpl(connectionRepository);
  }
}
