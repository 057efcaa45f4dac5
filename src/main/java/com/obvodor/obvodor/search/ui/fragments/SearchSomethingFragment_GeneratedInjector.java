/*
 * Hilt entry point installed in the fragment component; its one method lets that component inject
 * SearchSomethingFragment.
 */
package com.obvodor.obvodor.search.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchSomethingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchSomethingFragment_GeneratedInjector {
  void injectSearchSomethingFragment(SearchSomethingFragment searchSomethingFragment);
}
