/*
 * Gives typed, non-null access to the views of the pay-wall dialog layout. inflate builds the
 * layout from fragment_pay_wall_dialog, optionally adds it to a parent, then hands the root to
 * bind. bind looks up fourteen child views by ID and throws if any is absent. A binding object
 * therefore exists only when every view was found, so its public fields need no null checks, and
 * getRoot returns the FrameLayout at the top of the layout.
 */
package com.obvodor.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.payments.R;

public final class FragmentPayWallDialogBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind casts the inflated root to FrameLayout, so a
   * layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, which only bind can reach
   * after all lookups succeed.
   */
  @NonNull
  public final AppCompatButton addTalkTimeBt;

  @NonNull
  public final LinearLayoutCompat addTalkTimeContainer;

  @NonNull
  public final AppCompatTextView addTalkTimeTv;

  @NonNull
  public final ConstraintLayout allPaymentOptions;

  @NonNull
  public final AppCompatTextView changePaymentMode;

  @NonNull
  public final AppCompatTextView listenerWillNotAbleToCallTv;

  @NonNull
  public final AppCompatTextView lowTalkTimeTv;

  @NonNull
  public final HorizontalScrollView moreApiScroll;

  @NonNull
  public final LinearLayoutCompat moreUpiAppsContainer;

  @NonNull
  public final AppCompatTextView needLeastFiveMinBalTv;

  @NonNull
  public final ConstraintLayout payWallBottomSheet;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final GridLayout rechargePacksGrid;

  @NonNull
  public final AppCompatTextView yourTalkTimeTv;

  /**
   * Fields mirror the parameters one to one; the constructor does no checking of its own.
   */
  private FragmentPayWallDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton addTalkTimeBt, @NonNull LinearLayoutCompat addTalkTimeContainer,
      @NonNull AppCompatTextView addTalkTimeTv, @NonNull ConstraintLayout allPaymentOptions,
      @NonNull AppCompatTextView changePaymentMode,
      @NonNull AppCompatTextView listenerWillNotAbleToCallTv,
      @NonNull AppCompatTextView lowTalkTimeTv, @NonNull HorizontalScrollView moreApiScroll,
      @NonNull LinearLayoutCompat moreUpiAppsContainer,
      @NonNull AppCompatTextView needLeastFiveMinBalTv,
      @NonNull ConstraintLayout payWallBottomSheet, @NonNull ProgressBar progress,
      @NonNull GridLayout rechargePacksGrid, @NonNull AppCompatTextView yourTalkTimeTv) {
    this.rootView = rootView;
    this.addTalkTimeBt = addTalkTimeBt;
    this.addTalkTimeContainer = addTalkTimeContainer;
    this.addTalkTimeTv = addTalkTimeTv;
    this.allPaymentOptions = allPaymentOptions;
    this.changePaymentMode = changePaymentMode;
    this.listenerWillNotAbleToCallTv = listenerWillNotAbleToCallTv;
    this.lowTalkTimeTv = lowTalkTimeTv;
    this.moreApiScroll = moreApiScroll;
    this.moreUpiAppsContainer = moreUpiAppsContainer;
    this.needLeastFiveMinBalTv = needLeastFiveMinBalTv;
    this.payWallBottomSheet = payWallBottomSheet;
    this.progress = progress;
    this.rechargePacksGrid = rechargePacksGrid;
    this.yourTalkTimeTv = yourTalkTimeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayWallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayWallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout parameters, and
    // attaching is done by the explicit addView below, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pay_wall_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child view throws while the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPayWallDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // Any break leaves id holding the ID of the lookup that failed, so the code after this block
    // can name it; the block only completes normally through the return at its end.
    missingId: {
      id = R.id.add_talk_time_bt;
      // The view's class comes from the variable's declared type, so a view with this ID but of
      // another class throws ClassCastException here instead of taking the missing-view path.
      AppCompatButton addTalkTimeBt = ViewBindings.findChildViewById(rootView, id);
      if (addTalkTimeBt == null) {
        break missingId;
      }

      id = R.id.add_talk_time_container;
      LinearLayoutCompat addTalkTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (addTalkTimeContainer == null) {
        break missingId;
      }

      id = R.id.add_talk_time_tv;
      AppCompatTextView addTalkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTalkTimeTv == null) {
        break missingId;
      }

      id = R.id.all_payment_options;
      ConstraintLayout allPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (allPaymentOptions == null) {
        break missingId;
      }

      id = R.id.change_payment_mode;
      AppCompatTextView changePaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMode == null) {
        break missingId;
      }

      id = R.id.listener_will_not_able_to_call_tv;
      AppCompatTextView listenerWillNotAbleToCallTv = ViewBindings.findChildViewById(rootView, id);
      if (listenerWillNotAbleToCallTv == null) {
        break missingId;
      }

      id = R.id.low_talk_time_tv;
      AppCompatTextView lowTalkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lowTalkTimeTv == null) {
        break missingId;
      }

      id = R.id.more_api_scroll;
      HorizontalScrollView moreApiScroll = ViewBindings.findChildViewById(rootView, id);
      if (moreApiScroll == null) {
        break missingId;
      }

      id = R.id.more_upi_apps_container;
      LinearLayoutCompat moreUpiAppsContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreUpiAppsContainer == null) {
        break missingId;
      }

      id = R.id.need_least_five_min_bal_tv;
      AppCompatTextView needLeastFiveMinBalTv = ViewBindings.findChildViewById(rootView, id);
      if (needLeastFiveMinBalTv == null) {
        break missingId;
      }

      id = R.id.pay_wall_bottom_sheet;
      ConstraintLayout payWallBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (payWallBottomSheet == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recharge_packs_grid;
      GridLayout rechargePacksGrid = ViewBindings.findChildViewById(rootView, id);
      if (rechargePacksGrid == null) {
        break missingId;
      }

      id = R.id.your_talk_time_tv;
      AppCompatTextView yourTalkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (yourTalkTimeTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. Several arguments share the
      // AppCompatTextView or LinearLayoutCompat types, so a swap in this call would still compile
      // and wire the wrong view to a field.
      return new FragmentPayWallDialogBinding((FrameLayout) rootView, addTalkTimeBt,
          addTalkTimeContainer, addTalkTimeTv, allPaymentOptions, changePaymentMode,
          listenerWillNotAbleToCallTv, lowTalkTimeTv, moreApiScroll, moreUpiAppsContainer,
          needLeastFiveMinBalTv, payWallBottomSheet, progress, rechargePacksGrid, yourTalkTimeTv);
    }
    // For example, if the change_payment_mode lookup failed, id still holds
    // R.id.change_payment_mode. getResourceName then returns its full package:type/entry name,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
