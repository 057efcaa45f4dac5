/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ClaritySearchFragment has its injected fields filled.
 */
package com.obvodor.obvodor.search.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClaritySearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClaritySearchFragment_GeneratedInjector {
  void injectClaritySearchFragment(ClaritySearchFragment claritySearchFragment);
}
