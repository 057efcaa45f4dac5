/*
 * Declares the entry point through which the FragmentComponent named by InstallIn injects a
 * HomeBaseFragment; its single method takes the fragment to fill.
 */
package com.obvodor.obvodor.home.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeBaseFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface HomeBaseFragment_GeneratedInjector {
  void injectHomeBaseFragment(HomeBaseFragment homeBaseFragment);
}
