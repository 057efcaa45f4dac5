/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose single method lets that
 * component fill the injectable fields of a PayWallDialogFragment.
 */
package com.obvodor.payments.paywall.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayWallDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayWallDialogFragment_GeneratedInjector {
  void injectPayWallDialogFragment(PayWallDialogFragment payWallDialogFragment);
}
