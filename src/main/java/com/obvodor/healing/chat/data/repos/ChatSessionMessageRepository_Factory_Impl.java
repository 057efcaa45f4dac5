/*
 * Implements ChatSessionMessageRepository.Factory, the interface callers use. It forwards
 * create(connectionId, sessionId, chatRoomDatabaseReference) to the wrapped factory's get with the
 * same arguments in the same order. Both static methods wrap one new Impl in an InstanceFactory,
 * so the returned provider always gives back that same Impl. They differ only in returning the
 * javax.inject or the dagger.internal Provider type.
 */
package com.obvodor.healing.chat.data.repos;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatSessionMessageRepository_Factory_Impl implements ChatSessionMessageRepository.Factory {
  private final ChatSessionMessageRepository_Factory delegateFactory;

  public ChatSessionMessageRepository_Factory_Impl(ChatSessionMessageRepository_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChatSessionMessageRepository create(String connectionId, String sessionId,
      DatabaseReference chatRoomDatabaseReference) {
    return delegateFactory.get(connectionId, sessionId, chatRoomDatabaseReference);
  }

  public static javax.inject.Provider<ChatSessionMessageRepository.Factory> create(
      ChatSessionMessageRepository_Factory delegateFactory) {
    return InstanceFactory.create(new ChatSessionMessageRepository_Factory_Impl(delegateFactory));
  }

  public static Provider<ChatSessionMessageRepository.Factory> createFactoryProvider(
      ChatSessionMessageRepository_Factory delegateFactory) {
    return InstanceFactory.create(new ChatSessionMessageRepository_Factory_Impl(delegateFactory));
  }
}
