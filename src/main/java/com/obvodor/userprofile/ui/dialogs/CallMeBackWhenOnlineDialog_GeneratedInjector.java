/*
 * Declares the Hilt entry point that the fragment-scoped component uses to fill a
 * CallMeBackWhenOnlineDialog's injected fields.
 */
package com.obvodor.userprofile.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallMeBackWhenOnlineDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallMeBackWhenOnlineDialog_GeneratedInjector {
  /**
   * Hilt implements this method on its fragment component, and calling it runs the dialog's
   * members injection.
   */
  void injectCallMeBackWhenOnlineDialog(
      CallMeBackWhenOnlineDialog callMeBackWhenOnlineDialog);
}
