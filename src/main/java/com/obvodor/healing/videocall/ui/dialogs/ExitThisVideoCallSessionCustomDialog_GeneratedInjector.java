/*
 * Hilt entry point installed in the fragment component, which implements it so the exit-session
 * dialog can have its injected fields set.
 */
package com.obvodor.healing.videocall.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExitThisVideoCallSessionCustomDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExitThisVideoCallSessionCustomDialog_GeneratedInjector {
  /**
   * Takes the dialog instance and fills it in place; nothing is returned.
   */
  void injectExitThisVideoCallSessionCustomDialog(
      ExitThisVideoCallSessionCustomDialog exitThisVideoCallSessionCustomDialog);
}
