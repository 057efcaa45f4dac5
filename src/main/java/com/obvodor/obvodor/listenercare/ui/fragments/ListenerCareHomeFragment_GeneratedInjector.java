/*
 * Declares the method through which the fragment-scoped Hilt component injects the members of a
 * ListenerCareHomeFragment, installing it into FragmentComponent.
 */
package com.obvodor.obvodor.listenercare.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListenerCareHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ListenerCareHomeFragment_GeneratedInjector {
  void injectListenerCareHomeFragment(ListenerCareHomeFragment listenerCareHomeFragment);
}
