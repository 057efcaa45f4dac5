/*
 * Hilt entry point installed in FragmentComponent, through which that component injects
 * OpenVideoInFullScreenFragment.
 */
package com.obvodor.inbox.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OpenVideoInFullScreenFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OpenVideoInFullScreenFragment_GeneratedInjector {
  /**
   * The fragment-level component implements this to fill the fragment's injected fields.
   */
  void injectOpenVideoInFullScreenFragment(OpenVideoInFullScreenFragment openVideoInFullScreenFragment);
}
