/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of an AllMediaInAnyMessageFeedFragment instance.
 */
package com.obvodor.inbox.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllMediaInAnyMessageFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllMediaInAnyMessageFeedFragment_GeneratedInjector {
  /**
   * The fragment component implements this method, and the fields of the fragment passed in are
   * set in place.
   */
  void injectAllMediaInAnyMessageFeedFragment(
      AllMediaInAnyMessageFeedFragment allMediaInAnyMessageFeedFragment);
}
