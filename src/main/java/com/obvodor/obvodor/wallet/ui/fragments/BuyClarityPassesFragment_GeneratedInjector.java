/*
 * Declares the Hilt entry point, installed in the fragment component, that the component uses to
 * inject the fields of a BuyClarityPassesFragment.
 */
package com.obvodor.obvodor.wallet.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuyClarityPassesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BuyClarityPassesFragment_GeneratedInjector {
  void injectBuyClarityPassesFragment(BuyClarityPassesFragment buyClarityPassesFragment);
}
