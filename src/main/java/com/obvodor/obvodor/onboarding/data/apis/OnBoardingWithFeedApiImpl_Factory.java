/*
 * Creates OnBoardingWithFeedApiImpl objects from a Volley RequestQueue and an ExpertsFeedFactory.
 * Every get() call obtains both values from their providers and hands them to the constructor
 * through newInstance, so no instance is cached here. create() is the static way to build this
 * factory from the two providers.
 */
package com.obvodor.obvodor.onboarding.data.apis;

import com.android.volley.RequestQueue;
import com.obvodor.obvodor.feeds.feedfactory.ExpertsFeedFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingWithFeedApiImpl_Factory implements Factory<OnBoardingWithFeedApiImpl> {
  private final Provider<RequestQueue> volleyRequestQueueProvider;

  private final Provider<ExpertsFeedFactory> expertsFeedFactoryProvider;

  public OnBoardingWithFeedApiImpl_Factory(Provider<RequestQueue> volleyRequestQueueProvider,
      Provider<ExpertsFeedFactory> expertsFeedFactoryProvider) {
    this.volleyRequestQueueProvider = volleyRequestQueueProvider;
    this.expertsFeedFactoryProvider = expertsFeedFactoryProvider;
  }

  @Override
  public OnBoardingWithFeedApiImpl get() {
    // The queue provider is called before the feed-factory provider; if either throws, no
    // OnBoardingWithFeedApiImpl is built.
    return newInstance(volleyRequestQueueProvider.get(), expertsFeedFactoryProvider.get());
  }

  public static OnBoardingWithFeedApiImpl_Factory create(
      Provider<RequestQueue> volleyRequestQueueProvider,
      Provider<ExpertsFeedFactory> expertsFeedFactoryProvider) {
    return new OnBoardingWithFeedApiImpl_Factory(volleyRequestQueueProvider, expertsFeedFactoryProvider);
  }

  /**
   * Argument order matches the constructor, queue first and feed factory second, and get() passes
   * them in that same order.
   */
  public static OnBoardingWithFeedApiImpl newInstance(RequestQueue volleyRequestQueue,
      ExpertsFeedFactory expertsFeedFactory) {
    return new OnBoardingWithFeedApiImpl(volleyRequestQueue, expertsFeedFactory);
  }
}
