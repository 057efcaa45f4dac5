/*
 * Wraps the layout fragment_upi_apps_dialog, whose root must be a CoordinatorLayout, and holds
 * seven of its views as typed fields, among them a GridLayout, a content-loading progress bar and
 * a ShimmerFrameLayout from the Facebook shimmer library. Either inflate overload inflates the
 * layout and passes its root to bind; bind can also be called on a view inflated elsewhere. bind
 * looks up each id once, in alphabetical order of the names, and either returns an instance with
 * every field set through the private constructor or throws naming the first missing id. The
 * instance is immutable after construction.
 */
package com.obvodor.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvodor.payments.R;

/**
 * Some ids here, such as add_talk_time_bt and bottom_sheet, also appear in the pay wall binding;
 * each binding looks them up only inside its own root view.
 */
public final class FragmentUpiAppsDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton addTalkTimeBt;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatTextView changePaymentMode;

  @NonNull
  public final ConstraintLayout changeUpiPaymentModeLl;

  @NonNull
  public final GridLayout moreApiAppsGrid;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentUpiAppsDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton addTalkTimeBt, @NonNull ConstraintLayout bottomSheet,
      @NonNull AppCompatTextView changePaymentMode,
      @NonNull ConstraintLayout changeUpiPaymentModeLl, @NonNull GridLayout moreApiAppsGrid,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.addTalkTimeBt = addTalkTimeBt;
    this.bottomSheet = bottomSheet;
    this.changePaymentMode = changePaymentMode;
    this.changeUpiPaymentModeLl = changeUpiPaymentModeLl;
    this.moreApiAppsGrid = moreApiAppsGrid;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpiAppsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpiAppsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching happens in the
    // next step, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upi_apps_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpiAppsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.add_talk_time_bt;
      AppCompatButton addTalkTimeBt = ViewBindings.findChildViewById(rootView, id);
      if (addTalkTimeBt == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.change_payment_mode;
      AppCompatTextView changePaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMode == null) {
        break missingId;
      }

      id = R.id.change_upi_payment_mode_ll;
      ConstraintLayout changeUpiPaymentModeLl = ViewBindings.findChildViewById(rootView, id);
      if (changeUpiPaymentModeLl == null) {
        break missingId;
      }

      // The id name is used as it stands; the field name follows it, so renaming the id in the
      // layout also changes the field name.
      id = R.id.more_api_apps_grid;
      GridLayout moreApiAppsGrid = ViewBindings.findChildViewById(rootView, id);
      if (moreApiAppsGrid == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A view with this id but a class other than ShimmerFrameLayout fails with
      // ClassCastException here, not with the missing-view exception.
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new FragmentUpiAppsDialogBinding((CoordinatorLayout) rootView, addTalkTimeBt,
          bottomSheet, changePaymentMode, changeUpiPaymentModeLl, moreApiAppsGrid, progressBar,
          shimmerLayout);
    }
    // Turns the failing id into its full resource name, so the message ends in something like
    // id/shimmer_layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
