/*
 * Feeds the LowBalanceWarningPlayerViewModel constructor from two providers stored at
 * construction; the second provider yields a LowBalanceWarningSoundPlayer.Factory, not a player
 * itself. create() only wraps the providers, and get() goes through newInstance, which is the one
 * place here that calls the constructor.
 */
package com.obvodor.healing.healing.ui.viewmodels;

import com.obvodor.healing.call.data.mediaplayer.LowBalanceWarningSoundPlayer;
import com.obvodor.healing.session.data.repos.SessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a LowBalanceWarningPlayerViewModel from a session repository and a low-balance warning
 * sound player factory, making a new view model on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LowBalanceWarningPlayerViewModel_Factory implements Factory<LowBalanceWarningPlayerViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Provides a factory type, so get() gives the view model something that makes sound players, not
   * a ready-made player.
   */
  private final Provider<LowBalanceWarningSoundPlayer.Factory> lowBalanceWarningSoundPlayerFactoryProvider;

  public LowBalanceWarningPlayerViewModel_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LowBalanceWarningSoundPlayer.Factory> lowBalanceWarningSoundPlayerFactoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.lowBalanceWarningSoundPlayerFactoryProvider = lowBalanceWarningSoundPlayerFactoryProvider;
  }

  @Override
  public LowBalanceWarningPlayerViewModel get() {
    // Both providers are queried on every call, in the order the constructor expects: the
    // repository first, then the sound player factory.
    return newInstance(sessionRepositoryProvider.get(), lowBalanceWarningSoundPlayerFactoryProvider.get());
  }

  public static LowBalanceWarningPlayerViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LowBalanceWarningSoundPlayer.Factory> lowBalanceWarningSoundPlayerFactoryProvider) {
    return new LowBalanceWarningPlayerViewModel_Factory(sessionRepositoryProvider, lowBalanceWarningSoundPlayerFactoryProvider);
  }

  /**
   * Static, so the view model can be built directly, bypassing the providers, when both
   * dependencies are already in hand.
   */
  public static LowBalanceWarningPlayerViewModel newInstance(SessionRepository sessionRepository,
      LowBalanceWarningSoundPlayer.Factory lowBalanceWarningSoundPlayerFactory) {
    return new LowBalanceWarningPlayerViewModel(sessionRepository, lowBalanceWarningSoundPlayerFactory);
  }
}
