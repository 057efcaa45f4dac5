/*
 * Hilt entry point installed in the fragment component; its one method lets that component inject
 * FindMyListenerFragment.
 */
package com.obvodor.obvodor.search.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FindMyListenerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FindMyListenerFragment_GeneratedInjector {
  void injectFindMyListenerFragment(FindMyListenerFragment findMyListenerFragment);
}
