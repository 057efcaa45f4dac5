/*
 * Adapts ChatSessionRepository_Factory to the ChatSessionRepository.Factory interface, so callers
 * can request a repository by passing only its seven runtime values. Each create call goes through
 * the delegate's get, which resolves the graph objects at that moment and returns a separate
 * repository.
 */
package com.obvodor.healing.chat.data.repos;

import com.obvodor.healing.healing.data.enums.InSessionUserType;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChatSessionRepository_Factory_Impl implements ChatSessionRepository.Factory {
  private final ChatSessionRepository_Factory delegateFactory;

  public ChatSessionRepository_Factory_Impl(ChatSessionRepository_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // This method is a pure pass-through with the same argument order as the delegate's get. It
  // holds no state of its own, so each call's result depends only on the delegate and its
  // arguments.
  @Override
  public ChatSessionRepository create(String userNickName, String accessToken,
      InSessionUserType inSessionUserType, String initialSessionId, String initialChannelId,
      boolean startWithNoInternet, CoroutineScope initialBackgroundJobControllerScope) {
    return delegateFactory.get(userNickName, accessToken, inSessionUserType, initialSessionId, initialChannelId, startWithNoInternet, initialBackgroundJobControllerScope);
  }

  // Wraps a single adapter in InstanceFactory, so every lookup of the Factory binding receives
  // that same object. The adapter keeps nothing besides its delegate.
  public static Provider<ChatSessionRepository.Factory> create(
      ChatSessionRepository_Factory delegateFactory) {
    return InstanceFactory.create(new ChatSessionRepository_Factory_Impl(delegateFactory));
  }
}
