/*
 * Adapts FindMyHealerResultFeedViewModel_Factory to the view model's own Factory interface, so
 * callers supply only the filter map through create. Each create call forwards to the delegate's
 * get, which resolves fresh repository values and returns a new view model.
 */
package com.obvodor.obvodor.search.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.HashMap;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FindMyHealerResultFeedViewModel_Factory_Impl implements FindMyHealerResultFeedViewModel.Factory {
  private final FindMyHealerResultFeedViewModel_Factory delegateFactory;

  public FindMyHealerResultFeedViewModel_Factory_Impl(
      FindMyHealerResultFeedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FindMyHealerResultFeedViewModel create(HashMap<String, Object> filterParamAsMap) {
    return delegateFactory.get(filterParamAsMap);
  }

  // Each of the two static methods wraps one new adapter in an InstanceFactory, so the returned
  // provider hands back that same adapter on every get. They differ only in the declared provider
  // type, javax.inject versus dagger.internal.
  public static javax.inject.Provider<FindMyHealerResultFeedViewModel.Factory> create(
      FindMyHealerResultFeedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FindMyHealerResultFeedViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FindMyHealerResultFeedViewModel.Factory> createFactoryProvider(
      FindMyHealerResultFeedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FindMyHealerResultFeedViewModel_Factory_Impl(delegateFactory));
  }
}
