/*
 * Declares the Hilt entry point that lets the fragment component inject a
 * BlockThisSessionDialogFragment. Installing it in FragmentComponent makes that component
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
    topLevelClass = BlockThisSessionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BlockThisSessionDialogFragment_GeneratedInjector {
  void injectBlockThisSessionDialogFragment(BlockThisSessionDialogFragment blockThisSessionDialogFragment);
}
