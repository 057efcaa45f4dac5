/*
 * Declares the Hilt entry point in the fragment component through which a WaitingCallFragment
 * receives field injection. Its one method takes the fragment to fill.
 */
package com.obvodor.healing.call.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaitingCallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WaitingCallFragment_GeneratedInjector {
  void injectWaitingCallFragment(WaitingCallFragment waitingCallFragment);
}
