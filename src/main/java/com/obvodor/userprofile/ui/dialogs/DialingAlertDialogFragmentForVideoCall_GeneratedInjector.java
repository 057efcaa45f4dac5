/*
 * Declares the Hilt entry point, installed in the fragment component. The component implements its
 * single method to inject the fields of a DialingAlertDialogFragmentForVideoCall.
 */
package com.obvodor.userprofile.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DialingAlertDialogFragmentForVideoCall.class
)
public interface DialingAlertDialogFragmentForVideoCall_GeneratedInjector {
  void injectDialingAlertDialogFragmentForVideoCall(
      DialingAlertDialogFragmentForVideoCall dialingAlertDialogFragmentForVideoCall);
}
