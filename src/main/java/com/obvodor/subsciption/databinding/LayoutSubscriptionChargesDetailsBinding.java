/*
 * Binds the layout_subscription_charges_details layout: a ConstraintLayout root with seven text
 * views for cost, wallet balance, amount payable and validity, plus a pay-and-subscribe button.
 * Either inflate overload produces the view tree and passes it to bind, the only path that builds
 * an instance. bind resolves the eight children one after another and stops at the first one not
 * found, throwing with its resource name. When all are present they go to the private constructor
 * and are exposed as public final fields, with the root returned by getRoot.
 */
package com.obvodor.subsciption.databinding;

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

import com.obvodor.subsciption.R;

public final class LayoutSubscriptionChargesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Title and value views are kept as separate fields for amount payable, cost and wallet balance,
   * so each label and each figure has its own reference.
   */
  @NonNull
  public final AppCompatTextView amountPayableTitleTv;

  @NonNull
  public final AppCompatTextView amountPayableValueTv;

  @NonNull
  public final AppCompatTextView costTitleTv;

  @NonNull
  public final AppCompatTextView costValueTv;

  @NonNull
  public final AppCompatButton payAndSubsBt;

  @NonNull
  public final AppCompatTextView validityTv;

  @NonNull
  public final AppCompatTextView walletBalTitleTv;

  @NonNull
  public final AppCompatTextView walletBalValueTv;

  private LayoutSubscriptionChargesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountPayableTitleTv,
      @NonNull AppCompatTextView amountPayableValueTv, @NonNull AppCompatTextView costTitleTv,
      @NonNull AppCompatTextView costValueTv, @NonNull AppCompatButton payAndSubsBt,
      @NonNull AppCompatTextView validityTv, @NonNull AppCompatTextView walletBalTitleTv,
      @NonNull AppCompatTextView walletBalValueTv) {
    this.rootView = rootView;
    this.amountPayableTitleTv = amountPayableTitleTv;
    this.amountPayableValueTv = amountPayableValueTv;
    this.costTitleTv = costTitleTv;
    this.costValueTv = costValueTv;
    this.payAndSubsBt = payAndSubsBt;
    this.validityTv = validityTv;
    this.walletBalTitleTv = walletBalTitleTv;
    this.walletBalValueTv = walletBalValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionChargesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout attributes and nothing is attached,
    // so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionChargesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_subscription_charges_details, parent, false);
    // Attaching is done here rather than by the inflater, so attachToParent set to true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionChargesDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, from amount payable title to wallet balance value, so when
      // the block is left early id holds the first view that was not found.
      id = R.id.amount_payable_title_tv;
      AppCompatTextView amountPayableTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (amountPayableTitleTv == null) {
        break missingId;
      }

      id = R.id.amount_payable_value_tv;
      AppCompatTextView amountPayableValueTv = ViewBindings.findChildViewById(rootView, id);
      if (amountPayableValueTv == null) {
        break missingId;
      }

      id = R.id.cost_title_tv;
      AppCompatTextView costTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (costTitleTv == null) {
        break missingId;
      }

      id = R.id.cost_value_tv;
      AppCompatTextView costValueTv = ViewBindings.findChildViewById(rootView, id);
      if (costValueTv == null) {
        break missingId;
      }

      id = R.id.pay_and_subs_bt;
      AppCompatButton payAndSubsBt = ViewBindings.findChildViewById(rootView, id);
      if (payAndSubsBt == null) {
        break missingId;
      }

      id = R.id.validity_tv;
      AppCompatTextView validityTv = ViewBindings.findChildViewById(rootView, id);
      if (validityTv == null) {
        break missingId;
      }

      id = R.id.wallet_bal_title_tv;
      AppCompatTextView walletBalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (walletBalTitleTv == null) {
        break missingId;
      }

      id = R.id.wallet_bal_value_tv;
      AppCompatTextView walletBalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (walletBalValueTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires the passed view to be
      // the layout's ConstraintLayout root.
      return new LayoutSubscriptionChargesDetailsBinding((ConstraintLayout) rootView,
          amountPayableTitleTv, amountPayableValueTv, costTitleTv, costValueTv, payAndSubsBt,
          validityTv, walletBalTitleTv, walletBalValueTv);
    }
    // id still holds the failing view's id, which getResourceName turns into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
