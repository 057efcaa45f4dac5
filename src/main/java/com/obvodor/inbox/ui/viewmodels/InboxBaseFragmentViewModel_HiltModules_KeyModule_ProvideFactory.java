/*
 * Adapts InboxBaseFragmentViewModel_HiltModules.KeyModule.provide() to Dagger's Factory<Boolean>
 * interface for the view model key set. create() hands out the single instance in InstanceHolder,
 * and get() boxes the constant true from provide(). The factory has no fields, so all callers
 * share that instance.
 */
package com.obvodor.inbox.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InboxBaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InboxBaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Never allocates; each call returns the stored instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxBaseFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the first create() call loads InstanceHolder.
     */
    private static final InboxBaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxBaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
