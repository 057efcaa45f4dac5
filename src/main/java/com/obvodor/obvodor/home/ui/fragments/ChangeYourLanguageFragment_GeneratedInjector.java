/*
 * Declares the method through which Hilt's FragmentComponent injects a ChangeYourLanguageFragment.
 * Without this entry, that component offers no injection for the fragment.
 */
package com.obvodor.obvodor.home.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeYourLanguageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeYourLanguageFragment_GeneratedInjector {
  void injectChangeYourLanguageFragment(ChangeYourLanguageFragment changeYourLanguageFragment);
}
