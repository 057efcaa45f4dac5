/*
 * Binds the view tree from R.layout.fragment_dial_alert_for_call_dialog, whose root is a
 * ConstraintLayout rather than a CoordinatorLayout, with two text views and two buttons as
 * required children. Inflation leads into bind, which finds all four by id before constructing the
 * binding, or throws naming the first missing one.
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

public final class FragmentDialAlertForCallDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogDurationTextView;

  @NonNull
  public final AppCompatButton dialogNegativeBt;

  @NonNull
  public final AppCompatButton dialogPositiveBt;

  @NonNull
  public final AppCompatTextView dialogTextView;

  /**
   * Private and reached only from bind. The two buttons share a type, as do the two text views, so
   * their order here must match the call in bind.
   */
  private FragmentDialAlertForCallDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogDurationTextView, @NonNull AppCompatButton dialogNegativeBt,
      @NonNull AppCompatButton dialogPositiveBt, @NonNull AppCompatTextView dialogTextView) {
    this.rootView = rootView;
    this.dialogDurationTextView = dialogDurationTextView;
    this.dialogNegativeBt = dialogNegativeBt;
    this.dialogPositiveBt = dialogPositiveBt;
    this.dialogTextView = dialogTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialAlertForCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialAlertForCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, with parent used only for layout params; attaching needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dial_alert_for_call_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast is to ConstraintLayout, so a root of another type throws ClassCastException,
   * though only after all four lookups succeed.
   */
  @NonNull
  public static FragmentDialAlertForCallDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any null lookup breaks out with id still naming that child, so the throw below reports it.
    missingId: {
      id = R.id.dialogDurationTextView;
      AppCompatTextView dialogDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDurationTextView == null) {
        break missingId;
      }

      id = R.id.dialog_negative_bt;
      AppCompatButton dialogNegativeBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeBt == null) {
        break missingId;
      }

      id = R.id.dialog_positive_bt;
      AppCompatButton dialogPositiveBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveBt == null) {
        break missingId;
      }

      id = R.id.dialog_textView;
      AppCompatTextView dialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextView == null) {
        break missingId;
      }

      return new FragmentDialAlertForCallDialogBinding((ConstraintLayout) rootView,
          dialogDurationTextView, dialogNegativeBt, dialogPositiveBt, dialogTextView);
    }
    // If dialog_textView is absent, id stays R.id.dialog_textView, and getResourceName yields a
    // name of the form package:id/dialog_textView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
