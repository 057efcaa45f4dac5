/*
 * Routes a dialog button press to one of two static handlers on AnyUserProfileFragment, picked by
 * the integer fixed at construction. An id of 0 goes to the app-settings handler, and any other
 * value goes to the calling-permission rationale handler.
 */
package com.obvodor.userprofile.ui.fragments;

import android.content.DialogInterface;

public final class AnyUserProfileDialogClickListener implements DialogInterface.OnClickListener {

  // Selects which fragment handler this listener forwards to
  public final int id;

  public final AnyUserProfileFragment fragment;

  public AnyUserProfileDialogClickListener(
      AnyUserProfileFragment anyUserProfileFragment, int i) {
    this.id = i;
    this.fragment = anyUserProfileFragment;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    int i2 = this.id;
    AnyUserProfileFragment anyUserProfileFragment = this.fragment;
    // The dialog and the pressed button index are passed on unchanged. Any id other than 0, such
    // as 1 or -5, falls to the default branch.
    switch (i2) {
      case 0:
        AnyUserProfileFragment.onOpenAppSettingsClick(anyUserProfileFragment, dialogInterface, i);
        return;
      default:
        AnyUserProfileFragment.onCallingPermissionRationaleOk(anyUserProfileFragment, dialogInterface, i);
        return;
    }
  }
}
