/*
 * Inflates the fragment_free_messages_limit_exceeded_dialog layout and keeps its FrameLayout root
 * with two text views and two buttons. Both inflate overloads end in bind, which finds the four
 * children by id in field order. bind calls the private constructor once all four are found; a
 * missing child ends in a NullPointerException that names its id.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;

public final class FragmentFreeMessagesLimitExceededDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatButton callBt;

  @NonNull
  public final AppCompatButton chatBt;

  /**
   * Called only from bind, with four views that were each checked for null.
   */
  private FragmentFreeMessagesLimitExceededDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView13, @NonNull AppCompatTextView appCompatTextView14,
      @NonNull AppCompatButton callBt, @NonNull AppCompatButton chatBt) {
    this.rootView = rootView;
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView14 = appCompatTextView14;
    this.callBt = callBt;
    this.chatBt = chatBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeMessagesLimitExceededDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeMessagesLimitExceededDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; attaching, if
    // asked for, happens just below.
    View root = inflater.inflate(R.layout.fragment_free_messages_limit_exceeded_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeMessagesLimitExceededDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the exception can name a missing view.
    int id;
    missingId: {
      // A layout lacking appCompatTextView14 would fail on the second lookup, leaving id at
      // R.id.appCompatTextView14 for the message.
      id = R.id.appCompatTextView13;
      AppCompatTextView appCompatTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView13 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView14;
      AppCompatTextView appCompatTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView14 == null) {
        break missingId;
      }

      id = R.id.call_bt;
      AppCompatButton callBt = ViewBindings.findChildViewById(rootView, id);
      if (callBt == null) {
        break missingId;
      }

      id = R.id.chat_bt;
      AppCompatButton chatBt = ViewBindings.findChildViewById(rootView, id);
      if (chatBt == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException here.
      return new FragmentFreeMessagesLimitExceededDialogBinding((FrameLayout) rootView,
          appCompatTextView13, appCompatTextView14, callBt, chatBt);
    }
    // This is reached only through a break; getResourceName turns the stored int id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
