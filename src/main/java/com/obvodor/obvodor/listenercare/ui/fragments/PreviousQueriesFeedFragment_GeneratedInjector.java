/*
 * Declares the method through which the fragment-scoped Hilt component injects a
 * PreviousQueriesFeedFragment, installing it into FragmentComponent.
 */
package com.obvodor.obvodor.listenercare.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviousQueriesFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreviousQueriesFeedFragment_GeneratedInjector {
  void injectPreviousQueriesFeedFragment(PreviousQueriesFeedFragment previousQueriesFeedFragment);
}
