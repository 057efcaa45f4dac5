/*
 * Builds UpdateUserNicknameRepository objects by taking an AuthRepository and an UpdateNicknameApi
 * from two Providers and passing them to the repository constructor. create and the constructor
 * only store the providers. Each later get call asks both providers again, so whether instances
 * are shared depends on how those providers are scoped.
 */
package com.obvodor.healing.healing.data.repositories;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.healing.healing.data.apis.UpdateNicknameApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserNicknameRepository_Factory implements Factory<UpdateUserNicknameRepository> {
  /**
   * Providers are stored rather than resolved values, so nothing is looked up until get runs.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UpdateNicknameApi> updateUserNicknameApiProvider;

  public UpdateUserNicknameRepository_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UpdateNicknameApi> updateUserNicknameApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.updateUserNicknameApiProvider = updateUserNicknameApiProvider;
  }

  @Override
  public UpdateUserNicknameRepository get() {
    // Arguments are fetched in constructor order, auth repository first, then the nickname API; if
    // the first provider throws, the second is never asked.
    return newInstance(authRepositoryProvider.get(), updateUserNicknameApiProvider.get());
  }

  public static UpdateUserNicknameRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UpdateNicknameApi> updateUserNicknameApiProvider) {
    return new UpdateUserNicknameRepository_Factory(authRepositoryProvider, updateUserNicknameApiProvider);
  }

  /**
   * Builds the repository from objects the caller already holds, with no providers involved.
   */
  public static UpdateUserNicknameRepository newInstance(AuthRepository authRepository,
      UpdateNicknameApi updateUserNicknameApi) {
    return new UpdateUserNicknameRepository(authRepository, updateUserNicknameApi);
  }
}
