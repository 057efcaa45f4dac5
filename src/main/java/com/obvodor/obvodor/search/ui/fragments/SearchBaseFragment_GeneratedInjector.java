/*
 * Hilt entry point installed in the fragment component; its one method lets that component inject
 * SearchBaseFragment.
 */
package com.obvodor.obvodor.search.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchBaseFragment_GeneratedInjector {
  void injectSearchBaseFragment(SearchBaseFragment searchBaseFragment);
}
