/*
 * Builds SendMessageInInboxViewModelOld instances that need two injected dependencies plus two
 * values known only at the call site, an inbox document id and an InboxMessageActionListener. It
 * does not implement Factory, because its get needs those extra arguments.
 * SendMessageInInboxViewModelOld_Factory_Impl wraps it to serve the view model's own Factory
 * interface.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.inbox.data.interfaces.InboxMessageActionListener;
import com.obvodor.inbox.data.repository.SendMessageIntoInboxRepository;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendMessageInInboxViewModelOld_Factory {
  /**
   * The provider yields the repository's Factory rather than a repository, and the view model
   * receives that factory as is.
   */
  private final Provider<SendMessageIntoInboxRepository.Factory> sendMessageIntoInboxRepositoryFactoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  public SendMessageInInboxViewModelOld_Factory(
      Provider<SendMessageIntoInboxRepository.Factory> sendMessageIntoInboxRepositoryFactoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    this.sendMessageIntoInboxRepositoryFactoryProvider = sendMessageIntoInboxRepositoryFactoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
  }

  public SendMessageInInboxViewModelOld get(String inboxDocId,
      InboxMessageActionListener listener) {
    // The caller's id and listener are passed through unchanged after the two injected values, and
    // nothing here checks them for null.
    return newInstance(sendMessageIntoInboxRepositoryFactoryProvider.get(), obvoDorLocallyProvider.get(), inboxDocId, listener);
  }

  public static SendMessageInInboxViewModelOld_Factory create(
      Provider<SendMessageIntoInboxRepository.Factory> sendMessageIntoInboxRepositoryFactoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    return new SendMessageInInboxViewModelOld_Factory(sendMessageIntoInboxRepositoryFactoryProvider, obvoDorLocallyProvider);
  }

  /**
   * Parameter order is injected values first, then the call-site values, matching the view model
   * constructor.
   */
  public static SendMessageInInboxViewModelOld newInstance(
      SendMessageIntoInboxRepository.Factory sendMessageIntoInboxRepositoryFactory,
      ObvoDorLocally obvoDorLocally, String inboxDocId, InboxMessageActionListener listener) {
    return new SendMessageInInboxViewModelOld(sendMessageIntoInboxRepositoryFactory, obvoDorLocally, inboxDocId, listener);
  }
}
