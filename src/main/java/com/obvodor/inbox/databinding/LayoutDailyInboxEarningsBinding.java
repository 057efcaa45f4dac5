/*
 * Gives typed access to the layout_daily_inbox_earnings layout: its ConstraintLayout root, a text
 * view and a ProgressBar. inflate builds the tree and hands it to bind, which must find both child
 * views before the private constructor runs. If either is absent, bind throws a
 * NullPointerException naming it.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;

public final class LayoutDailyInboxEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView earningTv;

  @NonNull
  public final ProgressBar walletBalanceProgress;

  private LayoutDailyInboxEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView earningTv, @NonNull ProgressBar walletBalanceProgress) {
    this.rootView = rootView;
    this.earningTv = earningTv;
    this.walletBalanceProgress = walletBalanceProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyInboxEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyInboxEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.layout_daily_inbox_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyInboxEarningsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // With two lookups there are two outcomes on failure: id is earning_tv if the text view is
    // absent, otherwise wallet_balance_progress.
    missingId: {
      id = R.id.earning_tv;
      AppCompatTextView earningTv = ViewBindings.findChildViewById(rootView, id);
      if (earningTv == null) {
        break missingId;
      }

      id = R.id.wallet_balance_progress;
      ProgressBar walletBalanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children were found, so a wrong root
      // type surfaces as ClassCastException here.
      return new LayoutDailyInboxEarningsBinding((ConstraintLayout) rootView, earningTv,
          walletBalanceProgress);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
