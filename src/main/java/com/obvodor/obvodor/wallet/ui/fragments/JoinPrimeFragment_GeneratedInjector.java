/*
 * Declares the Hilt entry point, installed in the fragment component, that the component uses to
 * inject the fields of a JoinPrimeFragment.
 */
package com.obvodor.obvodor.wallet.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JoinPrimeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JoinPrimeFragment_GeneratedInjector {
  void injectJoinPrimeFragment(JoinPrimeFragment joinPrimeFragment);
}
