/*
 * Gives typed access to the views of layout_wallet: a progress bar, a LinearLayoutCompat, two
 * nested constraint layouts, an icon and two text views. The inflate overloads create the tree and
 * hand its root to bind. bind looks up each child by id and reuses the root itself as one of the
 * fields. It then either constructs the binding or throws, naming the first missing view. Every
 * field is final, so nothing changes after construction.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar balanceLoadingBar;

  @NonNull
  public final LinearLayoutCompat creditTypeLinearLayout;

  @NonNull
  public final ConstraintLayout topConstraintLayoutWallet;

  /**
   * Not a separate child: bind assigns the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout walletConstraintLayout;

  @NonNull
  public final AppCompatImageView walletIconImageView;

  @NonNull
  public final AppCompatTextView walletTitleTextView;

  @NonNull
  public final AppCompatTextView walletTotalValue;

  private LayoutWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar balanceLoadingBar,
      @NonNull LinearLayoutCompat creditTypeLinearLayout,
      @NonNull ConstraintLayout topConstraintLayoutWallet,
      @NonNull ConstraintLayout walletConstraintLayout,
      @NonNull AppCompatImageView walletIconImageView,
      @NonNull AppCompatTextView walletTitleTextView, @NonNull AppCompatTextView walletTotalValue) {
    this.rootView = rootView;
    this.balanceLoadingBar = balanceLoadingBar;
    this.creditTypeLinearLayout = creditTypeLinearLayout;
    this.topConstraintLayoutWallet = topConstraintLayoutWallet;
    this.walletConstraintLayout = walletConstraintLayout;
    this.walletIconImageView = walletIconImageView;
    this.walletTitleTextView = walletTitleTextView;
    this.walletTotalValue = walletTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Six lookups run in field order, and each jumps to the error path when its view is absent. id
    // always holds the id most recently tried, which is the missing one whenever a break happens.
    missingId: {
      id = R.id.balance_loading_bar;
      ContentLoadingProgressBar balanceLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (balanceLoadingBar == null) {
        break missingId;
      }

      id = R.id.credit_type_linear_layout;
      LinearLayoutCompat creditTypeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditTypeLinearLayout == null) {
        break missingId;
      }

      id = R.id.top_constraint_layout_wallet;
      ConstraintLayout topConstraintLayoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayoutWallet == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since ViewBindings.findChildViewById searches
      // only below the root. This step cannot fail by absence, so id is left unchanged.
      ConstraintLayout walletConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.wallet_icon_image_view;
      AppCompatImageView walletIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletIconImageView == null) {
        break missingId;
      }

      id = R.id.wallet_title_text_view;
      AppCompatTextView walletTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletTitleTextView == null) {
        break missingId;
      }

      id = R.id.wallet_total_value;
      AppCompatTextView walletTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (walletTotalValue == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and walletConstraintLayout refer to
      // the same view.
      return new LayoutWalletBinding((ConstraintLayout) rootView, balanceLoadingBar,
          creditTypeLinearLayout, topConstraintLayoutWallet, walletConstraintLayout, walletIconImageView, walletTitleTextView, walletTotalValue);
    }
    // Example: with the progress bar and linear layout present but top_constraint_layout_wallet
    // absent, id is R.id.top_constraint_layout_wallet, and its resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
