/*
 * Holds typed references to the twelve views of the fragment_user_nickname_dialog layout, whose
 * root is a ConstraintLayout, among them a toolbar, a text input layout and its edit text, a grid
 * inside a scroll view, an image view, a save button and a loading bar. inflate creates the layout
 * and passes its root to bind, or bind is called on an existing root. bind searches for the ids
 * one by one in a fixed order; it builds the object only when every one is present and otherwise
 * throws naming the first absent id. The object keeps no state beyond these final references.
 */
package com.obvodor.healing.databinding;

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
import com.obvodor.healing.R;

public final class FragmentUserNicknameDialogBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final GridLayout healeeBitImageGridLayout;

  @NonNull
  public final LinearLayoutCompat healeeBitImageLayout;

  @NonNull
  public final ScrollView healeeBitImagesScrollview;

  @NonNull
  public final TextInputLayout nicknameInputLayout;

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

  private FragmentUserNicknameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull GridLayout healeeBitImageGridLayout,
      @NonNull LinearLayoutCompat healeeBitImageLayout,
      @NonNull ScrollView healeeBitImagesScrollview, @NonNull TextInputLayout nicknameInputLayout,
      @NonNull TextInputEditText nicknameInputText,
      @NonNull ContentLoadingProgressBar progressBarLoading, @NonNull AppCompatButton saveButton,
      @NonNull AppCompatImageView selectedAvatarImageView, @NonNull MaterialToolbar toolbarChat) {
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
  public static FragmentUserNicknameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserNicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root instead of parent;
    // parent is still used to build LayoutParams, and attachment is done manually below.
    View root = inflater.inflate(R.layout.fragment_user_nickname_dialog, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast when building the result requires rootView to be a ConstraintLayout, and every view
   * is found by id among its descendants.
   */
  @NonNull
  public static FragmentUserNicknameDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A missing view ends the block early through break, so control skips the return and reaches
    // the exception below.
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
      // The edit text is found by its own id, independently of nicknameInputLayout; both must
      // exist for bind to succeed.
      TextInputEditText nicknameInputText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInputText == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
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

      // Reached only when all twelve views were found; each local here is non-null.
      return new FragmentUserNicknameDialogBinding((ConstraintLayout) rootView, appCompatTextView4,
          appCompatTextView5, appCompatTextView6, healeeBitImageGridLayout, healeeBitImageLayout,
          healeeBitImagesScrollview, nicknameInputLayout, nicknameInputText, progressBarLoading,
          saveButton, selectedAvatarImageView, toolbarChat);
    }
    // Example: if only R.id.toolbar_chat is absent, the eleven views found before it are
    // discarded, id still equals R.id.toolbar_chat, and the exception message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
