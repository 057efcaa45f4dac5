/*
 * Creates LowBalanceWarningSoundPlayer objects from an injected LocaleHelperRepository and an
 * InSessionUserType given on each call. get reads the provider each time, newInstance takes both
 * values directly, and create only stores the provider.
 */
package com.obvodor.healing.call.data.mediaplayer;

import com.obvodor.auth.data.repos.LocaleHelperRepository;
import com.obvodor.healing.healing.data.enums.InSessionUserType;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LowBalanceWarningSoundPlayer_Factory {
  private final Provider<LocaleHelperRepository> localeHelperRepositoryProvider;

  public LowBalanceWarningSoundPlayer_Factory(
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider) {
    this.localeHelperRepositoryProvider = localeHelperRepositoryProvider;
  }

  /**
   * The repository is fetched from its provider on every call, and the user type passes through
   * unchanged as the second constructor argument.
   */
  public LowBalanceWarningSoundPlayer get(InSessionUserType inSessionUserType) {
    return newInstance(localeHelperRepositoryProvider.get(), inSessionUserType);
  }

  public static LowBalanceWarningSoundPlayer_Factory create(
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider) {
    return new LowBalanceWarningSoundPlayer_Factory(localeHelperRepositoryProvider);
  }

  public static LowBalanceWarningSoundPlayer newInstance(
      LocaleHelperRepository localeHelperRepository, InSessionUserType inSessionUserType) {
    return new LowBalanceWarningSoundPlayer(localeHelperRepository, inSessionUserType);
  }
}
