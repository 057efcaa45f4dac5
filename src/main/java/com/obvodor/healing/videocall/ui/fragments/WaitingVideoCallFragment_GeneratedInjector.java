/*
 * Hilt entry point installed in the fragment component, whose implementation fills the waiting
 * video-call fragment's injected fields in place when this method is called.
 */
package com.obvodor.healing.videocall.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaitingVideoCallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WaitingVideoCallFragment_GeneratedInjector {
  void injectWaitingVideoCallFragment(WaitingVideoCallFragment waitingVideoCallFragment);
}
