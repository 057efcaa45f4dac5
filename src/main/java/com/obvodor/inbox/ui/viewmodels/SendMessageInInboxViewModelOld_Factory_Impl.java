/*
 * Adapts SendMessageInInboxViewModelOld_Factory to the SendMessageInInboxViewModelOld.Factory
 * interface, so callers get a view model by passing an inbox document id and a listener to create.
 * The static create wraps one adapter in an InstanceFactory, whose Provider returns that same
 * adapter on each get.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.inbox.data.interfaces.InboxMessageActionListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendMessageInInboxViewModelOld_Factory_Impl implements SendMessageInInboxViewModelOld.Factory {
  private final SendMessageInInboxViewModelOld_Factory delegateFactory;

  public SendMessageInInboxViewModelOld_Factory_Impl(
      SendMessageInInboxViewModelOld_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendMessageInInboxViewModelOld create(String inboxDocId,
      InboxMessageActionListener listener) {
    // Each call builds a new view model through the delegate.
    return delegateFactory.get(inboxDocId, listener);
  }

  public static Provider<SendMessageInInboxViewModelOld.Factory> create(
      SendMessageInInboxViewModelOld_Factory delegateFactory) {
    return InstanceFactory.create(new SendMessageInInboxViewModelOld_Factory_Impl(delegateFactory));
  }
}
