/*
 * Binds the layout_current_clarity_pass layout. inflate builds the tree and passes its root to
 * bind, which resolves four text views by ID in a fixed order and returns them with the root in
 * one holder. Every field is final and set once, so a holder reflects the tree it was bound to and
 * keeps no other state.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutCurrentClarityPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView currentPassTv;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final AppCompatTextView expiredOn;

  @NonNull
  public final AppCompatTextView tittleTv;

  private LayoutCurrentClarityPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currentPassTv, @NonNull AppCompatTextView descriptionTv,
      @NonNull AppCompatTextView expiredOn, @NonNull AppCompatTextView tittleTv) {
    this.rootView = rootView;
    this.currentPassTv = currentPassTv;
    this.descriptionTv = descriptionTv;
    this.expiredOn = expiredOn;
    this.tittleTv = tittleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentClarityPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentClarityPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the root get layout params from that
    // parent while this method decides whether to attach. A true flag with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.layout_current_clarity_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentClarityPassBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before checking the result, so the first null breaks out
    // with id naming that view, and later lookups are not tried. For example, if currentPass_tv is
    // found but description_tv is absent, the message names description_tv.
    missingId: {
      id = R.id.currentPass_tv;
      AppCompatTextView currentPassTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPassTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.expired_on;
      AppCompatTextView expiredOn = ViewBindings.findChildViewById(rootView, id);
      if (expiredOn == null) {
        break missingId;
      }

      id = R.id.tittle_tv;
      AppCompatTextView tittleTv = ViewBindings.findChildViewById(rootView, id);
      if (tittleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCurrentClarityPassBinding((ConstraintLayout) rootView, currentPassTv,
          descriptionTv, expiredOn, tittleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
