/*
 * Dagger factory that builds IntentNavigatorViewModel from an AnyFragmentNavigator. get() asks the
 * provider for a navigator and passes it to newInstance. create() only wraps the provider, and
 * newInstance can be called directly when a navigator is already at hand.
 */
package com.obvodor.content.ui.viewmodels;

import com.obvodor.navigator.data.navigation.AnyFragmentNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class IntentNavigatorViewModel_Factory implements Factory<IntentNavigatorViewModel> {
  private final Provider<AnyFragmentNavigator> anyFragmentNavigatorProvider;

  public IntentNavigatorViewModel_Factory(
      Provider<AnyFragmentNavigator> anyFragmentNavigatorProvider) {
    this.anyFragmentNavigatorProvider = anyFragmentNavigatorProvider;
  }

  @Override
  public IntentNavigatorViewModel get() {
    // No caching happens here, so two get() calls construct two separate view models.
    return newInstance(anyFragmentNavigatorProvider.get());
  }

  public static IntentNavigatorViewModel_Factory create(
      Provider<AnyFragmentNavigator> anyFragmentNavigatorProvider) {
    return new IntentNavigatorViewModel_Factory(anyFragmentNavigatorProvider);
  }

  public static IntentNavigatorViewModel newInstance(
      AnyFragmentNavigator anyFragmentNavigator) {
    return new IntentNavigatorViewModel(anyFragmentNavigator);
  }
}
