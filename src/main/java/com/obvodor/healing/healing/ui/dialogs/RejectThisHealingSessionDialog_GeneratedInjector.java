/*
 * Declares the Hilt entry point through which the fragment component injects a
 * RejectThisHealingSessionDialog. Installing it in FragmentComponent makes that component
 * implement the single inject method.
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
    topLevelClass = RejectThisHealingSessionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RejectThisHealingSessionDialog_GeneratedInjector {
  void injectRejectThisHealingSessionDialog(
      RejectThisHealingSessionDialog rejectThisHealingSessionDialog);
}
