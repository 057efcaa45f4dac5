/*
 * Declares a Hilt entry point installed in the fragment component, with one method that injects
 * the fields of a ForcefulAppUpdateDialog, the class it originates from.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForcefulAppUpdateDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForcefulAppUpdateDialog_GeneratedInjector {
  void injectForcefulAppUpdateDialog(ForcefulAppUpdateDialog forcefulAppUpdateDialog);
}
