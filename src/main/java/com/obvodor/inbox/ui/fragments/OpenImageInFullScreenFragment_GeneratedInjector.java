/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * performs member injection on an OpenImageInFullScreenFragment instance passed to it.
 */
package com.obvodor.inbox.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OpenImageInFullScreenFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OpenImageInFullScreenFragment_GeneratedInjector {
  void injectOpenImageInFullScreenFragment(OpenImageInFullScreenFragment openImageInFullScreenFragment);
}
