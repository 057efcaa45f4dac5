/*
 * Declares a Hilt entry point in the fragment component whose single method fills the injected
 * fields of a CustomerCallDialogFragment, and OriginatingElement links it to that class.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerCallDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomerCallDialogFragment_GeneratedInjector {
  void injectCustomerCallDialogFragment(CustomerCallDialogFragment customerCallDialogFragment);
}
