/*
 * Wraps one inflated wallet-amount layout so callers can reach its root, amount text and icon
 * without doing their own lookups. Instances come only from bind, which is called directly on an
 * existing view tree or reached through inflate. bind either returns with every field set or
 * throws, so the fields are never null.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutWalletWithAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatImageView icon;

  private LayoutWalletWithAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.amount = amount;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletWithAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletWithAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Attaching happens next, only on request, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.layout_wallet_with_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletWithAmountBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the absent view; if amount is
    // found but icon is not, the message names icon.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new LayoutWalletWithAmountBinding((ConstraintLayout) rootView, amount, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
