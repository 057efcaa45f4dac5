/*
 * Hilt entry point installed in the fragment component; calling its single method lets that
 * component fill the injected fields of a UserPolicyDialogFragment instance.
 */
package com.obvodor.content.ui.dialogs.policyrelated;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserPolicyDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserPolicyDialogFragment_GeneratedInjector {
  void injectUserPolicyDialogFragment(UserPolicyDialogFragment userPolicyDialogFragment);
}
