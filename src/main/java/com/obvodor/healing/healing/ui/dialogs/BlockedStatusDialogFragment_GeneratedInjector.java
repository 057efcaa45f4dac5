/*
 * Declares the Hilt entry point that lets the fragment component inject a
 * BlockedStatusDialogFragment. Being installed in FragmentComponent, it is implemented by that
 * component.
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
    topLevelClass = BlockedStatusDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BlockedStatusDialogFragment_GeneratedInjector {
  void injectBlockedStatusDialogFragment(BlockedStatusDialogFragment blockedStatusDialogFragment);
}
