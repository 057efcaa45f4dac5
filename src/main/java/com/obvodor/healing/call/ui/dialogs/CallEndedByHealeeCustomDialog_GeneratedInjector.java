/*
 * Hilt entry point installed in the fragment component, declaring the method through which a
 * CallEndedByHealeeCustomDialog receives its injected fields.
 */
package com.obvodor.healing.call.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CallEndedByHealeeCustomDialog.class
)
public interface CallEndedByHealeeCustomDialog_GeneratedInjector {
  void injectCallEndedByHealeeCustomDialog(CallEndedByHealeeCustomDialog callEndedByHealeeCustomDialog);
}
