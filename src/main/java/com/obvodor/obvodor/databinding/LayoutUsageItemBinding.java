/*
 * Holds typed references to the four children of a layout_usage_item tree, three text views and
 * one button, under a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * finds each child by ID once and calls the private constructor. The fields never change
 * afterwards, so the binding can be kept with its root and the children reached without further
 * lookups.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutUsageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView historyDateTimeTv;

  /**
   * This class sets no listener on the button; callers attach their own.
   */
  @NonNull
  public final AppCompatButton historyDownloadBt;

  @NonNull
  public final AppCompatTextView historyPrimaryTextTv;

  @NonNull
  public final AppCompatTextView historySecondaryTextTv;

  private LayoutUsageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView historyDateTimeTv,
      @NonNull AppCompatButton historyDownloadBt,
      @NonNull AppCompatTextView historyPrimaryTextTv,
      @NonNull AppCompatTextView historySecondaryTextTv) {
    this.rootView = rootView;
    this.historyDateTimeTv = historyDateTimeTv;
    this.historyDownloadBt = historyDownloadBt;
    this.historyPrimaryTextTv = historyPrimaryTextTv;
    this.historySecondaryTextTv = historySecondaryTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_usage_item, parent, false);
    // Attaching is done by hand after inflating with false, so root stays the item's own
    // ConstraintLayout; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in field order, and the first null skips to the throw with id still set
    // to that lookup's ID. Example: a tree that has history_date_time_tv but lacks
    // history_download_bt fails with a message naming history_download_bt, and the two later IDs
    // are never checked.
    missingId: {
      id = R.id.history_date_time_tv;
      AppCompatTextView historyDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (historyDateTimeTv == null) {
        break missingId;
      }

      id = R.id.history_download_bt;
      AppCompatButton historyDownloadBt = ViewBindings.findChildViewById(rootView, id);
      if (historyDownloadBt == null) {
        break missingId;
      }

      id = R.id.history_primary_text_tv;
      AppCompatTextView historyPrimaryTextTv = ViewBindings.findChildViewById(rootView, id);
      if (historyPrimaryTextTv == null) {
        break missingId;
      }

      id = R.id.history_secondary_text_tv;
      AppCompatTextView historySecondaryTextTv = ViewBindings.findChildViewById(rootView, id);
      if (historySecondaryTextTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout, even when all four children were found.
      return new LayoutUsageItemBinding((ConstraintLayout) rootView, historyDateTimeTv,
          historyDownloadBt, historyPrimaryTextTv, historySecondaryTextTv);
    }
    // Converts the failing ID into its resource name so the exception identifies the view by name,
    // not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
