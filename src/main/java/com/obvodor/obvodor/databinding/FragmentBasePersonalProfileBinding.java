/*
 * Wraps the personal profile layout. inflate reads it, adds it to a parent only when asked, and
 * passes the root to bind. bind requires exactly one child, the toolbar under
 * toolbar_personal_profile, and returns a binding pairing it with the ConstraintLayout root. If
 * the toolbar is absent it throws a NullPointerException naming the id instead.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obvodor.obvodor.R;

public final class FragmentBasePersonalProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbarPersonalProfile;

  /**
   * Private; bind is the only caller and passes the toolbar only after checking it is non-null.
   */
  private FragmentBasePersonalProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbarPersonalProfile) {
    this.rootView = rootView;
    this.toolbarPersonalProfile = toolbarPersonalProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasePersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller receives a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root, not the parent; attaching happens below
    // via addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_personal_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePersonalProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The only way out of this block without returning is the break, which leaves id at
    // toolbar_personal_profile.
    missingId: {
      id = R.id.toolbar_personal_profile;
      MaterialToolbar toolbarPersonalProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPersonalProfile == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new FragmentBasePersonalProfileBinding((ConstraintLayout) rootView, toolbarPersonalProfile);
    }
    // getResourceName yields the full name, so the message ends in
    // com.obvodor.obvodor:id/toolbar_personal_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
