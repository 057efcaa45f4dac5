/*
 * Declares the method through which the fragment-scoped Hilt component fills the injected members
 * of a ListenerCareCategoryWiseFragment, installing it into FragmentComponent.
 */
package com.obvodor.obvodor.listenercare.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListenerCareCategoryWiseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ListenerCareCategoryWiseFragment_GeneratedInjector {
  void injectListenerCareCategoryWiseFragment(
      ListenerCareCategoryWiseFragment listenerCareCategoryWiseFragment);
}
