/*
 * Adapts InboxAnyMessageInfoViewModel_HiltModules.KeyModule.provide() to Dagger's Factory<Boolean>
 * interface for the view model key set. create() returns the one instance held in InstanceHolder,
 * and get() returns the boxed constant true from provide(). The class has no state, so that single
 * instance is shared by every caller.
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
public final class InboxAnyMessageInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InboxAnyMessageInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time instead of creating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxAnyMessageInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this once, on the first create() call, which loads InstanceHolder.
     */
    private static final InboxAnyMessageInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxAnyMessageInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
