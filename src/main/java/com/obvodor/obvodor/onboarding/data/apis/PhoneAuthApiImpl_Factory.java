/*
 * Creates PhoneAuthApiImpl objects that depend on a ConnectionRepository. get() reads the
 * repository from its provider on each call and passes it to newInstance, which calls the
 * constructor. Neither scope nor qualifier metadata names a value, so the factory adds no caching
 * of its own.
 */
package com.obvodor.obvodor.onboarding.data.apis;

import com.obvodor.connectivity.repos.ConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneAuthApiImpl_Factory implements Factory<PhoneAuthApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public PhoneAuthApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public PhoneAuthApiImpl get() {
    // A new PhoneAuthApiImpl is built on every call; sharing one instance is left to whoever wraps
    // this factory.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static PhoneAuthApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new PhoneAuthApiImpl_Factory(connectionRepositoryProvider);
  }

  public static PhoneAuthApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new PhoneAuthApiImpl(connectionRepository);
  }
}
