/*
 * Binds the home-page tag line layout, whose root is a ConstraintLayout holding one required text
 * view. inflate inflates it unattached, adds it to the parent only when asked, and hands the root
 * to bind. bind finds the tag line by id and throws with its resource name if it is absent.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutHidingForUsersAtHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tagLineTextView;

  /**
   * Private; bind creates the only instances, and only after the tag line has been found.
   */
  private LayoutHidingForUsersAtHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tagLineTextView) {
    this.rootView = rootView;
    this.tagLineTextView = tagLineTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHidingForUsersAtHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHidingForUsersAtHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is this root, not the parent; addView below does
    // the attaching, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.layout_hiding_for_users_at_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHidingForUsersAtHomePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The single required child; if it is missing, id still holds its resource id for the error
      // below.
      id = R.id.tag_line_text_view;
      AppCompatTextView tagLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagLineTextView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new LayoutHidingForUsersAtHomePageBinding((ConstraintLayout) rootView, tagLineTextView);
    }
    // Reached only when the tag line is missing; the message carries the full resource name, for
    // example com.obvodor.obvodor:id/tag_line_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
