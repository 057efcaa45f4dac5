/*
 * Entry-point interface that Hilt's FragmentComponent implements to inject a
 * DialAlertForCallDialogFragment; OriginatingElement ties it back to that fragment class so the
 * two stay paired.
 */
package com.obvodor.inbox.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DialAlertForCallDialogFragment.class
)
public interface DialAlertForCallDialogFragment_GeneratedInjector {
  void injectDialAlertForCallDialogFragment(
      DialAlertForCallDialogFragment dialAlertForCallDialogFragment);
}
