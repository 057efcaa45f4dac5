/*
 * Declares a Hilt entry point in the fragment component whose single method injects the fields of
 * a GiveReviewOnPlayStoreDialogFragment, and OriginatingElement names that class.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiveReviewOnPlayStoreDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GiveReviewOnPlayStoreDialogFragment_GeneratedInjector {
  void injectGiveReviewOnPlayStoreDialogFragment(
      GiveReviewOnPlayStoreDialogFragment giveReviewOnPlayStoreDialogFragment);
}
