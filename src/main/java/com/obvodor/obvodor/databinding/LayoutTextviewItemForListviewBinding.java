/*
 * Binds a single-view list row whose whole layout is one AppCompatTextView. inflate creates it and
 * passes it to bind, which rejects a null view, casts it and stores it as both the root and the
 * textview field. There are no child lookups, so the only failures are a null root or a root that
 * is not an AppCompatTextView.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvodor.obvodor.R;

public final class LayoutTextviewItemForListviewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textview;

  private LayoutTextviewItemForListviewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextviewItemForListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextviewItemForListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the text view itself for bind; attaching
    // happens only below.
    View root = inflater.inflate(R.layout.layout_textview_item_for_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextviewItemForListviewBinding bind(@NonNull View rootView) {
    // The root is the only view to bind, so this null check replaces the per-child missing-ID
    // checks used elsewhere.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView appCompatTextView = (AppCompatTextView) rootView;

    // The same AppCompatTextView fills both rootView and textview.
    return new LayoutTextviewItemForListviewBinding((AppCompatTextView) rootView,
         appCompatTextView);
  }
}
