/*
 * Adapts CallSessionClient_Factory to the CallSessionClientFactory interface: callers pass only a
 * SessionModel, and the delegate's providers fill in every other constructor argument.
 */
package com.obvodor.healing.session.data.clients;

import com.obvodor.healing.session.data.models.SessionModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CallSessionClientFactory_Impl implements CallSessionClientFactory {
    private final CallSessionClient_Factory delegateFactory;

    public CallSessionClientFactory_Impl(CallSessionClient_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CallSessionClient create(SessionModel sessionModel) {
        // The delegate always calls the constructor, so each call yields a new CallSessionClient
        // bound to this session model.
        return delegateFactory.get(sessionModel);
    }

    public static Provider<CallSessionClientFactory> createFactoryProvider(
            CallSessionClient_Factory delegateFactory) {
        // Both static methods wrap one adapter in an InstanceFactory, which returns that same
        // adapter on every get; they differ only in which Provider type is returned.
        return InstanceFactory.create(new CallSessionClientFactory_Impl(delegateFactory));
    }

    public static javax.inject.Provider<CallSessionClientFactory> create(
            CallSessionClient_Factory delegateFactory) {
        return InstanceFactory.create(new CallSessionClientFactory_Impl(delegateFactory));
    }
}
