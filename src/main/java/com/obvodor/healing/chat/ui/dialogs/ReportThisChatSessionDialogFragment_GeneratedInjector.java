/*
 * Hilt entry point installed in the fragment component. It lets that component inject the
 * annotated fields of a ReportThisChatSessionDialogFragment.
 */
package com.obvodor.healing.chat.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportThisChatSessionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportThisChatSessionDialogFragment_GeneratedInjector {
  void injectReportThisChatSessionDialogFragment(ReportThisChatSessionDialogFragment reportThisChatSessionDialogFragment);
}
