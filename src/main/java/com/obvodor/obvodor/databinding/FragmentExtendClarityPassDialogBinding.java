/*
 * Ties the views of the fragment_extend_clarity_pass_dialog layout to typed fields, including a
 * nested binding for an included layout. Either inflate overload ends in bind, which looks up six
 * required ids in order and throws an exception naming the first one it cannot find. Only a full
 * set of views reaches the private constructor.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

/**
 * The constructor is private, so instances come only from bind; each field is final and set
 * exactly once.
 */
public final class FragmentExtendClarityPassDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatTextView headerTv;

  /**
   * Holds a binding object built from the included layout's root rather than a raw view, so that
   * layout's child views are reached through this field.
   */
  @NonNull
  public final LayoutCurrentClarityPassBinding includeLayoutCurrentClarityPass;

  @NonNull
  public final LinearLayoutCompat passesContainer;

  @NonNull
  public final AppCompatButton payAndExtendBt;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentExtendClarityPassDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull AppCompatTextView headerTv,
      @NonNull LayoutCurrentClarityPassBinding includeLayoutCurrentClarityPass,
      @NonNull LinearLayoutCompat passesContainer, @NonNull AppCompatButton payAndExtendBt,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.headerTv = headerTv;
    this.includeLayoutCurrentClarityPass = includeLayoutCurrentClarityPass;
    this.passesContainer = passesContainer;
    this.payAndExtendBt = payAndExtendBt;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendClarityPassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendClarityPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the inflated root, not the parent. A
    // true attachToParent still attaches the root just below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_extend_clarity_pass_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendClarityPassDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // id carries the id of the last attempted lookup out of the block and into the error code
    // after it.
    missingId: {
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.header_tv;
      AppCompatTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      // The include is first found as a plain View, using the id set on the include tag; it is
      // wrapped in its own binding only afterwards.
      id = R.id.include_layout_current_clarity_pass;
      View includeLayoutCurrentClarityPass = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutCurrentClarityPass == null) {
        break missingId;
      }
      // The nested layout is bound before the remaining lookups run, so this step happens even if
      // passes_container or a later view turns out to be missing.
      LayoutCurrentClarityPassBinding binding_includeLayoutCurrentClarityPass = LayoutCurrentClarityPassBinding.bind(includeLayoutCurrentClarityPass);

      id = R.id.passes_container;
      LinearLayoutCompat passesContainer = ViewBindings.findChildViewById(rootView, id);
      if (passesContainer == null) {
        break missingId;
      }

      id = R.id.pay_and_extend_bt;
      AppCompatButton payAndExtendBt = ViewBindings.findChildViewById(rootView, id);
      if (payAndExtendBt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all six lookups succeed, so rootView must be
      // this layout's root.
      return new FragmentExtendClarityPassDialogBinding((CoordinatorLayout) rootView, bottomSheet,
          headerTv, binding_includeLayoutCurrentClarityPass, passesContainer, payAndExtendBt,
          progressBar);
    }
    // Converts the failed id to its full resource name for the message; the thrown
    // NullPointerException replaces any partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
