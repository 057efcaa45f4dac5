/*
 * Hilt entry point in FragmentComponent. The component implements it to run field injection on an
 * existing TransactionReportStatusDialog.
 */
package com.obvodor.obvodor.wallet.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TransactionReportStatusDialog.class
)
public interface TransactionReportStatusDialog_GeneratedInjector {
  void injectTransactionReportStatusDialog(TransactionReportStatusDialog transactionReportStatusDialog);
}
