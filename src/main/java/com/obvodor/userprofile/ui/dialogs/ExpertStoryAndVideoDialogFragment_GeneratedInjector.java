/*
 * Declares the Hilt entry point that the fragment component calls to inject an
 * ExpertStoryAndVideoDialogFragment's fields.
 */
package com.obvodor.userprofile.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpertStoryAndVideoDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExpertStoryAndVideoDialogFragment_GeneratedInjector {
  void injectExpertStoryAndVideoDialogFragment(
      ExpertStoryAndVideoDialogFragment expertStoryAndVideoDialogFragment);
}
