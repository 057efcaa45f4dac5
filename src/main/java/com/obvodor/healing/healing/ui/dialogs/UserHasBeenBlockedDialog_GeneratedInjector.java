/*
 * Declares the method the fragment component implements to inject the blocked dialog; the dialog's
 * base class casts its component to this type and calls it once per instance.
 */
package com.obvodor.healing.healing.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component for injecting the warning dialog.
 */
@OriginatingElement(
    topLevelClass = UserHasBeenBlockedDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserHasBeenBlockedDialog_GeneratedInjector {
  void injectUserHasBeenBlockedDialog(UserHasBeenBlockedDialog userHasBeenBlockedDialog);
}
