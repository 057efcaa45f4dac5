/*
 * Declares the hook the fragment-level Hilt component uses to inject a ChooseYourLanguageFragment.
 * Its one method takes the fragment whose injectable fields it fills.
 */
package com.obvodor.obvodor.home.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseYourLanguageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseYourLanguageFragment_GeneratedInjector {
  void injectChooseYourLanguageFragment(ChooseYourLanguageFragment chooseYourLanguageFragment);
}
