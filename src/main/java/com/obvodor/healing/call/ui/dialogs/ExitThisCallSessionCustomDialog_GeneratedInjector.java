/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * injects fields into an ExitThisCallSessionCustomDialog. Its one method takes the dialog to fill.
 */
package com.obvodor.healing.call.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExitThisCallSessionCustomDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExitThisCallSessionCustomDialog_GeneratedInjector {
  void injectExitThisCallSessionCustomDialog(
      ExitThisCallSessionCustomDialog exitThisCallSessionCustomDialog);
}
