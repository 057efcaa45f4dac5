/*
 * Declares a Hilt entry point in the fragment component whose single method injects the fields of
 * a SetAvailabilityDialogFragment.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SetAvailabilityDialogFragment.class
)
public interface SetAvailabilityDialogFragment_GeneratedInjector {
  void injectSetAvailabilityDialogFragment(SetAvailabilityDialogFragment setAvailabilityDialogFragment);
}
