/*
 * Holds typed references to the two text views of the layout_notificatin_badge layout, which sit
 * under a ConstraintLayout root. Callers can inflate the layout, optionally attaching it to a
 * parent, or bind a view that is already inflated. Both paths end in bind, which looks up each
 * child by id and builds the holder only when every view is present.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutNotificatinBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tabTitle;

  @NonNull
  public final AppCompatTextView text;

  private LayoutNotificatinBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tabTitle, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificatinBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificatinBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // happens on the next lines. So parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_notificatin_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificatinBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id holding the id that was not found. For example, when
    // tab_title is found but text is not, the message names the text resource.
    missingId: {
      id = R.id.tab_title;
      AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutNotificatinBadgeBinding((ConstraintLayout) rootView, tabTitle, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
