/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * injects the fields of a ReferralDialogFragment.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReferralDialogFragment.class
)
public interface ReferralDialogFragment_GeneratedInjector {
  void injectReferralDialogFragment(ReferralDialogFragment referralDialogFragment);
}
