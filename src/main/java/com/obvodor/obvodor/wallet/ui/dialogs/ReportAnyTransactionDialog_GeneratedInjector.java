/*
 * Hilt entry point installed in FragmentComponent. The fragment component implements it, so
 * calling its method injects ReportAnyTransactionDialog's fields after the dialog exists.
 */
package com.obvodor.obvodor.wallet.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReportAnyTransactionDialog.class
)
public interface ReportAnyTransactionDialog_GeneratedInjector {
  void injectReportAnyTransactionDialog(ReportAnyTransactionDialog reportAnyTransactionDialog);
}
