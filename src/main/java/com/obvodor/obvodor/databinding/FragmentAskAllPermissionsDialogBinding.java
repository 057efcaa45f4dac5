/*
 * Binds the fragment_ask_all_permissions_dialog layout, whose root is a FrameLayout, to fifteen
 * required child views. Audio, camera, notification and phone each contribute an icon, a mandatory
 * text view and a ConstraintLayout container, alongside a further text view, a continue button and
 * a skip text view. The inflate overloads produce the root and call bind, which finds the fifteen
 * ids one by one in a fixed order and throws on the first missing one; only a full set reaches the
 * private constructor. Callers then read the public fields and getRoot, and the class keeps no
 * other state.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentAskAllPermissionsDialogBinding implements ViewBinding {
  /**
   * Private field; getRoot returns it typed as FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView20;

  @NonNull
  public final AppCompatImageView audioIcon;

  @NonNull
  public final AppCompatTextView audioMandatoryTv;

  @NonNull
  public final ConstraintLayout audioPermissionLl;

  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final AppCompatTextView cameraMandatoryTv;

  @NonNull
  public final ConstraintLayout cameraPermissionLl;

  /**
   * continueBt is an AppCompatButton while skipNowBt below is an AppCompatTextView, so click
   * handling for the skip control is set on a text view rather than a button.
   */
  @NonNull
  public final AppCompatButton continueBt;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final AppCompatTextView notificationMandatoryTv;

  @NonNull
  public final ConstraintLayout notificationPermissionLl;

  @NonNull
  public final AppCompatImageView phoneIcon;

  @NonNull
  public final AppCompatTextView phoneMandatoryTv;

  @NonNull
  public final ConstraintLayout phonePermissionLl;

  @NonNull
  public final AppCompatTextView skipNowBt;

  /**
   * Private so that instances exist only after bind has checked all fifteen views; the parameter
   * order matches the lookup order in bind.
   */
  private FragmentAskAllPermissionsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView20, @NonNull AppCompatImageView audioIcon,
      @NonNull AppCompatTextView audioMandatoryTv, @NonNull ConstraintLayout audioPermissionLl,
      @NonNull AppCompatImageView cameraIcon, @NonNull AppCompatTextView cameraMandatoryTv,
      @NonNull ConstraintLayout cameraPermissionLl, @NonNull AppCompatButton continueBt,
      @NonNull AppCompatImageView notificationIcon,
      @NonNull AppCompatTextView notificationMandatoryTv,
      @NonNull ConstraintLayout notificationPermissionLl, @NonNull AppCompatImageView phoneIcon,
      @NonNull AppCompatTextView phoneMandatoryTv, @NonNull ConstraintLayout phonePermissionLl,
      @NonNull AppCompatTextView skipNowBt) {
    this.rootView = rootView;
    this.appCompatTextView20 = appCompatTextView20;
    this.audioIcon = audioIcon;
    this.audioMandatoryTv = audioMandatoryTv;
    this.audioPermissionLl = audioPermissionLl;
    this.cameraIcon = cameraIcon;
    this.cameraMandatoryTv = cameraMandatoryTv;
    this.cameraPermissionLl = cameraPermissionLl;
    this.continueBt = continueBt;
    this.notificationIcon = notificationIcon;
    this.notificationMandatoryTv = notificationMandatoryTv;
    this.notificationPermissionLl = notificationPermissionLl;
    this.phoneIcon = phoneIcon;
    this.phoneMandatoryTv = phoneMandatoryTv;
    this.phonePermissionLl = phonePermissionLl;
    this.skipNowBt = skipNowBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskAllPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false; the
    // caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskAllPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the following
    // addView does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_ask_all_permissions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskAllPermissionsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each block sets id before its lookup, so on a break id still holds the view that was not
      // found; with phone_icon missing, for example, eleven lookups have succeeded and
      // R.id.phone_icon is reported.
      id = R.id.appCompatTextView20;
      AppCompatTextView appCompatTextView20 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView20 == null) {
        break missingId;
      }

      id = R.id.audio_icon;
      AppCompatImageView audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.audio_mandatory_tv;
      AppCompatTextView audioMandatoryTv = ViewBindings.findChildViewById(rootView, id);
      if (audioMandatoryTv == null) {
        break missingId;
      }

      // The row container is looked up separately from its icon and label; findChildViewById
      // searches the whole subtree under rootView, so an icon or label nested inside this
      // container is still found.
      id = R.id.audio_permission_ll;
      ConstraintLayout audioPermissionLl = ViewBindings.findChildViewById(rootView, id);
      if (audioPermissionLl == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      AppCompatImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.camera_mandatory_tv;
      AppCompatTextView cameraMandatoryTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraMandatoryTv == null) {
        break missingId;
      }

      id = R.id.camera_permission_ll;
      ConstraintLayout cameraPermissionLl = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionLl == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the id names, so when several views are missing,
      // the one reported is the first in that order.
      id = R.id.continue_bt;
      AppCompatButton continueBt = ViewBindings.findChildViewById(rootView, id);
      if (continueBt == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      AppCompatImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_mandatory_tv;
      AppCompatTextView notificationMandatoryTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationMandatoryTv == null) {
        break missingId;
      }

      id = R.id.notification_permission_ll;
      ConstraintLayout notificationPermissionLl = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionLl == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      AppCompatImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_mandatory_tv;
      AppCompatTextView phoneMandatoryTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneMandatoryTv == null) {
        break missingId;
      }

      id = R.id.phone_permission_ll;
      ConstraintLayout phonePermissionLl = ViewBindings.findChildViewById(rootView, id);
      if (phonePermissionLl == null) {
        break missingId;
      }

      id = R.id.skip_now_bt;
      AppCompatTextView skipNowBt = ViewBindings.findChildViewById(rootView, id);
      if (skipNowBt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views; the cast to FrameLayout
      // fails if bind is given a root of another type.
      return new FragmentAskAllPermissionsDialogBinding((FrameLayout) rootView, appCompatTextView20,
          audioIcon, audioMandatoryTv, audioPermissionLl, cameraIcon, cameraMandatoryTv,
          cameraPermissionLl, continueBt, notificationIcon, notificationMandatoryTv,
          notificationPermissionLl, phoneIcon, phoneMandatoryTv, phonePermissionLl, skipNowBt);
    }
    // Looks up the resource name for the id of the failed check so the message names the view,
    // e.g. "Missing required view with ID: <package>:id/skip_now_bt" when only the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
