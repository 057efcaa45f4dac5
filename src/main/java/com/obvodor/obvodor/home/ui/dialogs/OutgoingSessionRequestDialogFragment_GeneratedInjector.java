/*
 * Declares a Hilt entry point in the fragment component whose single method injects the fields of
 * an OutgoingSessionRequestDialogFragment, and OriginatingElement ties it to that class.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OutgoingSessionRequestDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OutgoingSessionRequestDialogFragment_GeneratedInjector {
  void injectOutgoingSessionRequestDialogFragment(
      OutgoingSessionRequestDialogFragment outgoingSessionRequestDialogFragment);
}
