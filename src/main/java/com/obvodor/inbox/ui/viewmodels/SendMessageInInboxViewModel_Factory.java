/*
 * Builds SendMessageInInboxViewModel instances from an ObvoDorLocally, a RealtimeEventEmitter and
 * an AuthRepository. The factory stores one provider per constructor argument and asks them for
 * values only inside get(), which passes the three values to newInstance, which calls the
 * constructor. The static create is a shortcut for the constructor, and newInstance can be called
 * directly by code that already holds the dependencies.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.connectivity.repos.RealtimeEventEmitter;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendMessageInInboxViewModel_Factory implements Factory<SendMessageInInboxViewModel> {
  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<RealtimeEventEmitter> realtimeEventEmitterProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Providers are only stored here, so building the factory builds none of the three dependencies.
   */
  public SendMessageInInboxViewModel_Factory(Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.realtimeEventEmitterProvider = realtimeEventEmitterProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SendMessageInInboxViewModel get() {
    // Values are fetched in constructor order, ObvoDorLocally, then the event emitter, then the
    // auth repository; a provider that throws stops the call before any view model exists.
    return newInstance(obvoDorLocallyProvider.get(), realtimeEventEmitterProvider.get(), authRepositoryProvider.get());
  }

  public static SendMessageInInboxViewModel_Factory create(
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new SendMessageInInboxViewModel_Factory(obvoDorLocallyProvider, realtimeEventEmitterProvider, authRepositoryProvider);
  }

  /**
   * Argument order must match the view model constructor, which takes these three types
   * positionally.
   */
  public static SendMessageInInboxViewModel newInstance(ObvoDorLocally obvoDorLocally,
      RealtimeEventEmitter realtimeEventEmitter, AuthRepository authRepository) {
    return new SendMessageInInboxViewModel(obvoDorLocally, realtimeEventEmitter, authRepository);
  }
}
