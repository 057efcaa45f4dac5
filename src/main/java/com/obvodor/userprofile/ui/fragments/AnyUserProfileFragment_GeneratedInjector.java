/*
 * Hilt entry point installed in the fragment component. The fragment component exposes
 * injectAnyUserProfileFragment so the fragment's injected fields can be filled from that
 * component's bindings.
 */
package com.obvodor.userprofile.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnyUserProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnyUserProfileFragment_GeneratedInjector {
  void injectAnyUserProfileFragment(AnyUserProfileFragment anyUserProfileFragment);
}
