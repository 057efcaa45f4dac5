/*
 * Binds the view tree from R.layout.fragment_could_not_connect_send_message_dialog: a
 * CoordinatorLayout root plus five required children, including a TextInputLayout and a
 * TextInputEditText. Both inflate overloads end in bind, which looks up every child before the
 * private constructor runs, so a returned binding always has all five fields set.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvodor.inbox.R;

public final class FragmentCouldNotConnectSendMessageDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatTextView headerTv;

  @NonNull
  public final TextInputEditText messageEt;

  @NonNull
  public final TextInputLayout messageTextInputLayout;

  @NonNull
  public final AppCompatButton sendBt;

  /**
   * Only bind calls this, after checking each of the five views for null.
   */
  private FragmentCouldNotConnectSendMessageDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull AppCompatTextView headerTv,
      @NonNull TextInputEditText messageEt, @NonNull TextInputLayout messageTextInputLayout,
      @NonNull AppCompatButton sendBt) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.headerTv = headerTv;
    this.messageEt = messageEt;
    this.messageTextInputLayout = messageTextInputLayout;
    this.sendBt = sendBt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouldNotConnectSendMessageDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouldNotConnectSendMessageDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The root gets layout params from parent
    // but is attached only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_could_not_connect_send_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout for the final cast, which runs only once all five
   * children are found.
   */
  @NonNull
  public static FragmentCouldNotConnectSendMessageDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A null lookup breaks here with id left at the failing resource, skipping the return and
    // falling through to the throw.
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

      // message_et and message_text_input_layout are looked up separately by their own ids; if
      // either is missing, binding stops.
      id = R.id.message_et;
      TextInputEditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.message_text_input_layout;
      TextInputLayout messageTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageTextInputLayout == null) {
        break missingId;
      }

      id = R.id.send_bt;
      AppCompatButton sendBt = ViewBindings.findChildViewById(rootView, id);
      if (sendBt == null) {
        break missingId;
      }

      return new FragmentCouldNotConnectSendMessageDialogBinding((CoordinatorLayout) rootView,
          bottomSheet, headerTv, messageEt, messageTextInputLayout, sendBt);
    }
    // For example, a layout without send_bt leaves id equal to R.id.send_bt, and the message names
    // that resource in the form package:id/send_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
