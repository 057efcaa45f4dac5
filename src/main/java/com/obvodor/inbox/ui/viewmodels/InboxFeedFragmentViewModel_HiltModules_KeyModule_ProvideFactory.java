/*
 * Supplies the Boolean that enters InboxFeedFragmentViewModel in Hilt's view-model key set, as the
 * HiltViewModelMap.KeySet qualifier marks. Both get() and provide() defer to
 * InboxFeedFragmentViewModel_HiltModules.KeyModule.provide(), and create hands out one shared
 * instance.
 */
package com.obvodor.inbox.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InboxFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InboxFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxFeedFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, giving lazy,
   * thread-safe creation through class initialization.
   */
  public static final class InstanceHolder {
    private static final InboxFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
