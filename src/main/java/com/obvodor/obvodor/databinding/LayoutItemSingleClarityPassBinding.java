/*
 * Binds the single clarity-pass item layout to typed references for five text views and a select
 * button under a ConstraintLayout root. bind looks up the six children in field order and builds
 * the instance only when all are present, so callers can fill the text and wire the button without
 * null checks. Any gap throws with the first missing ID.
 */
package com.obvodor.obvodor.databinding;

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

import com.obvodor.obvodor.R;

public final class LayoutItemSingleClarityPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final AppCompatTextView passCostTv;

  @NonNull
  public final AppCompatButton selectBt;

  @NonNull
  public final AppCompatTextView talkTimeTv;

  @NonNull
  public final AppCompatTextView tittleTv;

  @NonNull
  public final AppCompatTextView validityTv;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every argument is
   * non-null.
   */
  private LayoutItemSingleClarityPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTv, @NonNull AppCompatTextView passCostTv,
      @NonNull AppCompatButton selectBt, @NonNull AppCompatTextView talkTimeTv,
      @NonNull AppCompatTextView tittleTv, @NonNull AppCompatTextView validityTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.passCostTv = passCostTv;
    this.selectBt = selectBt;
    this.talkTimeTv = talkTimeTv;
    this.tittleTv = tittleTv;
    this.validityTv = validityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSingleClarityPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSingleClarityPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_single_clarity_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSingleClarityPassBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Order matters for the error: with description_tv present and both select_bt and
      // validity_tv absent, the lookup stops at select_bt and reports it.
      id = R.id.description_tv;
      AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.pass_cost_tv;
      AppCompatTextView passCostTv = ViewBindings.findChildViewById(rootView, id);
      if (passCostTv == null) {
        break missingId;
      }

      id = R.id.select_bt;
      // The select view must be an AppCompatButton; the assignment casts the found view, so
      // another class throws ClassCastException.
      AppCompatButton selectBt = ViewBindings.findChildViewById(rootView, id);
      if (selectBt == null) {
        break missingId;
      }

      id = R.id.talk_time_tv;
      AppCompatTextView talkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (talkTimeTv == null) {
        break missingId;
      }

      id = R.id.tittle_tv;
      AppCompatTextView tittleTv = ViewBindings.findChildViewById(rootView, id);
      if (tittleTv == null) {
        break missingId;
      }

      id = R.id.validity_tv;
      AppCompatTextView validityTv = ViewBindings.findChildViewById(rootView, id);
      if (validityTv == null) {
        break missingId;
      }

      // All six found; the root cast still requires a ConstraintLayout.
      return new LayoutItemSingleClarityPassBinding((ConstraintLayout) rootView, descriptionTv,
          passCostTv, selectBt, talkTimeTv, tittleTv, validityTv);
    }
    // When only tittle_tv is missing, for example, id holds tittle_tv, and getResourceName turns
    // it into its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
