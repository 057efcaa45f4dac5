/*
 * Implements the assisted-creation interface
 * AnyUserReviewsFeedRepository.AnyUserReviewsFeedRepoFactory by forwarding each
 * create(otherUserId, source) call to AnyUserReviewsFeedRepository_Factory.get, which adds the
 * injected dependencies. The two static methods each wrap one new implementation object in an
 * InstanceFactory, so that provider hands out the same object every time. They differ only in
 * which Provider type they return.
 */
package com.obvodor.userprofile.data.repository;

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
public final class AnyUserReviewsFeedRepository_AnyUserReviewsFeedRepoFactory_Impl implements AnyUserReviewsFeedRepository.AnyUserReviewsFeedRepoFactory {
  private final AnyUserReviewsFeedRepository_Factory delegateFactory;

  public AnyUserReviewsFeedRepository_AnyUserReviewsFeedRepoFactory_Impl(
      AnyUserReviewsFeedRepository_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnyUserReviewsFeedRepository create(String otherUserId, String source) {
    // Arguments are passed in the same order they arrive. Both are Strings, so swapping them would
    // still compile.
    return delegateFactory.get(otherUserId, source);
  }

  public static javax.inject.Provider<AnyUserReviewsFeedRepository.AnyUserReviewsFeedRepoFactory> create(
      AnyUserReviewsFeedRepository_Factory delegateFactory) {
    return InstanceFactory.create(new AnyUserReviewsFeedRepository_AnyUserReviewsFeedRepoFactory_Impl(delegateFactory));
  }

  public static Provider<AnyUserReviewsFeedRepository.AnyUserReviewsFeedRepoFactory> createFactoryProvider(
      AnyUserReviewsFeedRepository_Factory delegateFactory) {
    return InstanceFactory.create(new AnyUserReviewsFeedRepository_AnyUserReviewsFeedRepoFactory_Impl(delegateFactory));
  }
}
