/*
 * Hilt entry point in FragmentComponent. The component implements it to inject fields into an
 * existing RechargeOffersFragment.
 */
package com.obvodor.obvodor.wallet.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RechargeOffersFragment.class
)
public interface RechargeOffersFragment_GeneratedInjector {
  void injectRechargeOffersFragment(RechargeOffersFragment rechargeOffersFragment);
}
