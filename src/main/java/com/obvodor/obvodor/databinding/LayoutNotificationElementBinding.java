/*
 * Wraps the layout_notification_element layout and exposes each of its views as a final field: a
 * MaterialCardView root holding an action button, a nested ConstraintLayout, two image views, and
 * title, content and timestamp text views. Both inflate overloads funnel into bind, which resolves
 * the seven children in a fixed order. It either returns a complete holder or throws, naming the
 * first missing id. Fields are set once in the private constructor, so a holder always refers to
 * the views it was bound with.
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
import com.google.android.material.card.MaterialCardView;
import com.obvodor.obvodor.R;

public final class LayoutNotificationElementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton notificationAction;

  @NonNull
  public final AppCompatTextView notificationContentTextView;

  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final AppCompatImageView notificationPrimaryImageView;

  @NonNull
  public final AppCompatImageView notificationSecondaryImageView;

  @NonNull
  public final AppCompatTextView notificationTimestampTextView;

  @NonNull
  public final AppCompatTextView notificationTitleTextView;

  /**
   * Only bind calls this, and bind passes only non-null views it found under rootView.
   */
  private LayoutNotificationElementBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton notificationAction,
      @NonNull AppCompatTextView notificationContentTextView,
      @NonNull ConstraintLayout notificationLayout,
      @NonNull AppCompatImageView notificationPrimaryImageView,
      @NonNull AppCompatImageView notificationSecondaryImageView,
      @NonNull AppCompatTextView notificationTimestampTextView,
      @NonNull AppCompatTextView notificationTitleTextView) {
    this.rootView = rootView;
    this.notificationAction = notificationAction;
    this.notificationContentTextView = notificationContentTextView;
    this.notificationLayout = notificationLayout;
    this.notificationPrimaryImageView = notificationPrimaryImageView;
    this.notificationSecondaryImageView = notificationSecondaryImageView;
    this.notificationTimestampTextView = notificationTimestampTextView;
    this.notificationTitleTextView = notificationTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent supplying layout params, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation. Attaching with a
    // null parent would make addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_notification_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationElementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of the labeled block carries the
    // failing id to the error path. The lookups stop at the first absent view, and later ones are
    // never tried.
    missingId: {
      id = R.id.notification_action;
      MaterialButton notificationAction = ViewBindings.findChildViewById(rootView, id);
      if (notificationAction == null) {
        break missingId;
      }

      id = R.id.notification_content_text_view;
      AppCompatTextView notificationContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentTextView == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notification_primary_image_view;
      AppCompatImageView notificationPrimaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPrimaryImageView == null) {
        break missingId;
      }

      id = R.id.notification_secondary_image_view;
      AppCompatImageView notificationSecondaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSecondaryImageView == null) {
        break missingId;
      }

      id = R.id.notification_timestamp_text_view;
      AppCompatTextView notificationTimestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimestampTextView == null) {
        break missingId;
      }

      id = R.id.notification_title_text_view;
      AppCompatTextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type makes it
      // throw ClassCastException.
      return new LayoutNotificationElementBinding((MaterialCardView) rootView, notificationAction,
          notificationContentTextView, notificationLayout, notificationPrimaryImageView,
          notificationSecondaryImageView, notificationTimestampTextView, notificationTitleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. For example, a missing notification_title_text_view is reported only after all six
    // earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
