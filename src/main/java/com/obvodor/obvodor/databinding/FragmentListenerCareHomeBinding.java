/*
 * Binds the fragment_listener_care_home layout, rooted at a ConstraintLayout, to thirteen child
 * views. Seven are image or text buttons, two are linear containers, and the rest are an app bar
 * and two text views. inflate builds the tree and passes the root to bind. bind walks a chain of
 * thirteen id lookups, and any miss stops the chain and throws. So a built instance always carries
 * all thirteen views. The fields are final and public, set once, and shared with whatever code
 * holds the instance.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obvodor.obvodor.R;

public final class FragmentListenerCareHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six fields share the AppCompatImageButton class: androidBt, leavesBt, othersBt, penaltyBt,
   * profileBt, redeemBt and resignBt. Since the types match, an id mix-up between them binds
   * without error and wires the wrong button.
   */
  @NonNull
  public final AppCompatImageButton androidBt;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * categoryList1 and categoryList2 have the same class and differ only by id, category_list_1
   * versus category_list_2.
   */
  @NonNull
  public final LinearLayoutCompat categoryList1;

  @NonNull
  public final LinearLayoutCompat categoryList2;

  @NonNull
  public final AppCompatTextView categoryTv;

  @NonNull
  public final AppCompatButton feedbackBt;

  @NonNull
  public final AppCompatImageButton leavesBt;

  @NonNull
  public final AppCompatImageButton othersBt;

  @NonNull
  public final AppCompatImageButton penaltyBt;

  @NonNull
  public final AppCompatTextView previousQueryTv;

  @NonNull
  public final AppCompatImageButton profileBt;

  @NonNull
  public final AppCompatImageButton redeemBt;

  @NonNull
  public final AppCompatImageButton resignBt;

  /**
   * Parameter order must match the argument order in bind. Many parameters share a type, so a
   * misordered call would still compile.
   */
  private FragmentListenerCareHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton androidBt, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayoutCompat categoryList1, @NonNull LinearLayoutCompat categoryList2,
      @NonNull AppCompatTextView categoryTv, @NonNull AppCompatButton feedbackBt,
      @NonNull AppCompatImageButton leavesBt, @NonNull AppCompatImageButton othersBt,
      @NonNull AppCompatImageButton penaltyBt, @NonNull AppCompatTextView previousQueryTv,
      @NonNull AppCompatImageButton profileBt, @NonNull AppCompatImageButton redeemBt,
      @NonNull AppCompatImageButton resignBt) {
    this.rootView = rootView;
    this.androidBt = androidBt;
    this.appBarLayout = appBarLayout;
    this.categoryList1 = categoryList1;
    this.categoryList2 = categoryList2;
    this.categoryTv = categoryTv;
    this.feedbackBt = feedbackBt;
    this.leavesBt = leavesBt;
    this.othersBt = othersBt;
    this.penaltyBt = penaltyBt;
    this.previousQueryTv = previousQueryTv;
    this.profileBt = profileBt;
    this.redeemBt = redeemBt;
    this.resignBt = resignBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching; the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentListenerCareHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenerCareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true. The parent still sets the root's layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_listener_care_home, parent, false);
    // attachToParent true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenerCareHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The thirteen lookups run in alphabetical order of their id names, from android_bt to
    // resign_bt. The first absent id in that order is the one reported. Each lookup searches under
    // rootView, so a caller holding the instance avoids repeating thirteen searches.
    missingId: {
      id = R.id.android_bt;
      // The assignment casts to the variable's class. A view of another class under android_bt
      // throws ClassCastException here instead of breaking out.
      AppCompatImageButton androidBt = ViewBindings.findChildViewById(rootView, id);
      if (androidBt == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.category_list_1;
      LinearLayoutCompat categoryList1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryList1 == null) {
        break missingId;
      }

      id = R.id.category_list_2;
      LinearLayoutCompat categoryList2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryList2 == null) {
        break missingId;
      }

      id = R.id.category_tv;
      AppCompatTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.feedback_bt;
      AppCompatButton feedbackBt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBt == null) {
        break missingId;
      }

      id = R.id.leaves_bt;
      AppCompatImageButton leavesBt = ViewBindings.findChildViewById(rootView, id);
      if (leavesBt == null) {
        break missingId;
      }

      id = R.id.others_bt;
      AppCompatImageButton othersBt = ViewBindings.findChildViewById(rootView, id);
      if (othersBt == null) {
        break missingId;
      }

      id = R.id.penalty_bt;
      AppCompatImageButton penaltyBt = ViewBindings.findChildViewById(rootView, id);
      if (penaltyBt == null) {
        break missingId;
      }

      id = R.id.previous_query_tv;
      AppCompatTextView previousQueryTv = ViewBindings.findChildViewById(rootView, id);
      if (previousQueryTv == null) {
        break missingId;
      }

      id = R.id.profile_bt;
      AppCompatImageButton profileBt = ViewBindings.findChildViewById(rootView, id);
      if (profileBt == null) {
        break missingId;
      }

      id = R.id.redeem_bt;
      AppCompatImageButton redeemBt = ViewBindings.findChildViewById(rootView, id);
      if (redeemBt == null) {
        break missingId;
      }

      id = R.id.resign_bt;
      AppCompatImageButton resignBt = ViewBindings.findChildViewById(rootView, id);
      if (resignBt == null) {
        break missingId;
      }

      // Reached only if no break ran, so all thirteen arguments are non-null. A root that is not a
      // ConstraintLayout fails this cast.
      return new FragmentListenerCareHomeBinding((ConstraintLayout) rootView, androidBt,
          appBarLayout, categoryList1, categoryList2, categoryTv, feedbackBt, leavesBt, othersBt,
          penaltyBt, previousQueryTv, profileBt, redeemBt, resignBt);
    }
    // id keeps the value of the failing step. If everything up to penalty_bt is found but
    // previous_query_tv is not, id is R.id.previous_query_tv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
