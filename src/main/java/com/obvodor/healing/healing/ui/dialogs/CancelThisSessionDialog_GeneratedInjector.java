/*
 * Declares the Hilt entry point through which FragmentComponent injects a CancelThisSessionDialog,
 * using its one inject method.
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
    topLevelClass = CancelThisSessionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CancelThisSessionDialog_GeneratedInjector {
  void injectCancelThisSessionDialog(CancelThisSessionDialog cancelThisSessionDialog);
}
