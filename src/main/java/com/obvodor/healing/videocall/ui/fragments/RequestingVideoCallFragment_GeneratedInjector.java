/*
 * Declares the entry point that fragment-level injection uses to fill the fields of a
 * RequestingVideoCallFragment, installed in FragmentComponent.
 */
package com.obvodor.healing.videocall.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RequestingVideoCallFragment.class
)
public interface RequestingVideoCallFragment_GeneratedInjector {
  void injectRequestingVideoCallFragment(RequestingVideoCallFragment requestingVideoCallFragment);
}
