/*
 * Declares the entry point that the FragmentComponent, per InstallIn, uses to inject a
 * UsageFragment; its one method takes the fragment to fill.
 */
package com.obvodor.obvodor.home.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UsageFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UsageFragment_GeneratedInjector {
  void injectUsageFragment(UsageFragment usageFragment);
}
