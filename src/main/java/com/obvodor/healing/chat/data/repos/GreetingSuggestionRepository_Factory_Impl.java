/*
 * Exposes GreetingSuggestionRepository.Factory to callers by delegating create(userId,
 * otherUserId) to GreetingSuggestionRepository_Factory.get with the same ids in the same order.
 * Each static method wraps one new Impl in an InstanceFactory, so its provider returns that one
 * Impl every time. The two methods differ only in returning the javax.inject or the
 * dagger.internal Provider type.
 */
package com.obvodor.healing.chat.data.repos;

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
public final class GreetingSuggestionRepository_Factory_Impl implements GreetingSuggestionRepository.Factory {
  private final GreetingSuggestionRepository_Factory delegateFactory;

  public GreetingSuggestionRepository_Factory_Impl(GreetingSuggestionRepository_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GreetingSuggestionRepository create(String userId, String otherUserId) {
    return delegateFactory.get(userId, otherUserId);
  }

  public static javax.inject.Provider<GreetingSuggestionRepository.Factory> create(
      GreetingSuggestionRepository_Factory delegateFactory) {
    return InstanceFactory.create(new GreetingSuggestionRepository_Factory_Impl(delegateFactory));
  }

  public static Provider<GreetingSuggestionRepository.Factory> createFactoryProvider(
      GreetingSuggestionRepository_Factory delegateFactory) {
    return InstanceFactory.create(new GreetingSuggestionRepository_Factory_Impl(delegateFactory));
  }
}
