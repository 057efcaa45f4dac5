/*
 * Exposes four text views from the fragment_submit_my_chat_pointers layout, whose root is a
 * ConstraintLayout. inflate inflates the layout and passes the root to bind. bind finds each id in
 * turn and either builds the object or throws naming the first id it could not find.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentSubmitMyChatPointersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, not as a button, so the view under edit_my_welcome_message_bt must
   * be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView editMyWelcomeMessageBt;

  @NonNull
  public final AppCompatTextView submitAllMsgErrorTv;

  @NonNull
  public final AppCompatTextView textview1Lower;

  @NonNull
  public final AppCompatTextView textview1Upper;

  /**
   * Used only by bind, once all four lookups have found views.
   */
  private FragmentSubmitMyChatPointersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView editMyWelcomeMessageBt,
      @NonNull AppCompatTextView submitAllMsgErrorTv, @NonNull AppCompatTextView textview1Lower,
      @NonNull AppCompatTextView textview1Upper) {
    this.rootView = rootView;
    this.editMyWelcomeMessageBt = editMyWelcomeMessageBt;
    this.submitAllMsgErrorTv = submitAllMsgErrorTv;
    this.textview1Lower = textview1Lower;
    this.textview1Upper = textview1Upper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentSubmitMyChatPointersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitMyChatPointersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_submit_my_chat_pointers, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitMyChatPointersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Checks run in field order, so with textview1_lower and textview1_upper both missing,
    // textview1_lower is reported because it is checked first.
    missingId: {
      id = R.id.edit_my_welcome_message_bt;
      AppCompatTextView editMyWelcomeMessageBt = ViewBindings.findChildViewById(rootView, id);
      if (editMyWelcomeMessageBt == null) {
        break missingId;
      }

      id = R.id.submit_all_msg_error_tv;
      AppCompatTextView submitAllMsgErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (submitAllMsgErrorTv == null) {
        break missingId;
      }

      id = R.id.textview1_lower;
      AppCompatTextView textview1Lower = ViewBindings.findChildViewById(rootView, id);
      if (textview1Lower == null) {
        break missingId;
      }

      id = R.id.textview1_upper;
      AppCompatTextView textview1Upper = ViewBindings.findChildViewById(rootView, id);
      if (textview1Upper == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, after all four child views were found.
      return new FragmentSubmitMyChatPointersBinding((ConstraintLayout) rootView,
          editMyWelcomeMessageBt, submitAllMsgErrorTv, textview1Lower, textview1Upper);
    }
    // Turns the failed id into a package:id/entry name, such as one ending in
    // id/submit_all_msg_error_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
