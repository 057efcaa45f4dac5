/*
 * Declares the Hilt entry point that FragmentComponent implements to inject an
 * ExitThisSessionDialog.
 */
package com.obvodor.healing.healing.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for Hilt components.
 */
@OriginatingElement(
    topLevelClass = ExitThisSessionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExitThisSessionDialog_GeneratedInjector {
  void injectExitThisSessionDialog(ExitThisSessionDialog exitThisSessionDialog);
}
