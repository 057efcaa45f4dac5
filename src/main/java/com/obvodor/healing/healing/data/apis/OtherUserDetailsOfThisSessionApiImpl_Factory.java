/*
 * Dagger factory for OtherUserDetailsOfThisSessionApiImpl, whose single dependency is a
 * ConnectionRepository. get() asks the stored provider for a repository on each call and passes it
 * to newInstance. Two get() calls therefore yield two distinct objects, even if the provider
 * returns the same repository both times.
 */
package com.obvodor.healing.healing.data.apis;

import com.obvodor.connectivity.repos.ConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherUserDetailsOfThisSessionApiImpl_Factory implements Factory<OtherUserDetailsOfThisSessionApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public OtherUserDetailsOfThisSessionApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  /**
   * The provider's value is passed on exactly as returned, with no check or caching in between.
   */
  @Override
  public OtherUserDetailsOfThisSessionApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static OtherUserDetailsOfThisSessionApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new OtherUserDetailsOfThisSessionApiImpl_Factory(connectionRepositoryProvider);
  }

  public static OtherUserDetailsOfThisSessionApiImpl newInstance(
      ConnectionRepository connectionRepository) {
    return new OtherUserDetailsOfThisSessionApiImpl(connectionRepository);
  }
}
