/*
 * Sends a view click to one of nine handlers, chosen by the id given at construction. 0 goes to
 * the offer handler and 1 to listener connect. 2 to 5 go to the edit handlers for profile,
 * expertise, ratings and charges, 6 to report and 7 to share. Any other value goes to the user
 * image handler.
 */
package com.obvodor.userprofile.ui.fragments;

import android.view.View;

public final class AnyUserProfileViewClickListener implements View.OnClickListener {

  // Selects which fragment handler this listener forwards to
  public final int id;

  public final AnyUserProfileFragment fragment;

  public AnyUserProfileViewClickListener(AnyUserProfileFragment anyUserProfileFragment,
      int i) {
    this.id = i;
    this.fragment = anyUserProfileFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.id;
    AnyUserProfileFragment anyUserProfileFragment = this.fragment;
    switch (i) {
      case 0:
        AnyUserProfileFragment.onOfferClicked(anyUserProfileFragment, view);
        return;
      case 1:
        // Case 1 calls a top-level function in RequestChatButtonStateListenerKt instead of a
        // fragment static, still passing the fragment and the clicked view.
        RequestChatButtonStateListenerKt.onListenerConnectClick(anyUserProfileFragment, view);
        return;
      case 2:
        AnyUserProfileFragment.onEditMyProfileClick(anyUserProfileFragment, view);
        return;
      case 3:
        AnyUserProfileFragment.onEditExpertiseClick(anyUserProfileFragment, view);
        return;
      case 4:
        AnyUserProfileFragment.onEditRatingsClick(anyUserProfileFragment, view);
        return;
      case 5:
        AnyUserProfileFragment.onEditChargesClick(anyUserProfileFragment, view);
        return;
      case 6:
        AnyUserProfileFragment.onReportProfileClick(anyUserProfileFragment, view);
        return;
      case 7:
        AnyUserProfileFragment.onShareUserClick(anyUserProfileFragment, view);
        return;
      // Default catches 8 and every other id, including negative ones, so an out-of-range id runs
      // the user image handler instead of failing.
      default:
        AnyUserProfileFragment.onUserImageClick(anyUserProfileFragment, view);
        return;
    }
  }
}
