/*
 * Declares the Hilt entry point that the fragment component calls to inject a
 * NotifyMeDialogFragment.
 */
package com.obvodor.userprofile.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotifyMeDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotifyMeDialogFragment_GeneratedInjector {
  void injectNotifyMeDialogFragment(NotifyMeDialogFragment notifyMeDialogFragment);
}
