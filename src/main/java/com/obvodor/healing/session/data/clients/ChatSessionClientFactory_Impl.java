/*
 * Adapts ChatSessionClient_Factory to the ChatSessionClientFactory interface, so callers build a
 * ChatSessionClient by passing only a SessionModel to create, which hands it to the delegate's
 * get.
 */
package com.obvodor.healing.session.data.clients;

import com.obvodor.healing.session.data.models.SessionModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ChatSessionClientFactory_Impl implements ChatSessionClientFactory {
    private final ChatSessionClient_Factory delegateFactory;

    public ChatSessionClientFactory_Impl(ChatSessionClient_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ChatSessionClient create(SessionModel sessionModel) {
        return delegateFactory.get(sessionModel);
    }

    public static Provider<ChatSessionClientFactory> createFactoryProvider(
            ChatSessionClient_Factory delegateFactory) {
        // Both static methods wrap one adapter in an InstanceFactory, which returns that same
        // adapter on every get; they differ only in whether a Dagger or a javax.inject Provider is
        // returned.
        return InstanceFactory.create(new ChatSessionClientFactory_Impl(delegateFactory));
    }

    public static javax.inject.Provider<ChatSessionClientFactory> create(
            ChatSessionClient_Factory delegateFactory) {
        return InstanceFactory.create(new ChatSessionClientFactory_Impl(delegateFactory));
    }
}
