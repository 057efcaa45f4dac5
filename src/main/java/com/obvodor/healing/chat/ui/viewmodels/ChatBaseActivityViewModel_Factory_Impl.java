/*
 * Implements the ChatBaseActivityViewModel.Factory interface by forwarding to
 * ChatBaseActivityViewModel_Factory. Callers pass only the session id, the channel id and the
 * intent model. Each create call yields a new view model with freshly resolved dependencies.
 */
package com.obvodor.healing.chat.ui.viewmodels;

import com.obvodor.healing.chat.ui.activities.ChatSessionActivityIntentModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChatBaseActivityViewModel_Factory_Impl implements ChatBaseActivityViewModel.Factory {
  private final ChatBaseActivityViewModel_Factory delegateFactory;

  public ChatBaseActivityViewModel_Factory_Impl(ChatBaseActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Forwards the three arguments to the delegate's get in the same order. The adapter adds no
  // logic and keeps no state.
  @Override
  public ChatBaseActivityViewModel create(String initialSessionId, String initialChannelId,
      ChatSessionActivityIntentModel intentModel) {
    return delegateFactory.get(initialSessionId, initialChannelId, intentModel);
  }

  // InstanceFactory wraps one adapter instance, so every request for the Factory binding returns
  // that same adapter.
  public static Provider<ChatBaseActivityViewModel.Factory> create(
      ChatBaseActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatBaseActivityViewModel_Factory_Impl(delegateFactory));
  }
}
