/*
 * Wraps the view tree of layout_wait_list_joined_successfully in an object that holds direct
 * references to its button, two text views and image. Both inflate overloads create the tree and
 * pass its root to bind. bind looks up each child by id and either builds the binding or throws,
 * naming the first view it could not find. All references are final and are set once, in the
 * private constructor that only bind calls.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obvodor.obvodor.R;

public final class LayoutWaitListJoinedSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton gotItBt;

  @NonNull
  public final AppCompatTextView joiningStateTv;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final AppCompatImageView statusImage;

  private LayoutWaitListJoinedSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton gotItBt, @NonNull AppCompatTextView joiningStateTv,
      @NonNull AppCompatTextView messageTv, @NonNull AppCompatImageView statusImage) {
    this.rootView = rootView;
    this.gotItBt = gotItBt;
    this.joiningStateTv = joiningStateTv;
    this.messageTv = messageTv;
    this.statusImage = statusImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitListJoinedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitListJoinedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, because attaching is left to
    // addView below. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_wait_list_joined_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitListJoinedSuccessfullyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view. Lookups run in
    // field order, so if several views are missing, the first in that order is the one reported.
    missingId: {
      id = R.id.got_it_bt;
      MaterialButton gotItBt = ViewBindings.findChildViewById(rootView, id);
      if (gotItBt == null) {
        break missingId;
      }

      id = R.id.joining_state_tv;
      AppCompatTextView joiningStateTv = ViewBindings.findChildViewById(rootView, id);
      if (joiningStateTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.status_image;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      return new LayoutWaitListJoinedSuccessfullyBinding((ConstraintLayout) rootView, gotItBt,
          joiningStateTv, messageTv, statusImage);
    }
    // Example: if got_it_bt is found but joining_state_tv is not, id is R.id.joining_state_tv
    // here, and getResourceName puts its full package:type/entry name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
