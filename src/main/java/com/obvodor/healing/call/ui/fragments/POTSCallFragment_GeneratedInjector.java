/*
 * Declares the Hilt entry point in the fragment component through which a POTSCallFragment
 * receives field injection. Its one method takes the fragment to fill.
 */
package com.obvodor.healing.call.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = POTSCallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface POTSCallFragment_GeneratedInjector {
  void injectPOTSCallFragment(POTSCallFragment pOTSCallFragment);
}
