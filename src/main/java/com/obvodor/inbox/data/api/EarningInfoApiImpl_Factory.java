package com.obvodor.inbox.data.api;

import com.obvodor.connectivity.repos.ConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EarningInfoApiImpl_Factory implements Factory<EarningInfoApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public EarningInfoApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public EarningInfoApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static EarningInfoApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new EarningInfoApiImpl_Factory(connectionRepositoryProvider);
  }

  public static EarningInfoApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new EarningInfoApiImpl(connectionRepository);
  }
}
