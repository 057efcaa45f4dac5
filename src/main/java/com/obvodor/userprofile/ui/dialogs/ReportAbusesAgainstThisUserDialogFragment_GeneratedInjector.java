/*
 * Declares the Hilt entry point that the fragment-scoped component calls to inject a
 * ReportAbusesAgainstThisUserDialogFragment's fields.
 */
package com.obvodor.userprofile.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportAbusesAgainstThisUserDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportAbusesAgainstThisUserDialogFragment_GeneratedInjector {
  void injectReportAbusesAgainstThisUserDialogFragment(
      ReportAbusesAgainstThisUserDialogFragment reportAbusesAgainstThisUserDialogFragment);
}
