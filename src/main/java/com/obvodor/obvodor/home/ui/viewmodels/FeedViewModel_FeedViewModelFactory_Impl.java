/*
 * Implements FeedViewModel.FeedViewModelFactory by forwarding each create call, with its Bundle,
 * to a FeedViewModel_Factory. The static create wraps a new instance in an InstanceFactory, so
 * every get on that provider returns the same wrapper object.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedViewModel_FeedViewModelFactory_Impl implements FeedViewModel.FeedViewModelFactory {
  private final FeedViewModel_Factory delegateFactory;

  public FeedViewModel_FeedViewModelFactory_Impl(FeedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeedViewModel create(Bundle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<FeedViewModel.FeedViewModelFactory> create(FeedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FeedViewModel_FeedViewModelFactory_Impl(delegateFactory));
  }
}
