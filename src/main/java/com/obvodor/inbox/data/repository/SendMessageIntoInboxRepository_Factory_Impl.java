/*
 * Implements SendMessageIntoInboxRepository.Factory by forwarding each create call to
 * SendMessageIntoInboxRepository_Factory.get with the same inbox UID and listener, so every call
 * builds a new repository. The static create wraps one forwarder in InstanceFactory, a Provider
 * that always returns that same forwarder.
 */
package com.obvodor.inbox.data.repository;

import com.obvodor.inbox.data.interfaces.InboxMessageActionListener;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
public final class SendMessageIntoInboxRepository_Factory_Impl implements SendMessageIntoInboxRepository.Factory {
  private final SendMessageIntoInboxRepository_Factory delegateFactory;

  SendMessageIntoInboxRepository_Factory_Impl(SendMessageIntoInboxRepository_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendMessageIntoInboxRepository create(String inboxUID,
      InboxMessageActionListener inboxMessageActionListener) {
    return delegateFactory.get(inboxUID, inboxMessageActionListener);
  }

  public static Provider<SendMessageIntoInboxRepository.Factory> create(
      SendMessageIntoInboxRepository_Factory delegateFactory) {
    return InstanceFactory.create(new SendMessageIntoInboxRepository_Factory_Impl(delegateFactory));
  }
}
