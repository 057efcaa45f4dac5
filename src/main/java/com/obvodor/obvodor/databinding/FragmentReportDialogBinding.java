/*
 * Gives typed access to the views of the fragment_report_dialog layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind can also be called on a root inflated
 * elsewhere. bind looks up eight child ids in turn, then either builds the object from all of them
 * or throws naming the first id it cannot find. Fields are final and set only by the private
 * constructor.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvodor.obvodor.R;

public final class FragmentReportDialogBinding implements ViewBinding {
  /**
   * Outermost view of the layout, typed FrameLayout because bind casts the root to that type;
   * getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat blockInstructionsLl;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ConstraintLayout dialogButtonsLayout;

  @NonNull
  public final LinearLayoutCompat reasonEditTextContainer;

  @NonNull
  public final TextInputEditText reasonOfBlockingEditText;

  @NonNull
  public final TextInputLayout reasonOfBlockingTextInputLayout;

  @NonNull
  public final AppCompatTextView reportDialogTitle;

  @NonNull
  public final MaterialButton reportThisSessionBt;

  /**
   * Private, so bind is the only caller, and it calls this only once every lookup has returned a
   * view.
   */
  private FragmentReportDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat blockInstructionsLl, @NonNull AppCompatButton cancelButton,
      @NonNull ConstraintLayout dialogButtonsLayout,
      @NonNull LinearLayoutCompat reasonEditTextContainer,
      @NonNull TextInputEditText reasonOfBlockingEditText,
      @NonNull TextInputLayout reasonOfBlockingTextInputLayout,
      @NonNull AppCompatTextView reportDialogTitle, @NonNull MaterialButton reportThisSessionBt) {
    this.rootView = rootView;
    this.blockInstructionsLl = blockInstructionsLl;
    this.cancelButton = cancelButton;
    this.dialogButtonsLayout = dialogButtonsLayout;
    this.reasonEditTextContainer = reasonEditTextContainer;
    this.reasonOfBlockingEditText = reasonOfBlockingEditText;
    this.reasonOfBlockingTextInputLayout = reasonOfBlockingTextInputLayout;
    this.reportDialogTitle = reportDialogTitle;
    this.reportThisSessionBt = reportThisSessionBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from its layout_ attributes, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build the root's layout params without the
    // inflater adding the root; any add happens just below.
    View root = inflater.inflate(R.layout.fragment_report_dialog, parent, false);
    // attachToParent true needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root; otherwise the cast at the end throws
   * ClassCastException, but only after all eight lookups succeed.
   */
  @NonNull
  public static FragmentReportDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null, so only one id is reported even when several are missing: if
    // cancel_button and report_this_session_bt are both absent, the message names cancel_button.
    missingId: {
      id = R.id.block_instructions_ll;
      LinearLayoutCompat blockInstructionsLl = ViewBindings.findChildViewById(rootView, id);
      if (blockInstructionsLl == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_buttons_layout;
      ConstraintLayout dialogButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsLayout == null) {
        break missingId;
      }

      id = R.id.reason_edit_text_container;
      LinearLayoutCompat reasonEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonEditTextContainer == null) {
        break missingId;
      }

      id = R.id.reason_of_blocking_editText;
      TextInputEditText reasonOfBlockingEditText = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfBlockingEditText == null) {
        break missingId;
      }

      id = R.id.reason_of_blocking_textInput_layout;
      TextInputLayout reasonOfBlockingTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfBlockingTextInputLayout == null) {
        break missingId;
      }

      id = R.id.report_dialog_title;
      AppCompatTextView reportDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportDialogTitle == null) {
        break missingId;
      }

      id = R.id.report_this_session_bt;
      MaterialButton reportThisSessionBt = ViewBindings.findChildViewById(rootView, id);
      if (reportThisSessionBt == null) {
        break missingId;
      }

      return new FragmentReportDialogBinding((FrameLayout) rootView, blockInstructionsLl,
          cancelButton, dialogButtonsLayout, reasonEditTextContainer, reasonOfBlockingEditText,
          reasonOfBlockingTextInputLayout, reportDialogTitle, reportThisSessionBt);
    }
    // id still holds the failed lookup; getResourceName turns it into a package:id/entry name,
    // such as one ending in id/reason_of_blocking_editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
