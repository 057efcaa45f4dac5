/*
 * Hilt entry point in FragmentComponent. The component implements its method to run field
 * injection on an existing RechargeThisUserWalletFragment.
 */
package com.obvodor.obvodor.wallet.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RechargeThisUserWalletFragment.class
)
public interface RechargeThisUserWalletFragment_GeneratedInjector {
  void injectRechargeThisUserWalletFragment(RechargeThisUserWalletFragment rechargeThisUserWalletFragment);
}
