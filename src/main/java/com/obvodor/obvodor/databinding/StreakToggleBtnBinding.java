/*
 * Wraps the inflated streak-toggle layout, holding its root ConstraintLayout and one RadioButton;
 * bind needs only that single lookup to succeed.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class StreakToggleBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton streakBtn;

  private StreakToggleBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton streakBtn) {
    this.rootView = rootView;
    this.streakBtn = streakBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakToggleBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreakToggleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false. Adding to parent happens next,
    // only on request, and then needs parent non-null.
    View root = inflater.inflate(R.layout.streak_toggle_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakToggleBtnBinding bind(@NonNull View rootView) {
    // With one required child, no labelled block is needed: a null lookup throws right away with
    // that id's resource name.
    int id = R.id.streak_btn;
    RadioButton streakBtn = ViewBindings.findChildViewById(rootView, id);
    if (streakBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when the given root is not a ConstraintLayout.
    return new StreakToggleBtnBinding((ConstraintLayout) rootView, streakBtn);
  }
}
