/*
 * Holds typed references to the views of the dialog_sending_message_not_allowed layout: a header
 * text, a button, a timestamp text and an unlock text under a ConstraintLayout root. inflate
 * builds the layout and hands it to bind. bind looks up each child by ID and either returns a
 * binding holding all four views or throws, so none of the public fields is ever null.
 */
package com.obvodor.inbox.databinding;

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
import com.obvodor.inbox.R;

public final class DialogSendingMessageNotAllowedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView blockReasonHeaderTv;

  @NonNull
  public final AppCompatButton gotItButton;

  @NonNull
  public final AppCompatTextView unblockTimeStamp;

  @NonNull
  public final AppCompatTextView unlockTv;

  private DialogSendingMessageNotAllowedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView blockReasonHeaderTv, @NonNull AppCompatButton gotItButton, @NonNull AppCompatTextView unblockTimeStamp, @NonNull AppCompatTextView unlockTv) {
    this.rootView = rootView;
    this.blockReasonHeaderTv = blockReasonHeaderTv;
    this.gotItButton = gotItButton;
    this.unblockTimeStamp = unblockTimeStamp;
    this.unlockTv = unlockTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendingMessageNotAllowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendingMessageNotAllowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view is added below only when asked; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sending_message_not_allowed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendingMessageNotAllowedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break out of this labelled block leaves id
    // naming the first view not found.
    missingId: {
      id = R.id.block_reason_header_tv;
      AppCompatTextView blockReasonHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (blockReasonHeaderTv == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      AppCompatButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.unblock_time_stamp;
      AppCompatTextView unblockTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (unblockTimeStamp == null) {
        break missingId;
      }

      id = R.id.unlock_tv;
      AppCompatTextView unlockTv = ViewBindings.findChildViewById(rootView, id);
      if (unlockTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new DialogSendingMessageNotAllowedBinding((ConstraintLayout) rootView, blockReasonHeaderTv, gotItButton, unblockTimeStamp, unlockTv);
    }
    // The resource name, of the form package:id/got_it_button, makes the exception say which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
