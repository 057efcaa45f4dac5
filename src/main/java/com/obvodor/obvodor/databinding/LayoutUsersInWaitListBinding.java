/*
 * Binds the views of the layout_users_in_wait_list layout to typed final fields. These are call
 * and chat buttons, a user image and name, a preferred-medium text with its containers, and a
 * waiting-duration text with its container. The inflate methods build the tree and give the root
 * to bind. bind resolves ten child ids one after another and constructs the binding only if none
 * is missing. Otherwise it throws, naming the first absent id. The root must be a
 * ConstraintLayout, which is checked by the cast at the end of bind.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obvodor.obvodor.R;

public final class LayoutUsersInWaitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton callBt;

  @NonNull
  public final MaterialButton chatBt;

  @NonNull
  public final LinearLayoutCompat prefMediumBtLl;

  @NonNull
  public final LinearLayoutCompat prefMediumTextLl;

  @NonNull
  public final AppCompatTextView prefMediumTv;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final LinearLayoutCompat userInfoLl;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final AppCompatTextView waitingDurationTv;

  @NonNull
  public final LinearLayoutCompat waitingTimeLl;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private LayoutUsersInWaitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton callBt, @NonNull MaterialButton chatBt,
      @NonNull LinearLayoutCompat prefMediumBtLl, @NonNull LinearLayoutCompat prefMediumTextLl,
      @NonNull AppCompatTextView prefMediumTv, @NonNull AppCompatImageView userImage,
      @NonNull LinearLayoutCompat userInfoLl, @NonNull AppCompatTextView userNameTv,
      @NonNull AppCompatTextView waitingDurationTv,
      @NonNull LinearLayoutCompat waitingTimeLl) {
    this.rootView = rootView;
    this.callBt = callBt;
    this.chatBt = chatBt;
    this.prefMediumBtLl = prefMediumBtLl;
    this.prefMediumTextLl = prefMediumTextLl;
    this.prefMediumTv = prefMediumTv;
    this.userImage = userImage;
    this.userInfoLl = userInfoLl;
    this.userNameTv = userNameTv;
    this.waitingDurationTv = waitingDurationTv;
    this.waitingTimeLl = waitingTimeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static LayoutUsersInWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root stands alone until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsersInWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, and parent only shapes the layout params. addView below
    // attaches the root instead, which throws a NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.layout_users_in_wait_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsersInWaitListBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor call.
    missingId: {
      // call_bt is checked first, so a layout missing several views reports call_bt ahead of any
      // of the others.
      id = R.id.call_bt;
      MaterialButton callBt = ViewBindings.findChildViewById(rootView, id);
      if (callBt == null) {
        break missingId;
      }

      id = R.id.chat_bt;
      MaterialButton chatBt = ViewBindings.findChildViewById(rootView, id);
      if (chatBt == null) {
        break missingId;
      }

      id = R.id.pref_medium_bt_ll;
      LinearLayoutCompat prefMediumBtLl = ViewBindings.findChildViewById(rootView, id);
      if (prefMediumBtLl == null) {
        break missingId;
      }

      id = R.id.pref_medium_text_ll;
      LinearLayoutCompat prefMediumTextLl = ViewBindings.findChildViewById(rootView, id);
      if (prefMediumTextLl == null) {
        break missingId;
      }

      id = R.id.pref_medium_tv;
      AppCompatTextView prefMediumTv = ViewBindings.findChildViewById(rootView, id);
      if (prefMediumTv == null) {
        break missingId;
      }

      id = R.id.user_image;
      AppCompatImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_info_ll;
      LinearLayoutCompat userInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.waiting_duration_tv;
      AppCompatTextView waitingDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (waitingDurationTv == null) {
        break missingId;
      }

      id = R.id.waiting_time_ll;
      LinearLayoutCompat waitingTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (waitingTimeLl == null) {
        break missingId;
      }

      // Runs only after all ten children resolved; a root of another type still fails with
      // ClassCastException on this cast.
      return new LayoutUsersInWaitListBinding((ConstraintLayout) rootView, callBt, chatBt,
          prefMediumBtLl, prefMediumTextLl, prefMediumTv, userImage, userInfoLl, userNameTv,
          waitingDurationTv, waitingTimeLl);
    }
    // id still holds the value assigned just before the failed lookup. If user_name_tv is absent,
    // the name returned ends in id/user_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
