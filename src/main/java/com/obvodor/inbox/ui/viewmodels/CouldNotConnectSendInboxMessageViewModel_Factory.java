/*
 * Creates CouldNotConnectSendInboxMessageViewModel objects from three providers: AuthRepository,
 * ObvoDorHealing and InboxMessageActionRepository. The constructor only stores the providers. Each
 * get() call resolves all three and hands them to newInstance, which invokes the view model
 * constructor. create() builds a factory from providers, while newInstance accepts objects that
 * were resolved elsewhere.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.healing.healing.data.ObvoDorHealing;
import com.obvodor.inbox.data.repository.InboxMessageActionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouldNotConnectSendInboxMessageViewModel_Factory implements Factory<CouldNotConnectSendInboxMessageViewModel> {
  // The providers stay unresolved until get(), so building the factory never creates a repository
  // or the healing object.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorHealing> obvoDorHealingProvider;

  private final Provider<InboxMessageActionRepository> inboxMessageActionRepositoryProvider;

  public CouldNotConnectSendInboxMessageViewModel_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<InboxMessageActionRepository> inboxMessageActionRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorHealingProvider = obvoDorHealingProvider;
    this.inboxMessageActionRepositoryProvider = inboxMessageActionRepositoryProvider;
  }

  @Override
  public CouldNotConnectSendInboxMessageViewModel get() {
    // Arguments are requested in the order AuthRepository, ObvoDorHealing,
    // InboxMessageActionRepository; that order must match the newInstance signature.
    return newInstance(authRepositoryProvider.get(), obvoDorHealingProvider.get(), inboxMessageActionRepositoryProvider.get());
  }

  // Returns a new factory on each call. Unlike the key set factories there is no shared instance,
  // because each factory holds its own providers.
  public static CouldNotConnectSendInboxMessageViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<InboxMessageActionRepository> inboxMessageActionRepositoryProvider) {
    return new CouldNotConnectSendInboxMessageViewModel_Factory(authRepositoryProvider, obvoDorHealingProvider, inboxMessageActionRepositoryProvider);
  }

  // Static and independent of any provider, so it works with objects obtained elsewhere. get()
  // routes through it, so both paths build the view model the same way.
  public static CouldNotConnectSendInboxMessageViewModel newInstance(
      AuthRepository authRepository, ObvoDorHealing obvoDorHealing,
      InboxMessageActionRepository inboxMessageActionRepository) {
    return new CouldNotConnectSendInboxMessageViewModel(authRepository, obvoDorHealing, inboxMessageActionRepository);
  }
}
