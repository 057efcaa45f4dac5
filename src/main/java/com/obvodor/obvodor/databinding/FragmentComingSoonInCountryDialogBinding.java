/*
 * Binds the coming-soon-in-country dialog layout: a CoordinatorLayout root holding a
 * ConstraintLayout with ID bottom_sheet and three text views for the title, the message and the
 * coming-soon text. bind checks the four children in order and builds the binding only if all of
 * them exist. The inflate overloads produce the root view and defer to bind.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentComingSoonInCountryDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bottomSheet is the container nested under the CoordinatorLayout root. It is held separately
   * from getRoot, so callers can reach it without a lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatTextView comingSoonMsgTv;

  @NonNull
  public final AppCompatTextView dialogMsgTv;

  @NonNull
  public final AppCompatTextView dialogTitleTv;

  private FragmentComingSoonInCountryDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull AppCompatTextView comingSoonMsgTv,
      @NonNull AppCompatTextView dialogMsgTv, @NonNull AppCompatTextView dialogTitleTv) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.comingSoonMsgTv = comingSoonMsgTv;
    this.dialogMsgTv = dialogMsgTv;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComingSoonInCountryDialogBinding bind(@NonNull View view) {
    int id;
    // Lookups run in the order bottom_sheet, coming_soon_msg_tv, dialog_msg_tv, dialog_title_tv.
    // If bottom_sheet is missing, the error names it and none of the text views are searched.
    missingId: {
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(view, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.coming_soon_msg_tv;
      AppCompatTextView comingSoonMsgTv = ViewBindings.findChildViewById(view, id);
      if (comingSoonMsgTv == null) {
        break missingId;
      }

      id = R.id.dialog_msg_tv;
      AppCompatTextView dialogMsgTv = ViewBindings.findChildViewById(view, id);
      if (dialogMsgTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      AppCompatTextView dialogTitleTv = ViewBindings.findChildViewById(view, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a CoordinatorLayout, matching getRoot's
      // return type.
      return new FragmentComingSoonInCountryDialogBinding((CoordinatorLayout) view, bottomSheet,
          comingSoonMsgTv, dialogMsgTv, dialogTitleTv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentComingSoonInCountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComingSoonInCountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens below, only on request, and a
    // non-null parent is required in that case.
    View root = inflater.inflate(R.layout.fragment_coming_soon_in_country_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
