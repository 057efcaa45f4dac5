/*
 * Binds the fragment_send_this_sticker_dialog layout, rooted in a CoordinatorLayout, to six public
 * view fields. These are a check box, a ConstraintLayout container, a button, a text view, an
 * image view and a TwoColorTextView. inflate creates the tree and defers to bind, which finds each
 * view under the root and constructs the object only once none is null. Lookups run in field
 * order, and the first id that is absent is reported in the thrown NullPointerException.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;
import com.obvodor.weheallib.ui.views.TwoColorTextView;

public final class FragmentSendThisStickerDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatCheckBox doNotShowAgainCheckBox;

  @NonNull
  public final ConstraintLayout messageInfoBottomSheet;

  @NonNull
  public final AppCompatButton sendBt;

  @NonNull
  public final AppCompatTextView sendThisStickerTv;

  @NonNull
  public final AppCompatImageView stickerImageView;

  @NonNull
  public final TwoColorTextView stickerPrice;

  private FragmentSendThisStickerDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox doNotShowAgainCheckBox,
      @NonNull ConstraintLayout messageInfoBottomSheet, @NonNull AppCompatButton sendBt,
      @NonNull AppCompatTextView sendThisStickerTv, @NonNull AppCompatImageView stickerImageView,
      @NonNull TwoColorTextView stickerPrice) {
    this.rootView = rootView;
    this.doNotShowAgainCheckBox = doNotShowAgainCheckBox;
    this.messageInfoBottomSheet = messageInfoBottomSheet;
    this.sendBt = sendBt;
    this.sendThisStickerTv = sendThisStickerTv;
    this.stickerImageView = stickerImageView;
    this.stickerPrice = stickerPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendThisStickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendThisStickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; parent, when given, only shapes the
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_send_this_sticker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendThisStickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the first absent view. For example, if send_bt is missing, the
    // check box and bottom sheet are found, id stays at send_bt, and the remaining three lookups
    // never run.
    missingId: {
      id = R.id.do_not_show_again_check_box;
      AppCompatCheckBox doNotShowAgainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgainCheckBox == null) {
        break missingId;
      }

      id = R.id.message_info_bottom_sheet;
      ConstraintLayout messageInfoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoBottomSheet == null) {
        break missingId;
      }

      id = R.id.send_bt;
      AppCompatButton sendBt = ViewBindings.findChildViewById(rootView, id);
      if (sendBt == null) {
        break missingId;
      }

      id = R.id.send_this_sticker_tv;
      AppCompatTextView sendThisStickerTv = ViewBindings.findChildViewById(rootView, id);
      if (sendThisStickerTv == null) {
        break missingId;
      }

      id = R.id.sticker_image_view;
      AppCompatImageView stickerImageView = ViewBindings.findChildViewById(rootView, id);
      if (stickerImageView == null) {
        break missingId;
      }

      id = R.id.sticker_price;
      TwoColorTextView stickerPrice = ViewBindings.findChildViewById(rootView, id);
      if (stickerPrice == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, or this cast fails with ClassCastException
      // even though every child was found.
      return new FragmentSendThisStickerDialogBinding((CoordinatorLayout) rootView,
          doNotShowAgainCheckBox, messageInfoBottomSheet, sendBt, sendThisStickerTv,
          stickerImageView, stickerPrice);
    }
    // The message is built from the resource name of id rather than its integer value, so it reads
    // as a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
