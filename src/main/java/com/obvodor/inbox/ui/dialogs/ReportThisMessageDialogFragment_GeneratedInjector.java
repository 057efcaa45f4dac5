/*
 * Declares the fragment-component entry point used to inject a ReportThisMessageDialogFragment.
 * The component implements its single method.
 */
package com.obvodor.inbox.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportThisMessageDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportThisMessageDialogFragment_GeneratedInjector {
  void injectReportThisMessageDialogFragment(
      ReportThisMessageDialogFragment reportThisMessageDialogFragment);
}
