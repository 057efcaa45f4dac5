/*
 * Forwards a header click to one of two handlers, chosen by which constructor ran. The
 * SessionButton constructor sets id 0 and routes to onSessionButtonClick. The header-binding
 * constructor sets id 1 and routes to onEditProfileButtonClick.
 */
package com.obvodor.userprofile.ui.fragments;

import android.view.View;

import com.obvodor.content.data.models.user.SessionButton;
import com.obvodor.userprofile.databinding.LayoutAnyUserProfileHeaderBinding;

public final class AnyUserProfileHeaderClickListener implements View.OnClickListener {

  // Either a SessionButton (id 0) or a LayoutAnyUserProfileHeaderBinding (id 1)
  public final Object target;

  public final int id;

  public final AnyUserProfileFragment fragment;

  public AnyUserProfileHeaderClickListener(SessionButton sessionButton,
      AnyUserProfileFragment anyUserProfileFragment) {
    this.id = 0;
    this.target = sessionButton;
    this.fragment = anyUserProfileFragment;
  }

  public AnyUserProfileHeaderClickListener(LayoutAnyUserProfileHeaderBinding binding,
      AnyUserProfileFragment anyUserProfileFragment) {
    this.id = 1;
    this.fragment = anyUserProfileFragment;
    this.target = binding;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.id;
    Object obj = this.target;
    AnyUserProfileFragment anyUserProfileFragment = this.fragment;
    switch (i) {
      case 0:
        // Only the SessionButton constructor sets id 0, and both fields are final, so this cast
        // always sees a SessionButton.
        RequestChatButtonStateListenerKt.onSessionButtonClick((SessionButton) obj, anyUserProfileFragment, view);
        return;
      default:
        // Any id other than 0 means the binding constructor ran, so target is cast to the header
        // binding.
        AnyUserProfileFragment.onEditProfileButtonClick(anyUserProfileFragment, (LayoutAnyUserProfileHeaderBinding) obj, view);
        return;
    }
  }
}
