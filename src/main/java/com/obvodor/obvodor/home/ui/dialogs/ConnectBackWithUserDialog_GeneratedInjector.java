/*
 * Hilt entry point in the fragment component with a single method that injects a
 * ConnectBackWithUserDialog, linked to that class by the originating annotation.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectBackWithUserDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectBackWithUserDialog_GeneratedInjector {
  void injectConnectBackWithUserDialog(ConnectBackWithUserDialog connectBackWithUserDialog);
}
