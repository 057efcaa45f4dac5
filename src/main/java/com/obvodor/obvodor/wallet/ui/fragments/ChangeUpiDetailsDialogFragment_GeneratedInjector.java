/*
 * Hilt entry point in FragmentComponent. The component implements it, and its method performs
 * field injection on a ChangeUpiDetailsDialogFragment that already exists.
 */
package com.obvodor.obvodor.wallet.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChangeUpiDetailsDialogFragment.class
)
public interface ChangeUpiDetailsDialogFragment_GeneratedInjector {
  void injectChangeUpiDetailsDialogFragment(ChangeUpiDetailsDialogFragment changeUpiDetailsDialogFragment);
}
