/*
 * Hilt entry point in FragmentComponent. The component implements it and injects the fields of an
 * existing ThisUserWalletFragment.
 */
package com.obvodor.obvodor.wallet.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ThisUserWalletFragment.class
)
public interface ThisUserWalletFragment_GeneratedInjector {
  void injectThisUserWalletFragment(ThisUserWalletFragment thisUserWalletFragment);
}
