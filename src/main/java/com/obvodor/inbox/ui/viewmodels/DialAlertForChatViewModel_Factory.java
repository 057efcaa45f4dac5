/*
 * Builds DialAlertForChatViewModel instances from a UserStateRepository and an ObvoDorLocally. The
 * factory keeps one provider per constructor argument and, on each get(), pulls a value from each
 * provider and passes both to newInstance, which calls the constructor. The static create is a
 * shortcut for the constructor.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialAlertForChatViewModel_Factory implements Factory<DialAlertForChatViewModel> {
  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  public DialAlertForChatViewModel_Factory(Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
  }

  @Override
  public DialAlertForChatViewModel get() {
    // Values are fetched in constructor order, repository first, and each get() builds a new view
    // model from whatever the providers return at that moment.
    return newInstance(userStateRepositoryProvider.get(), obvoDorLocallyProvider.get());
  }

  public static DialAlertForChatViewModel_Factory create(
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    return new DialAlertForChatViewModel_Factory(userStateRepositoryProvider, obvoDorLocallyProvider);
  }

  public static DialAlertForChatViewModel newInstance(UserStateRepository userStateRepository,
      ObvoDorLocally obvoDorLocally) {
    return new DialAlertForChatViewModel(userStateRepository, obvoDorLocally);
  }
}
