/*
 * Declares the hook through which Hilt's FragmentComponent injects an ExpertPolicyDialogFragment.
 * @OriginatingElement ties this interface to that fragment class.
 */
package com.obvodor.obvodor.home.ui.dialogs.policyrelated;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpertPolicyDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExpertPolicyDialogFragment_GeneratedInjector {
  void injectExpertPolicyDialogFragment(ExpertPolicyDialogFragment expertPolicyDialogFragment);
}
