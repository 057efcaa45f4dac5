/*
 * Binds the layout used to collect a cancellation reason: a text input, a send button and a title
 * text. inflate creates the view tree without attaching it, adds it to parent only when
 * attachToParent is true, and returns bind's result. bind resolves input_field, send_message_bt
 * and tittle_tv in that order under a FrameLayout root. It throws NullPointerException naming the
 * first id that is absent.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

@SuppressWarnings("ALL")
public final class FragmentGiveReasonOfCancellingThisSessionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatButton sendMessageBt;

  @NonNull
  public final AppCompatTextView tittleTv;

  private FragmentGiveReasonOfCancellingThisSessionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText inputField, @NonNull AppCompatButton sendMessageBt,
      @NonNull AppCompatTextView tittleTv) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.sendMessageBt = sendMessageBt;
    this.tittleTv = tittleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveReasonOfCancellingThisSessionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveReasonOfCancellingThisSessionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the layout's root itself. Attaching is left to the
    // addView below, so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_give_reason_of_cancelling_this_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveReasonOfCancellingThisSessionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup leaves this block early with id pointing at the missing view, and the
    // constructor call is skipped.
    missingId: {
      id = R.id.input_field;
      AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.send_message_bt;
      AppCompatButton sendMessageBt = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageBt == null) {
        break missingId;
      }

      id = R.id.tittle_tv;
      AppCompatTextView tittleTv = ViewBindings.findChildViewById(rootView, id);
      if (tittleTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. The three views found above lie somewhere
      // below it and are not the root.
      return new FragmentGiveReasonOfCancellingThisSessionBinding((FrameLayout) rootView, inputField,
          sendMessageBt, tittleTv);
    }
    // The message is built from the resource name, for example one ending in id/send_message_bt
    // when the button lookup failed, so the error points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
