/*
 * Binds the clarity custom dialog layout to typed fields: title and message text views, a
 * LinearLayoutCompat container, and positive and negative buttons under a ConstraintLayout root.
 * inflate builds the views and passes the root to bind. bind looks up each required id in turn and
 * builds the binding only when all five are found.
 */
package com.obvodor.weheallib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvodor.weheallib.R;

public final class FragmentClarityCustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatTextView dialogMessage;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  private FragmentClarityCustomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView dialogTitle, @NonNull AppCompatTextView dialogMessage, @NonNull LinearLayoutCompat layoutContainer, @NonNull AppCompatButton positiveButton, @NonNull AppCompatButton negativeButton) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.dialogMessage = dialogMessage;
    this.layoutContainer = layoutContainer;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClarityCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClarityCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done by hand below so that bind receives
    // the dialog's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_clarity_custom_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClarityCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block with id still holding the failing view's
    // id, so the error names exactly the first missing view.
    missingId: {
      // Lookups run title, message, container, positive, negative; only the first missing one is
      // reported.
      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      AppCompatTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; any other root type would throw ClassCastException.
      return new FragmentClarityCustomDialogBinding((ConstraintLayout) rootView, dialogTitle, dialogMessage, layoutContainer, positiveButton, negativeButton);
    }
    // getResourceName gives the package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
