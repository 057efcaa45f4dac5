/*
 * Declares the method that lets Hilt's FragmentComponent inject an AllExpertsFeedFragment.
 */
package com.obvodor.obvodor.home.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllExpertsFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllExpertsFeedFragment_GeneratedInjector {
  void injectAllExpertsFeedFragment(AllExpertsFeedFragment allExpertsFeedFragment);
}
