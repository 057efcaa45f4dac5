/*
 * Binds a layout whose root view is itself a TwoColorTextView, with no children to look up. bind
 * checks the root for null and casts it, then exposes that one object both through getRoot and
 * through hidingHomeAppBarTv. The inflate overloads inflate unattached, add to the parent when
 * asked, and then call bind.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvodor.obvodor.R;
import com.obvodor.weheallib.ui.views.TwoColorTextView;

public final class LayoutHidingHomeAppBarTextBinding implements ViewBinding {
  @NonNull
  private final TwoColorTextView rootView;

  /**
   * The same object as rootView, kept as a named field so callers need not go through getRoot.
   */
  @NonNull
  public final TwoColorTextView hidingHomeAppBarTv;

  private LayoutHidingHomeAppBarTextBinding(@NonNull TwoColorTextView rootView,
      @NonNull TwoColorTextView hidingHomeAppBarTv) {
    this.rootView = rootView;
    this.hidingHomeAppBarTv = hidingHomeAppBarTv;
  }

  @Override
  @NonNull
  public TwoColorTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHidingHomeAppBarTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHidingHomeAppBarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the text view rather than the parent; a true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_hiding_home_app_bar_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHidingHomeAppBarTextBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-id path, so a null root is rejected here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout's root is not a TwoColorTextView.
    TwoColorTextView textView = (TwoColorTextView) rootView;

    return new LayoutHidingHomeAppBarTextBinding((TwoColorTextView) rootView, textView);
  }
}
