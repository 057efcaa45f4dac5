/*
 * Inflates the fragment_inbox_any_message_info_dialog layout and keeps its CoordinatorLayout root
 * with eight children: five text views, a ProgressBar, a ConstraintLayout and a
 * LinearLayoutCompat. inflate hands the new root to bind, which finds each child by id under the
 * root. The private constructor runs only when all eight are present. If any is absent, bind
 * throws a NullPointerException naming the first absent id in field order. The fields are final
 * and are assigned once.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;

public final class FragmentInboxAnyMessageInfoDialogBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView deliveredTimestampTv;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Found by id like the text views, so this ConstraintLayout is a view below the root, distinct
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout messageInfoBottomSheet;

  @NonNull
  public final LinearLayoutCompat messageInfoLayoutContainer;

  @NonNull
  public final AppCompatTextView noticeTv;

  @NonNull
  public final AppCompatTextView readTimestampTv;

  @NonNull
  public final AppCompatTextView sentTimestampTv;

  @NonNull
  public final AppCompatTextView tvMessageInfoHeading;

  /**
   * Private; reached only from bind after all eight lookups have succeeded.
   */
  private FragmentInboxAnyMessageInfoDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView deliveredTimestampTv, @NonNull ProgressBar loadingBar,
      @NonNull ConstraintLayout messageInfoBottomSheet,
      @NonNull LinearLayoutCompat messageInfoLayoutContainer, @NonNull AppCompatTextView noticeTv,
      @NonNull AppCompatTextView readTimestampTv, @NonNull AppCompatTextView sentTimestampTv,
      @NonNull AppCompatTextView tvMessageInfoHeading) {
    this.rootView = rootView;
    this.deliveredTimestampTv = deliveredTimestampTv;
    this.loadingBar = loadingBar;
    this.messageInfoBottomSheet = messageInfoBottomSheet;
    this.messageInfoLayoutContainer = messageInfoLayoutContainer;
    this.noticeTv = noticeTv;
    this.readTimestampTv = readTimestampTv;
    this.sentTimestampTv = sentTimestampTv;
    this.tvMessageInfoHeading = tvMessageInfoHeading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxAnyMessageInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxAnyMessageInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and makes it return the layout's root; a given
    // parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.fragment_inbox_any_message_info_dialog, parent, false);
    // Requires a non-null parent when true; addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxAnyMessageInfoDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the exception can name a missing view.
    int id;
    // Every lookup that returns null breaks out to the throw; the return inside the block is the
    // only exit when all views are found.
    missingId: {
      // Lookups follow field order: if only read_timestamp_tv were missing, the first five would
      // succeed, id would hold R.id.read_timestamp_tv, and the exception would name it.
      id = R.id.delivered_timestamp_tv;
      AppCompatTextView deliveredTimestampTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveredTimestampTv == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.message_info_bottom_sheet;
      ConstraintLayout messageInfoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoBottomSheet == null) {
        break missingId;
      }

      id = R.id.message_info_layout_container;
      LinearLayoutCompat messageInfoLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoLayoutContainer == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      AppCompatTextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.read_timestamp_tv;
      AppCompatTextView readTimestampTv = ViewBindings.findChildViewById(rootView, id);
      if (readTimestampTv == null) {
        break missingId;
      }

      id = R.id.sent_timestamp_tv;
      AppCompatTextView sentTimestampTv = ViewBindings.findChildViewById(rootView, id);
      if (sentTimestampTv == null) {
        break missingId;
      }

      id = R.id.tv_message_info_heading;
      AppCompatTextView tvMessageInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageInfoHeading == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentInboxAnyMessageInfoDialogBinding((CoordinatorLayout) rootView,
          deliveredTimestampTv, loadingBar, messageInfoBottomSheet, messageInfoLayoutContainer,
          noticeTv, readTimestampTv, sentTimestampTv, tvMessageInfoHeading);
    }
    // getResourceName yields a package:type/entry string, for example one ending in
    // id/read_timestamp_tv in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
