/*
 * Declares the entry point that fragment-level injection uses to fill the fields of a
 * VideoCallEndedByHealeeCustomDialog; it is installed in FragmentComponent, so the dialog is
 * injected as a fragment.
 */
package com.obvodor.healing.videocall.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VideoCallEndedByHealeeCustomDialog.class
)
public interface VideoCallEndedByHealeeCustomDialog_GeneratedInjector {
  void injectVideoCallEndedByHealeeCustomDialog(
      VideoCallEndedByHealeeCustomDialog videoCallEndedByHealeeCustomDialog);
}
