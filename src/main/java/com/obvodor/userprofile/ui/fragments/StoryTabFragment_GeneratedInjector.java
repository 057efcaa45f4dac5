/*
 * Declares the method FragmentComponent exposes for injecting a StoryTabFragment, with
 * OriginatingElement linking this entry point to that fragment class.
 */
package com.obvodor.userprofile.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StoryTabFragment.class
)
public interface StoryTabFragment_GeneratedInjector {
  void injectStoryTabFragment(StoryTabFragment storyTabFragment);
}
