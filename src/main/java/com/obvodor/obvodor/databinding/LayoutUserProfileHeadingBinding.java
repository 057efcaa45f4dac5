/*
 * Builds a typed view holder for layout_user_profile_heading: one MaterialButton, four
 * AppCompatImageViews, three AppCompatTextViews and one Guideline under a ConstraintLayout root.
 * Inflation and binding are split. inflate produces the tree, and bind resolves the nine children
 * by ID in a fixed order, throwing on the first one absent, so a returned binding has every field
 * set. All fields are final and assigned only in the private constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obvodor.obvodor.R;

public final class LayoutUserProfileHeadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton from the Material Components library, unlike the AppCompat types of
   * the other views, so its Material-specific setters are available without a cast.
   */
  @NonNull
  public final MaterialButton buttonEdit;

  @NonNull
  public final AppCompatImageView shareOnWhatsApp;

  @NonNull
  public final AppCompatImageView shareThisUserLinkButton;

  @NonNull
  public final AppCompatImageView userChatStatusBadge;

  @NonNull
  public final AppCompatTextView userChatStatusTextView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  @NonNull
  public final AppCompatImageView userProfilePictureImageView;

  @NonNull
  public final AppCompatTextView userObvoDorHandleTextView;

  /**
   * Held like the other views even though a guideline only positions its siblings; bind still
   * fails if it is missing from the layout.
   */
  @NonNull
  public final Guideline verticalGuideline1;

  /**
   * Reached only from bind, after all nine lookups returned non-null views.
   */
  private LayoutUserProfileHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonEdit, @NonNull AppCompatImageView shareOnWhatsApp,
      @NonNull AppCompatImageView shareThisUserLinkButton,
      @NonNull AppCompatImageView userChatStatusBadge,
      @NonNull AppCompatTextView userChatStatusTextView, @NonNull AppCompatTextView userNameTextView,
      @NonNull AppCompatImageView userProfilePictureImageView,
      @NonNull AppCompatTextView userObvoDorHandleTextView, @NonNull Guideline verticalGuideline1) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.shareOnWhatsApp = shareOnWhatsApp;
    this.shareThisUserLinkButton = shareThisUserLinkButton;
    this.userChatStatusBadge = userChatStatusBadge;
    this.userChatStatusTextView = userChatStatusTextView;
    this.userNameTextView = userNameTextView;
    this.userProfilePictureImageView = userProfilePictureImageView;
    this.userObvoDorHandleTextView = userObvoDorHandleTextView;
    this.verticalGuideline1 = verticalGuideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout_ attributes produce no layout params until the
   * caller adds it to a container.
   */
  @NonNull
  public static LayoutUserProfileHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching is left to the next
    // step so that the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_user_profile_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileHeadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The IDs mix styles, such as button_edit and userNameTextView; each R.id name matches the
    // layout's ID exactly as written, so renaming one in the layout means renaming it here too.
    missingId: {
      id = R.id.button_edit;
      MaterialButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.shareOnWhatsApp;
      AppCompatImageView shareOnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (shareOnWhatsApp == null) {
        break missingId;
      }

      id = R.id.shareThisUserLinkButton;
      AppCompatImageView shareThisUserLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (shareThisUserLinkButton == null) {
        break missingId;
      }

      // Example: with the first three views present and user_chat_status_badge absent, the break
      // here leaves id set to R.id.user_chat_status_badge, the exception names that ID, and the
      // five lookups after it never run.
      id = R.id.user_chat_status_badge;
      AppCompatImageView userChatStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (userChatStatusBadge == null) {
        break missingId;
      }

      id = R.id.userChatStatusTextView;
      AppCompatTextView userChatStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (userChatStatusTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      AppCompatTextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userProfilePictureImageView;
      AppCompatImageView userProfilePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePictureImageView == null) {
        break missingId;
      }

      id = R.id.userObvoDorHandleTextView;
      AppCompatTextView userObvoDorHandleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userObvoDorHandleTextView == null) {
        break missingId;
      }

      id = R.id.verticalGuideline1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view error.
      return new LayoutUserProfileHeadingBinding((ConstraintLayout) rootView, buttonEdit,
          shareOnWhatsApp, shareThisUserLinkButton, userChatStatusBadge, userChatStatusTextView,
          userNameTextView, userProfilePictureImageView, userObvoDorHandleTextView,
          verticalGuideline1);
    }
    // Resolves the failing ID to a readable resource name, which becomes the message of the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
