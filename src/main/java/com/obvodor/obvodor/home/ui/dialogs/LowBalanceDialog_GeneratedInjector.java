/*
 * Declares a Hilt entry point in the fragment component whose one method injects the fields of a
 * LowBalanceDialog, its originating class.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LowBalanceDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LowBalanceDialog_GeneratedInjector {
  void injectLowBalanceDialog(LowBalanceDialog lowBalanceDialog);
}
