/*
 * Declares the Hilt entry point that the fragment component calls to inject an
 * InfoVideoForNewUserDialog.
 */
package com.obvodor.userprofile.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InfoVideoForNewUserDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InfoVideoForNewUserDialog_GeneratedInjector {
  void injectInfoVideoForNewUserDialog(InfoVideoForNewUserDialog infoVideoForNewUserDialog);
}
