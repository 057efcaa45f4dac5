/*
 * Wraps the layout R.layout.fragment_change_upi_details_dialog, under a FrameLayout root, in typed
 * references to a button, two editable text fields, a progress bar and a text view. inflate builds
 * the tree and passes it to bind. bind resolves the five children by ID in field order and returns
 * only when all are present, throwing otherwise.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentChangeUpiDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText editReUPIID;

  @NonNull
  public final AppCompatEditText editUPIID;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textFillDetail;

  private FragmentChangeUpiDetailsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText editReUPIID,
      @NonNull AppCompatEditText editUPIID, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView textFillDetail) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editReUPIID = editReUPIID;
    this.editUPIID = editUPIID;
    this.progressBar = progressBar;
    this.textFillDetail = textFillDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeUpiDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, and the caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeUpiDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root itself comes back. It is added to parent below only when asked,
    // which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_change_upi_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeUpiDetailsDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Two separate edit fields with their own IDs. editReUPIID is resolved before editUPIID, so
      // if both are absent the first is the one reported.
      id = R.id.editReUPIID;
      AppCompatEditText editReUPIID = ViewBindings.findChildViewById(rootView, id);
      if (editReUPIID == null) {
        break missingId;
      }

      id = R.id.editUPIID;
      AppCompatEditText editUPIID = ViewBindings.findChildViewById(rootView, id);
      if (editUPIID == null) {
        break missingId;
      }

      // The field progressBar is looked up by the underscored ID progress_bar, unlike the
      // camel-case IDs around it, so the layout must use that exact ID.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textFillDetail;
      AppCompatTextView textFillDetail = ViewBindings.findChildViewById(rootView, id);
      if (textFillDetail == null) {
        break missingId;
      }

      return new FragmentChangeUpiDetailsDialogBinding((FrameLayout) rootView, btnSubmit,
          editReUPIID, editUPIID, progressBar, textFillDetail);
    }
    // id holds the ID of the child that was absent. With the text view missing, the message ends
    // in id/textFillDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
