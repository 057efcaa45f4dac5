/*
 * Declares the entry point through which Hilt's FragmentComponent injects fields into an
 * AddMeInSessionQueueDialog. The annotations tie it to that dialog class and that component.
 */
package com.obvodor.obvodor.inqueuesession.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMeInSessionQueueDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddMeInSessionQueueDialog_GeneratedInjector {
  void injectAddMeInSessionQueueDialog(AddMeInSessionQueueDialog addMeInSessionQueueDialog);
}
