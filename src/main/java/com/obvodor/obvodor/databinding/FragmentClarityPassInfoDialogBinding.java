/*
 * Binds the pass info dialog layout, a FrameLayout with title and value text views for cost,
 * amount payable and wallet balance, plus talk time, validity, a pay button and a progress bar.
 * Callers either inflate through one of the two inflate methods or pass an already inflated view
 * to bind. bind resolves ten children one after another and builds the binding only when every
 * lookup succeeds, so each public field is non-null for the binding's lifetime. The fields hold
 * the view objects found in the hierarchy, so changes made through them show in the dialog.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentClarityPassInfoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView amountPayableTitleTv;

  @NonNull
  public final AppCompatTextView amountPayableValueTv;

  @NonNull
  public final AppCompatTextView costTitleTv;

  @NonNull
  public final AppCompatTextView costValueTv;

  @NonNull
  public final AppCompatButton payAndBuyBt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView talkTimeTv;

  @NonNull
  public final AppCompatTextView validityTv;

  @NonNull
  public final AppCompatTextView walletBalTitleTv;

  @NonNull
  public final AppCompatTextView walletBalValueTv;

  private FragmentClarityPassInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView amountPayableTitleTv,
      @NonNull AppCompatTextView amountPayableValueTv, @NonNull AppCompatTextView costTitleTv,
      @NonNull AppCompatTextView costValueTv, @NonNull AppCompatButton payAndBuyBt,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView talkTimeTv,
      @NonNull AppCompatTextView validityTv, @NonNull AppCompatTextView walletBalTitleTv,
      @NonNull AppCompatTextView walletBalValueTv) {
    this.rootView = rootView;
    this.amountPayableTitleTv = amountPayableTitleTv;
    this.amountPayableValueTv = amountPayableValueTv;
    this.costTitleTv = costTitleTv;
    this.costValueTv = costValueTv;
    this.payAndBuyBt = payAndBuyBt;
    this.progressBar = progressBar;
    this.talkTimeTv = talkTimeTv;
    this.validityTv = validityTv;
    this.walletBalTitleTv = walletBalTitleTv;
    this.walletBalValueTv = walletBalValueTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClarityPassInfoDialogBinding bind(@NonNull View view) {
    int id;
    // Lookups run in field order, and each assigns id before searching, so the shared error path
    // after the block knows which ID failed. For example, if pay_and_buy_bt is absent, the four
    // text views before it are found, id is left at R.id.pay_and_buy_bt, and the exception message
    // carries that resource's full name.
    missingId: {
      id = R.id.amount_payable_title_tv;
      AppCompatTextView amountPayableTitleTv = ViewBindings.findChildViewById(view, id);
      if (amountPayableTitleTv == null) {
        break missingId;
      }

      id = R.id.amount_payable_value_tv;
      AppCompatTextView amountPayableValueTv = ViewBindings.findChildViewById(view, id);
      if (amountPayableValueTv == null) {
        break missingId;
      }

      id = R.id.cost_title_tv;
      AppCompatTextView costTitleTv = ViewBindings.findChildViewById(view, id);
      if (costTitleTv == null) {
        break missingId;
      }

      id = R.id.cost_value_tv;
      AppCompatTextView costValueTv = ViewBindings.findChildViewById(view, id);
      if (costValueTv == null) {
        break missingId;
      }

      id = R.id.pay_and_buy_bt;
      AppCompatButton payAndBuyBt = ViewBindings.findChildViewById(view, id);
      if (payAndBuyBt == null) {
        break missingId;
      }

      // The lookup is typed by the local variable, so a view with this ID that is not a
      // ProgressBar fails with ClassCastException rather than the missing-view error.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.talk_time_tv;
      AppCompatTextView talkTimeTv = ViewBindings.findChildViewById(view, id);
      if (talkTimeTv == null) {
        break missingId;
      }

      id = R.id.validity_tv;
      AppCompatTextView validityTv = ViewBindings.findChildViewById(view, id);
      if (validityTv == null) {
        break missingId;
      }

      id = R.id.wallet_bal_title_tv;
      AppCompatTextView walletBalTitleTv = ViewBindings.findChildViewById(view, id);
      if (walletBalTitleTv == null) {
        break missingId;
      }

      id = R.id.wallet_bal_value_tv;
      AppCompatTextView walletBalValueTv = ViewBindings.findChildViewById(view, id);
      if (walletBalValueTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout, matching the type getRoot returns.
      return new FragmentClarityPassInfoDialogBinding((FrameLayout) view, amountPayableTitleTv,
          amountPayableValueTv, costTitleTv, costValueTv, payAndBuyBt, progressBar, talkTimeTv,
          validityTv, walletBalTitleTv, walletBalValueTv);
    }
    // getResourceName turns the numeric ID into a package:type/name string. The
    // NullPointerException is thrown instead of returning a binding with a null field.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentClarityPassInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClarityPassInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clarity_pass_info_dialog, parent, false);
    // The root is added after inflation rather than by the inflater, and parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
