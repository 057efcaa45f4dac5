/*
 * Declares a Hilt entry point in the fragment component whose only method injects the fields of a
 * DemoChatWindowDialog, its originating class.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DemoChatWindowDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DemoChatWindowDialog_GeneratedInjector {
  void injectDemoChatWindowDialog(DemoChatWindowDialog demoChatWindowDialog);
}
