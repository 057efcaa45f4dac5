/*
 * Wraps the fragment_custom_coupon_message_suggestions_dialog layout, a ScrollView root with a
 * heading text view and a LinearLayoutCompat below it, in a holder with one field per child. Both
 * inflate overloads end in bind, which must find both children before the private constructor
 * runs, so every holder has both fields set.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentCustomCouponMessageSuggestionsDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView layoutHeadingTv;

  @NonNull
  public final LinearLayoutCompat suggestionLayout;

  private FragmentCustomCouponMessageSuggestionsDialogBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView layoutHeadingTv,
      @NonNull LinearLayoutCompat suggestionLayout) {
    this.rootView = rootView;
    this.layoutHeadingTv = layoutHeadingTv;
    this.suggestionLayout = suggestionLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomCouponMessageSuggestionsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomCouponMessageSuggestionsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root take layout parameters for that
    // parent without joining it yet; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_custom_coupon_message_suggestions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomCouponMessageSuggestionsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // Only two lookups guard this block: if layout_heading_tv is absent the block is left at once
    // and suggestion_layout is never searched, so the message names layout_heading_tv.
    missingId: {
      id = R.id.layout_heading_tv;
      AppCompatTextView layoutHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadingTv == null) {
        break missingId;
      }

      id = R.id.suggestion_layout;
      LinearLayoutCompat suggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLayout == null) {
        break missingId;
      }

      return new FragmentCustomCouponMessageSuggestionsDialogBinding((ScrollView) rootView,
          layoutHeadingTv, suggestionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
