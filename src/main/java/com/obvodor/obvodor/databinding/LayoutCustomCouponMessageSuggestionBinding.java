/*
 * Binds the layout_custom_coupon_message_suggestion layout into a holder with an image view, a
 * text view and a plain divider view. inflate creates the tree and delegates to bind. bind
 * resolves the three children by ID, stops at the first one missing, and keeps the ones it finds
 * with the root.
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

import com.obvodor.obvodor.R;

public final class LayoutCustomCouponMessageSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addMessageBt;

  @NonNull
  public final AppCompatTextView messageTv;

  /**
   * Typed only as View, so whatever view class sits under the divider ID is accepted without a
   * cast failure.
   */
  @NonNull
  public final View sugHorizontalDivider2;

  private LayoutCustomCouponMessageSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addMessageBt, @NonNull AppCompatTextView messageTv,
      @NonNull View sugHorizontalDivider2) {
    this.rootView = rootView;
    this.addMessageBt = addMessageBt;
    this.messageTv = messageTv;
    this.sugHorizontalDivider2 = sugHorizontalDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCouponMessageSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCouponMessageSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked, so the same bind call
    // serves both cases. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_coupon_message_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCouponMessageSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // When a child is missing, control leaves this block with id still holding that child's ID.
    // The code after the block turns that ID into its resource name for the exception text.
    missingId: {
      id = R.id.add_message_bt;
      AppCompatImageView addMessageBt = ViewBindings.findChildViewById(rootView, id);
      if (addMessageBt == null) {
        break missingId;
      }

      id = R.id.message_tv;
      AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.sug_horizontal_divider2;
      View sugHorizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (sugHorizontalDivider2 == null) {
        break missingId;
      }

      return new LayoutCustomCouponMessageSuggestionBinding((ConstraintLayout) rootView,
          addMessageBt, messageTv, sugHorizontalDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
