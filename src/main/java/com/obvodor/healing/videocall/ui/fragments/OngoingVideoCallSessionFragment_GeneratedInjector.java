/*
 * Declares the entry point through which fragment-level injection fills the fields of an
 * OngoingVideoCallSessionFragment, installed in FragmentComponent for that fragment class.
 */
package com.obvodor.healing.videocall.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OngoingVideoCallSessionFragment.class
)
public interface OngoingVideoCallSessionFragment_GeneratedInjector {
  void injectOngoingVideoCallSessionFragment(OngoingVideoCallSessionFragment ongoingVideoCallSessionFragment);
}
