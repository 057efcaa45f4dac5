/*
 * Gives typed access to the three text views of the layout_previous_query_item layout, under a
 * ConstraintLayout root. inflate creates the view tree, attaches it to a parent only on request,
 * and delegates to bind. bind checks each child in turn and builds the holder only when all three
 * are found.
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

public final class LayoutPreviousQueryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView categoryTv;

  @NonNull
  public final AppCompatTextView queryTimestamp;

  @NonNull
  public final AppCompatTextView queryTv;

  private LayoutPreviousQueryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView categoryTv, @NonNull AppCompatTextView queryTimestamp,
      @NonNull AppCompatTextView queryTv) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
    this.queryTimestamp = queryTimestamp;
    this.queryTv = queryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviousQueryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the returned root has no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviousQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_previous_query_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviousQueryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order category_tv, query_timestamp, query_tv. If category_tv is present
    // but query_timestamp is not, id still holds query_timestamp when the block is left, and the
    // exception names it.
    missingId: {
      id = R.id.category_tv;
      AppCompatTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.query_timestamp;
      AppCompatTextView queryTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (queryTimestamp == null) {
        break missingId;
      }

      id = R.id.query_tv;
      AppCompatTextView queryTv = ViewBindings.findChildViewById(rootView, id);
      if (queryTv == null) {
        break missingId;
      }

      return new LayoutPreviousQueryItemBinding((ConstraintLayout) rootView, categoryTv,
          queryTimestamp, queryTv);
    }
    // Reached only through a break above; the thrown NullPointerException carries the resource
    // name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
