/*
 * Entry-point interface that Hilt's FragmentComponent implements to inject a
 * DialingAlertFromInboxDialogFragment; OriginatingElement ties the interface back to that fragment
 * class.
 */
package com.obvodor.inbox.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DialingAlertFromInboxDialogFragment.class
)
public interface DialingAlertFromInboxDialogFragment_GeneratedInjector {
  void injectDialingAlertFromInboxDialogFragment(
      DialingAlertFromInboxDialogFragment dialingAlertFromInboxDialogFragment);
}
