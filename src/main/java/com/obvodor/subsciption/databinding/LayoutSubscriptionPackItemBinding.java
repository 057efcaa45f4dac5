/*
 * Gives typed access to the views of layout_subscription_pack_item: a most-popular label, a
 * two-color price, validity and savings text, and a select button. inflate builds the view tree,
 * and bind checks the five children by id in declaration order, throwing with the name of the
 * first one missing. Otherwise the private constructor stores them in public final fields
 * alongside the ConstraintLayout root that getRoot returns.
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
import com.obvodor.weheallib.ui.views.TwoColorTextView;

public final class LayoutSubscriptionPackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mostPopularPlan;

  /**
   * TwoColorTextView comes from the weheallib module, unlike the AppCompat views around it.
   */
  @NonNull
  public final TwoColorTextView packPrice;

  @NonNull
  public final AppCompatTextView packValidity;

  @NonNull
  public final AppCompatTextView savingsTv;

  @NonNull
  public final AppCompatButton selectBt;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private LayoutSubscriptionPackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mostPopularPlan, @NonNull TwoColorTextView packPrice,
      @NonNull AppCompatTextView packValidity, @NonNull AppCompatTextView savingsTv,
      @NonNull AppCompatButton selectBt) {
    this.rootView = rootView;
    this.mostPopularPlan = mostPopularPlan;
    this.packPrice = packPrice;
    this.packValidity = packValidity;
    this.savingsTv = savingsTv;
    this.selectBt = selectBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false: the root comes back detached, and
    // without a parent the inflater gives it no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because the optional addView below does
    // the attaching; a null parent must therefore come with attachToParent false.
    View root = inflater.inflate(R.layout.layout_subscription_pack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionPackItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.most_popular_plan;
      AppCompatTextView mostPopularPlan = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularPlan == null) {
        break missingId;
      }

      id = R.id.pack_price;
      // findChildViewById is generic, so the result is assigned as a TwoColorTextView directly; a
      // view with this id of another class would throw ClassCastException at this assignment.
      TwoColorTextView packPrice = ViewBindings.findChildViewById(rootView, id);
      if (packPrice == null) {
        break missingId;
      }

      id = R.id.pack_validity;
      AppCompatTextView packValidity = ViewBindings.findChildViewById(rootView, id);
      if (packValidity == null) {
        break missingId;
      }

      id = R.id.savings_tv;
      AppCompatTextView savingsTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsTv == null) {
        break missingId;
      }

      id = R.id.select_bt;
      AppCompatButton selectBt = ViewBindings.findChildViewById(rootView, id);
      if (selectBt == null) {
        break missingId;
      }

      return new LayoutSubscriptionPackItemBinding((ConstraintLayout) rootView, mostPopularPlan,
          packPrice, packValidity, savingsTv, selectBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
