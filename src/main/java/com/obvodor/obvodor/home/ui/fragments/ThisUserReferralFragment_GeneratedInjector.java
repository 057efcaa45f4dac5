/*
 * Declares the entry point that the FragmentComponent named by InstallIn uses to inject a
 * ThisUserReferralFragment, through its one method that takes the fragment.
 */
package com.obvodor.obvodor.home.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThisUserReferralFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ThisUserReferralFragment_GeneratedInjector {
  void injectThisUserReferralFragment(ThisUserReferralFragment thisUserReferralFragment);
}
