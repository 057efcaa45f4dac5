/*
 * Declares the entry point that the FragmentComponent, as set by InstallIn, uses to inject an
 * OnlineUserTabFeedFragment; its one method receives the fragment whose fields are filled.
 */
package com.obvodor.obvodor.home.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnlineUserTabFeedFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OnlineUserTabFeedFragment_GeneratedInjector {
  void injectOnlineUserTabFeedFragment(OnlineUserTabFeedFragment onlineUserTabFeedFragment);
}
