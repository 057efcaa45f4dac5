/*
 * Gives typed access to the message-suggestion template, a ConstraintLayout root holding accept
 * and cancel image buttons and a hint title. Both inflate overloads end in bind, and bind resolves
 * the three children in field order before building the immutable binding.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutChatMessageSuggestionTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton acceptBt;

  @NonNull
  public final AppCompatImageButton cancelBt;

  @NonNull
  public final AppCompatTextView hintTitle;

  private LayoutChatMessageSuggestionTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton acceptBt, @NonNull AppCompatImageButton cancelBt,
      @NonNull AppCompatTextView hintTitle) {
    this.rootView = rootView;
    this.acceptBt = acceptBt;
    this.cancelBt = cancelBt;
    this.hintTitle = hintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatMessageSuggestionTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns an unattached root; with no parent, the inflater has nothing to derive layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMessageSuggestionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done only when asked. A true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_chat_message_suggestion_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatMessageSuggestionTemplateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the exception.
    int id;
    missingId: {
      id = R.id.accept_bt;
      AppCompatImageButton acceptBt = ViewBindings.findChildViewById(rootView, id);
      if (acceptBt == null) {
        break missingId;
      }

      id = R.id.cancel_bt;
      AppCompatImageButton cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.hint_title;
      AppCompatTextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      // Succeeds only when all three buttons and text views were found and the root is a
      // ConstraintLayout; otherwise the cast throws a ClassCastException.
      return new LayoutChatMessageSuggestionTemplateBinding((ConstraintLayout) rootView, acceptBt,
          cancelBt, hintTitle);
    }
    // Example: with cancel_bt and hint_title both absent, id still holds the cancel_bt id, so the
    // message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
