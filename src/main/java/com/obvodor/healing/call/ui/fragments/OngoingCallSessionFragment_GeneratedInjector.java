/*
 * Entry point installed in the fragment component, through which Hilt_OngoingCallSessionFragment
 * injects this fragment's fields.
 */
package com.obvodor.healing.call.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OngoingCallSessionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OngoingCallSessionFragment_GeneratedInjector {
  /**
   * Called at most once per instance, from the guarded inject in the base class.
   */
  void injectOngoingCallSessionFragment(OngoingCallSessionFragment ongoingCallSessionFragment);
}
