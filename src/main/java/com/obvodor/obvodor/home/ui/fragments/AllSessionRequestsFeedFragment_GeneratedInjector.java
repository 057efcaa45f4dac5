/*
 * Declares the hook through which the fragment-level Hilt component injects an
 * AllSessionRequestsFeedFragment. Its one method receives the fragment whose fields are to be
 * filled.
 */
package com.obvodor.obvodor.home.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllSessionRequestsFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllSessionRequestsFeedFragment_GeneratedInjector {
  void injectAllSessionRequestsFeedFragment(
      AllSessionRequestsFeedFragment allSessionRequestsFeedFragment);
}
