/*
 * Declares the Hilt entry point, in the fragment component, through which a FindMyHealerFragment
 * has its injected fields filled.
 */
package com.obvodor.obvodor.search.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FindMyHealerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FindMyHealerFragment_GeneratedInjector {
  void injectFindMyHealerFragment(FindMyHealerFragment findMyHealerFragment);
}
