/*
 * Holds typed references to the views of the dialog_fragment_create_healer layout, so callers can
 * reach them without repeated lookups. The inflate overloads build the view tree from that layout
 * and hand its root to bind. bind searches beneath the root for eleven required views in a fixed
 * order and throws as soon as one is absent; otherwise it passes them all to the private
 * constructor, which stores them in final fields. getRoot returns the ConstraintLayout root given
 * to bind, and every field points into that same tree.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvodor.userprofile.R;

/**
 * Instances can come only from bind, either directly or through inflate, because the constructor
 * is private, so a constructed instance always has every field set to a view that was found.
 */
public final class DialogFragmentCreateHealerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final AppCompatButton saveYourProfile;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView userAgeTv;

  @NonNull
  public final AppCompatTextView userGenderTv;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final ChipGroup userLangInputChipGroup;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final TextInputEditText obvodorHandleEditText;

  @NonNull
  public final TextInputLayout obvodorHandleInputLayout;

  @NonNull
  public final AppCompatTextView welcomeText;

  private DialogFragmentCreateHealerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar myToolbar, @NonNull AppCompatButton saveYourProfile,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView userAgeTv,
      @NonNull AppCompatTextView userGenderTv, @NonNull AppCompatImageView userImage,
      @NonNull ChipGroup userLangInputChipGroup, @NonNull AppCompatTextView userNameTv,
      @NonNull TextInputEditText obvodorHandleEditText, @NonNull TextInputLayout obvodorHandleInputLayout,
      @NonNull AppCompatTextView welcomeText) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.saveYourProfile = saveYourProfile;
    this.scrollView = scrollView;
    this.userAgeTv = userAgeTv;
    this.userGenderTv = userGenderTv;
    this.userImage = userImage;
    this.userLangInputChipGroup = userLangInputChipGroup;
    this.userNameTv = userNameTv;
    this.obvodorHandleEditText = obvodorHandleEditText;
    this.obvodorHandleInputLayout = obvodorHandleInputLayout;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogFragmentCreateHealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCreateHealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // still returning the inflated root instead of the parent, so bind always receives the
    // layout's own root; attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_fragment_create_healer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCreateHealerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below and skips the return;
    // the block never completes normally, since its last statement returns.
    missingId: {
      id = R.id.my_toolbar;
      // findChildViewById searches only the views below rootView, so the root's own id can't
      // satisfy any of these lookups.
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.save_your_profile;
      AppCompatButton saveYourProfile = ViewBindings.findChildViewById(rootView, id);
      if (saveYourProfile == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.user_age_tv;
      AppCompatTextView userAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgeTv == null) {
        break missingId;
      }

      id = R.id.user_gender_tv;
      AppCompatTextView userGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (userGenderTv == null) {
        break missingId;
      }

      id = R.id.user_image;
      AppCompatImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_lang_input_chip_group;
      ChipGroup userLangInputChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (userLangInputChipGroup == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.obvodor_handle_edit_text;
      TextInputEditText obvodorHandleEditText = ViewBindings.findChildViewById(rootView, id);
      if (obvodorHandleEditText == null) {
        break missingId;
      }

      id = R.id.obvodor_handle_input_layout;
      TextInputLayout obvodorHandleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (obvodorHandleInputLayout == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      AppCompatTextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new DialogFragmentCreateHealerBinding((ConstraintLayout) rootView, myToolbar,
          saveYourProfile, scrollView, userAgeTv, userGenderTv, userImage, userLangInputChipGroup,
          userNameTv, obvodorHandleEditText, obvodorHandleInputLayout, welcomeText);
    }
    // Example: if user_image is absent but the five views before it are found, id still holds
    // R.id.user_image, and getResourceName turns it into the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
