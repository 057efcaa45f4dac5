/*
 * Declares the Hilt entry point that the fragment-scoped component calls to inject a
 * ShareExpertFeedBackDialogFragment's fields.
 */
package com.obvodor.userprofile.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareExpertFeedBackDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareExpertFeedBackDialogFragment_GeneratedInjector {
  void injectShareExpertFeedBackDialogFragment(
      ShareExpertFeedBackDialogFragment shareExpertFeedBackDialogFragment);
}
