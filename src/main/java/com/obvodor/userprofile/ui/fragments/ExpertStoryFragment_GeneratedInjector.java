/*
 * Declares the method the fragment-level component uses to inject an ExpertStoryFragment;
 * InstallIn puts it on FragmentComponent, and OriginatingElement names the fragment it serves.
 */
package com.obvodor.userprofile.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ExpertStoryFragment.class
)
public interface ExpertStoryFragment_GeneratedInjector {
  void injectExpertStoryFragment(ExpertStoryFragment expertStoryFragment);
}
