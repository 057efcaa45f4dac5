/*
 * Declares the Hilt entry point that lets FragmentComponent inject an
 * InSessionRechargeDialogFragment through its single method.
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
    topLevelClass = InSessionRechargeDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InSessionRechargeDialogFragment_GeneratedInjector {
  void injectInSessionRechargeDialogFragment(
      InSessionRechargeDialogFragment inSessionRechargeDialogFragment);
}
