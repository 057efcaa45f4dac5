/*
 * Binds the views of the layout_wait_list_info_for_users layout to typed final fields: two text
 * views and a button. Both inflate methods inflate the layout and pass its root to bind. bind
 * finds the children by id in the order appCompatTextView47, appCompatTextView48, got_it_bt. It
 * builds the binding only when all three exist; otherwise it throws a NullPointerException naming
 * the first missing id. The root is cast to ConstraintLayout only after the lookups succeed.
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

import com.google.android.material.button.MaterialButton;
import com.obvodor.obvodor.R;

public final class LayoutWaitListInfoForUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView47;

  @NonNull
  public final AppCompatTextView appCompatTextView48;

  @NonNull
  public final MaterialButton gotItBt;

  /**
   * Private, and bind is the only place that calls it, so bind's null checks are what uphold the
   * NonNull annotations on these fields.
   */
  private LayoutWaitListInfoForUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView47,
      @NonNull AppCompatTextView appCompatTextView48, @NonNull MaterialButton gotItBt) {
    this.rootView = rootView;
    this.appCompatTextView47 = appCompatTextView47;
    this.appCompatTextView48 = appCompatTextView48;
    this.gotItBt = gotItBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutWaitListInfoForUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitListInfoForUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root, because attachToRoot is always false; parent only
    // provides layout params. The addView call attaches it afterwards and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wait_list_info_for_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitListInfoForUsersBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Any null lookup breaks out of this block, skipping construction and falling through to the
    // error path.
    missingId: {
      id = R.id.appCompatTextView47;
      AppCompatTextView appCompatTextView47 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView47 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView48;
      AppCompatTextView appCompatTextView48 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView48 == null) {
        break missingId;
      }

      id = R.id.got_it_bt;
      MaterialButton gotItBt = ViewBindings.findChildViewById(rootView, id);
      if (gotItBt == null) {
        break missingId;
      }

      // Runs only after all three children are found; a root of another type throws
      // ClassCastException on this cast.
      return new LayoutWaitListInfoForUsersBinding((ConstraintLayout) rootView,
          appCompatTextView47, appCompatTextView48, gotItBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If got_it_bt is the missing view, the appended resource name ends in id/got_it_bt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
