/*
 * Hilt entry point in FragmentComponent. Its single method is implemented by the component and
 * runs field injection on an existing ConfirmUpiDetailsFragment.
 */
package com.obvodor.obvodor.wallet.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConfirmUpiDetailsFragment.class
)
public interface ConfirmUpiDetailsFragment_GeneratedInjector {
  void injectConfirmUpiDetailsFragment(ConfirmUpiDetailsFragment confirmUpiDetailsFragment);
}
