/*
 * Declares the injection entry for UpdatedTermsDialogFragment within Hilt's FragmentComponent,
 * keyed to that fragment class through @OriginatingElement.
 */
package com.obvodor.obvodor.home.ui.dialogs.policyrelated;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdatedTermsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdatedTermsDialogFragment_GeneratedInjector {
  void injectUpdatedTermsDialogFragment(UpdatedTermsDialogFragment updatedTermsDialogFragment);
}
