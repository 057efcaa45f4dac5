package com.obvodor.healing.healing.ui.viewmodels;

import com.obvodor.healing.call.data.mediaplayer.LowBalanceWarningAudioPlayer;
import com.obvodor.healing.session.data.repos.SessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a LowBalanceWarningPlayerViewModel from a session repository and a low-balance warning
 * audio player, making a new view model on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LowBalanceWarningPlayerViewModel_Factory implements Factory<LowBalanceWarningPlayerViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<LowBalanceWarningAudioPlayer> lowBalanceWarningAudioPlayerProvider;

  public LowBalanceWarningPlayerViewModel_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LowBalanceWarningAudioPlayer> lowBalanceWarningAudioPlayerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.lowBalanceWarningAudioPlayerProvider = lowBalanceWarningAudioPlayerProvider;
  }

  @Override
  public LowBalanceWarningPlayerViewModel get() {
    // Both providers are resolved on each call, so whether the audio player is shared between view
    // models depends on its binding's scope, not on this factory.
    return newInstance(sessionRepositoryProvider.get(), lowBalanceWarningAudioPlayerProvider.get());
  }

  public static LowBalanceWarningPlayerViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LowBalanceWarningAudioPlayer> lowBalanceWarningAudioPlayerProvider) {
    return new LowBalanceWarningPlayerViewModel_Factory(sessionRepositoryProvider, lowBalanceWarningAudioPlayerProvider);
  }

  /**
   * Constructor shortcut without providers; arguments must keep the order repository, then audio
   * player.
   */
  public static LowBalanceWarningPlayerViewModel newInstance(SessionRepository sessionRepository,
      LowBalanceWarningAudioPlayer lowBalanceWarningAudioPlayer) {
    return new LowBalanceWarningPlayerViewModel(sessionRepository, lowBalanceWarningAudioPlayer);
  }
}
