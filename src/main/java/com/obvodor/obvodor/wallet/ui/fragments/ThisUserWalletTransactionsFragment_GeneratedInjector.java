/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ThisUserWalletTransactionsFragment receives its injected fields; the component implements
 * injectThisUserWalletTransactionsFragment.
 */
package com.obvodor.obvodor.wallet.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThisUserWalletTransactionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThisUserWalletTransactionsFragment_GeneratedInjector {
  void injectThisUserWalletTransactionsFragment(
      ThisUserWalletTransactionsFragment thisUserWalletTransactionsFragment);
}
