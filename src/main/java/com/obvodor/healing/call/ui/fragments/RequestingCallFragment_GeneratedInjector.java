/*
 * Entry point in the fragment component that Hilt_RequestingCallFragment uses to inject
 * RequestingCallFragment.
 */
package com.obvodor.healing.call.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestingCallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestingCallFragment_GeneratedInjector {
  /**
   * Reached through the base class's inject, which runs it at most once.
   */
  void injectRequestingCallFragment(RequestingCallFragment requestingCallFragment);
}
