/*
 * Implements CallRecordingClient.Factory by forwarding each create call to
 * CallRecordingClient_Factory. Callers see only the interface method with its two runtime
 * arguments.
 */
package com.obvodor.healing.call.data.audio;

import com.obvodor.healing.healing.data.enums.InSessionUserType;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
public final class CallRecordingClient_Factory_Impl implements CallRecordingClient.Factory {
  private final CallRecordingClient_Factory delegateFactory;

  CallRecordingClient_Factory_Impl(CallRecordingClient_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CallRecordingClient create(String sessionKey, InSessionUserType inSessionUserType) {
    return delegateFactory.get(sessionKey, inSessionUserType);
  }

  /**
   * Wraps one fixed instance in a provider, so every injection of the factory receives the same
   * object.
   */
  public static Provider<CallRecordingClient.Factory> create(
      CallRecordingClient_Factory delegateFactory) {
    return InstanceFactory.create(new CallRecordingClient_Factory_Impl(delegateFactory));
  }
}
