/*
 * Binds the fragment_previous_query_detail_dialog layout, whose root is a CoordinatorLayout, to
 * seven child views: a ConstraintLayout, a plain View and five text views. Both inflate overloads
 * pass through bind, which looks each ID up in a fixed order. It either returns a fully populated
 * binding or throws NullPointerException naming the first absent ID.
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

public final class FragmentPreviousQueryDetailDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout found by ID below the CoordinatorLayout root; it is a separate object from
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * Typed as plain View, so bind accepts any widget with this ID, and callers get only View
   * methods unless they cast it.
   */
  @NonNull
  public final View bottomSheetSlider;

  @NonNull
  public final AppCompatTextView headingTv;

  @NonNull
  public final AppCompatTextView replyHeadingTv;

  @NonNull
  public final AppCompatTextView replyTimestampTv;

  @NonNull
  public final AppCompatTextView replyTv;

  @NonNull
  public final AppCompatTextView userQueryTv;

  /**
   * Private, so every instance comes from bind with all seven views already checked for null.
   */
  private FragmentPreviousQueryDetailDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull View bottomSheetSlider,
      @NonNull AppCompatTextView headingTv, @NonNull AppCompatTextView replyHeadingTv,
      @NonNull AppCompatTextView replyTimestampTv, @NonNull AppCompatTextView replyTv,
      @NonNull AppCompatTextView userQueryTv) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetSlider = bottomSheetSlider;
    this.headingTv = headingTv;
    this.replyHeadingTv = replyHeadingTv;
    this.replyTimestampTv = replyTimestampTv;
    this.replyTv = replyTv;
    this.userQueryTv = userQueryTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviousQueryDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviousQueryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A true attachToParent relies on the addView
    // below and therefore on a non-null parent.
    View root = inflater.inflate(R.layout.fragment_previous_query_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviousQueryDetailDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_slider;
      // No type narrower than View is required here, so this lookup can fail only when the ID is
      // absent.
      View bottomSheetSlider = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSlider == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      AppCompatTextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.reply_heading_tv;
      AppCompatTextView replyHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (replyHeadingTv == null) {
        break missingId;
      }

      id = R.id.reply_timestamp_tv;
      AppCompatTextView replyTimestampTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTimestampTv == null) {
        break missingId;
      }

      id = R.id.reply_tv;
      AppCompatTextView replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      id = R.id.user_query_tv;
      AppCompatTextView userQueryTv = ViewBindings.findChildViewById(rootView, id);
      if (userQueryTv == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException. Five
      // AppCompatTextView arguments in a row share one type, so the compiler does not check their
      // order against the constructor.
      return new FragmentPreviousQueryDetailDialogBinding((CoordinatorLayout) rootView, bottomSheet,
          bottomSheetSlider, headingTv, replyHeadingTv, replyTimestampTv, replyTv, userQueryTv);
    }
    // Example: if reply_tv is missing, the block exits with id equal to R.id.reply_tv, and the
    // message ends with that view's full resource name; user_query_tv is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
