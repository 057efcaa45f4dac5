/*
 * Lets the fragment component inject an UpiAppsDialogFragment.
 */
package com.obvodor.payments.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpiAppsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpiAppsDialogFragment_GeneratedInjector {
  /**
   * Reached only through the cast in Hilt_UpiAppsDialogFragment.inject().
   */
  void injectUpiAppsDialogFragment(UpiAppsDialogFragment upiAppsDialogFragment);
}
