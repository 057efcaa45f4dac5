/*
 * Dagger factory for CustomTabsRepository with a single AuthRepository provider; get() resolves it
 * and calls the constructor through newInstance. The javax.inject.Singleton scope metadata marks
 * the binding as a singleton, but this class caches nothing, so each get() builds a new
 * repository.
 */
package com.obvodor.obvodor.home.data.repos;

import com.obvodor.auth.data.repos.AuthRepository;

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
public final class CustomTabsRepository_Factory implements Factory<CustomTabsRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public CustomTabsRepository_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CustomTabsRepository get() {
    // One provider lookup per call, which supplies the constructor's only argument.
    return newInstance(authRepositoryProvider.get());
  }

  public static CustomTabsRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new CustomTabsRepository_Factory(authRepositoryProvider);
  }

  public static CustomTabsRepository newInstance(AuthRepository authRepository) {
    return new CustomTabsRepository(authRepository);
  }
}
