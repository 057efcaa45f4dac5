/*
 * Binds the nickname screen layout to typed references for its texts, image grid, nickname input,
 * progress bar, save button, avatar image and toolbar. inflate turns the layout resource into a
 * view tree, can attach it to a parent, and always finishes through bind. bind resolves twelve
 * required children in a fixed order against the root. It stops at the first one that is absent
 * and throws with that view's resource name; otherwise it returns an immutable binding in which
 * every field is non-null. Callers read the public fields directly; there is no other state or
 * call order to respect.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvodor.inbox.R;

public final class FragmentInboxHealeeNickNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  /**
   * Reached through its own id lookup from the root, not through healeeBitImagesScrollview or
   * healeeBitImageLayout, so each container must carry its own id in the layout.
   */
  @NonNull
  public final GridLayout healeeBitImageGridLayout;

  @NonNull
  public final LinearLayoutCompat healeeBitImageLayout;

  @NonNull
  public final ScrollView healeeBitImagesScrollview;

  @NonNull
  public final TextInputLayout nicknameInputLayout;

  /**
   * Found independently of nicknameInputLayout. Both ids must be present under the root, and both
   * references point into the same view tree.
   */
  @NonNull
  public final TextInputEditText nicknameInputText;

  @NonNull
  public final ContentLoadingProgressBar progressBarLoading;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatImageView selectedAvatarImageView;

  @NonNull
  public final MaterialToolbar toolbarChat;

  /**
   * Private, so the only path to an instance is bind, after all twelve lookups have returned
   * non-null views.
   */
  private FragmentInboxHealeeNickNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull GridLayout healeeBitImageGridLayout,
      @NonNull LinearLayoutCompat healeeBitImageLayout,
      @NonNull ScrollView healeeBitImagesScrollview, @NonNull TextInputLayout nicknameInputLayout,
      @NonNull TextInputEditText nicknameInputText,
      @NonNull ContentLoadingProgressBar progressBarLoading, @NonNull AppCompatButton saveButton,
      @NonNull AppCompatImageView selectedAvatarImageView,
      @NonNull MaterialToolbar toolbarChat) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.healeeBitImageGridLayout = healeeBitImageGridLayout;
    this.healeeBitImageLayout = healeeBitImageLayout;
    this.healeeBitImagesScrollview = healeeBitImagesScrollview;
    this.nicknameInputLayout = nicknameInputLayout;
    this.nicknameInputText = nicknameInputText;
    this.progressBarLoading = progressBarLoading;
    this.saveButton = saveButton;
    this.selectedAvatarImageView = selectedAvatarImageView;
    this.toolbarChat = toolbarChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxHealeeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxHealeeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is deferred to the explicit
    // addView below, so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_inbox_healee_nick_name, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxHealeeNickNameBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its resource name can be reported.
    int id;
    // Lookups run in the order written, and each one assigns id first. If nickname_input_text and
    // save_button are both missing, the break happens at nickname_input_text, and save_button is
    // never checked or reported.
    missingId: {
      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.healee_bit_image_grid_layout;
      GridLayout healeeBitImageGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (healeeBitImageGridLayout == null) {
        break missingId;
      }

      id = R.id.healee_bit_image_layout;
      LinearLayoutCompat healeeBitImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (healeeBitImageLayout == null) {
        break missingId;
      }

      id = R.id.healee_bit_images_scrollview;
      ScrollView healeeBitImagesScrollview = ViewBindings.findChildViewById(rootView, id);
      if (healeeBitImagesScrollview == null) {
        break missingId;
      }

      id = R.id.nickname_input_layout;
      TextInputLayout nicknameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInputLayout == null) {
        break missingId;
      }

      id = R.id.nickname_input_text;
      TextInputEditText nicknameInputText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInputText == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      // The field is declared with the ContentLoadingProgressBar type, so the view found at this
      // id is returned as that type.
      ContentLoadingProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selected_avatar_image_view;
      AppCompatImageView selectedAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedAvatarImageView == null) {
        break missingId;
      }

      id = R.id.toolbar_chat;
      MaterialToolbar toolbarChat = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChat == null) {
        break missingId;
      }

      // Casting rootView requires the inflated root to be a ConstraintLayout. Any other type
      // throws ClassCastException here, after all twelve lookups have already passed.
      return new FragmentInboxHealeeNickNameBinding((ConstraintLayout) rootView, appCompatTextView4,
          appCompatTextView5, appCompatTextView6, healeeBitImageGridLayout, healeeBitImageLayout,
          healeeBitImagesScrollview, nicknameInputLayout, nicknameInputText, progressBarLoading,
          saveButton, selectedAvatarImageView, toolbarChat);
    }
    // Resolves the id left by the failing step into its resource name, so the message names a
    // layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
