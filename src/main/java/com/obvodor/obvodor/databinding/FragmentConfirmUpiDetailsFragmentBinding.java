/*
 * Wraps the fragment_confirm_upi_details_fragment layout in a holder whose fields point at its ten
 * child views under a FrameLayout root. Both inflate overloads end in bind, so a view inflated
 * here and one inflated elsewhere pass the same checks. bind finds every child before the private
 * constructor runs, so a built holder never has a null field; if a view is absent the call throws
 * instead. Callers show getRoot and reach the child views through the public fields.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentConfirmUpiDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatTextView changeTv;

  @NonNull
  public final AppCompatButton confirmBt;

  @NonNull
  public final AppCompatImageView editBt;

  @NonNull
  public final LinearLayoutCompat redeemableAmountLl;

  @NonNull
  public final AppCompatTextView textBrief;

  @NonNull
  public final AppCompatTextView textFillDetail;

  @NonNull
  public final AppCompatTextView textUPIID;

  @NonNull
  public final AppCompatTextView textWalletAmount;

  @NonNull
  public final LinearLayoutCompat upiIdLl;

  /**
   * Only stores views that bind has already found and typed; it does no lookups or checks of its
   * own, and being private it cannot be handed unchecked views.
   */
  private FragmentConfirmUpiDetailsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView amountTv, @NonNull AppCompatTextView changeTv,
      @NonNull AppCompatButton confirmBt, @NonNull AppCompatImageView editBt,
      @NonNull LinearLayoutCompat redeemableAmountLl, @NonNull AppCompatTextView textBrief,
      @NonNull AppCompatTextView textFillDetail, @NonNull AppCompatTextView textUPIID,
      @NonNull AppCompatTextView textWalletAmount, @NonNull LinearLayoutCompat upiIdLl) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.changeTv = changeTv;
    this.confirmBt = confirmBt;
    this.editBt = editBt;
    this.redeemableAmountLl = redeemableAmountLl;
    this.textBrief = textBrief;
    this.textFillDetail = textFillDetail;
    this.textUPIID = textUPIID;
    this.textWalletAmount = textWalletAmount;
    this.upiIdLl = upiIdLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmUpiDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToParent false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmUpiDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout parameters can be built for it;
    // attaching is left to the next step, so attachToParent true needs a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_confirm_upi_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmUpiDetailsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block leaves id holding the id that failed; the lines after the
    // block run only on such a break, because a full match returns from inside it.
    missingId: {
      id = R.id.amount_tv;
      // A view found under this id but of another class fails at this assignment with a
      // ClassCastException rather than the missing-view message. The check order only decides
      // which id is reported: if change_tv and edit_bt are both absent, change_tv is named.
      AppCompatTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.change_tv;
      AppCompatTextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.confirm_bt;
      AppCompatButton confirmBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmBt == null) {
        break missingId;
      }

      id = R.id.edit_bt;
      AppCompatImageView editBt = ViewBindings.findChildViewById(rootView, id);
      if (editBt == null) {
        break missingId;
      }

      id = R.id.redeemable_amount_ll;
      LinearLayoutCompat redeemableAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (redeemableAmountLl == null) {
        break missingId;
      }

      id = R.id.textBrief;
      AppCompatTextView textBrief = ViewBindings.findChildViewById(rootView, id);
      if (textBrief == null) {
        break missingId;
      }

      id = R.id.textFillDetail;
      AppCompatTextView textFillDetail = ViewBindings.findChildViewById(rootView, id);
      if (textFillDetail == null) {
        break missingId;
      }

      id = R.id.textUPIID;
      AppCompatTextView textUPIID = ViewBindings.findChildViewById(rootView, id);
      if (textUPIID == null) {
        break missingId;
      }

      id = R.id.textWalletAmount;
      AppCompatTextView textWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (textWalletAmount == null) {
        break missingId;
      }

      id = R.id.upi_id_ll;
      LinearLayoutCompat upiIdLl = ViewBindings.findChildViewById(rootView, id);
      if (upiIdLl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root passed to bind throws
      // ClassCastException here, after all ten children were found.
      return new FragmentConfirmUpiDetailsFragmentBinding((FrameLayout) rootView, amountTv,
          changeTv, confirmBt, editBt, redeemableAmountLl, textBrief, textFillDetail, textUPIID,
          textWalletAmount, upiIdLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller that wants to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
