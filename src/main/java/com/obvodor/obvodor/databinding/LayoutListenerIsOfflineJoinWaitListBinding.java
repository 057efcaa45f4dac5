/*
 * Gives typed access to the five views of layout_listener_is_offline_join_wait_list: three text
 * views and two buttons. The inflate overloads produce the view tree and pass it to bind. bind
 * resolves every child by id in declaration order and then builds the immutable holder. Callers
 * use getRoot to place the layout on screen and the public fields to set text and click handlers.
 */
package com.obvodor.obvodor.databinding;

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

import com.obvodor.obvodor.R;

public final class LayoutListenerIsOfflineJoinWaitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is required like the others, so a layout that lacks this id makes bind throw even
   * if every other view is present.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView34;

  @NonNull
  public final AppCompatButton joinWaitListBt;

  @NonNull
  public final AppCompatTextView listenerStateTv;

  @NonNull
  public final AppCompatButton notifyMeBt;

  @NonNull
  public final AppCompatTextView whatIsListenerWaitListTv;

  private LayoutListenerIsOfflineJoinWaitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView34, @NonNull AppCompatButton joinWaitListBt,
      @NonNull AppCompatTextView listenerStateTv, @NonNull AppCompatButton notifyMeBt,
      @NonNull AppCompatTextView whatIsListenerWaitListTv) {
    this.rootView = rootView;
    this.appCompatTextView34 = appCompatTextView34;
    this.joinWaitListBt = joinWaitListBt;
    this.listenerStateTv = listenerStateTv;
    this.notifyMeBt = notifyMeBt;
    this.whatIsListenerWaitListTv = whatIsListenerWaitListTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListenerIsOfflineJoinWaitListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the layout attributes of the root element are not applied, because no
    // container exists to generate layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListenerIsOfflineJoinWaitListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the new root rather than the parent,
    // so bind receives the right tree. The manual addView below is the only place the root gets
    // attached.
    View root = inflater.inflate(R.layout.layout_listener_is_offline_join_wait_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListenerIsOfflineJoinWaitListBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required child not found.
    int id;
    missingId: {
      // This id is checked first, so when several views are missing the error names this one.
      id = R.id.appCompatTextView34;
      AppCompatTextView appCompatTextView34 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView34 == null) {
        break missingId;
      }

      id = R.id.join_wait_list_bt;
      AppCompatButton joinWaitListBt = ViewBindings.findChildViewById(rootView, id);
      if (joinWaitListBt == null) {
        break missingId;
      }

      id = R.id.listener_state_tv;
      AppCompatTextView listenerStateTv = ViewBindings.findChildViewById(rootView, id);
      if (listenerStateTv == null) {
        break missingId;
      }

      id = R.id.notify_me_bt;
      // The two buttons are looked up separately by their own ids; nothing here ties either button
      // to a particular action.
      AppCompatButton notifyMeBt = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeBt == null) {
        break missingId;
      }

      id = R.id.what_is_listener_wait_list_tv;
      AppCompatTextView whatIsListenerWaitListTv = ViewBindings.findChildViewById(rootView, id);
      if (whatIsListenerWaitListTv == null) {
        break missingId;
      }

      // The root is cast only on success; a non-ConstraintLayout root that has all five children
      // fails here with ClassCastException.
      return new LayoutListenerIsOfflineJoinWaitListBinding((ConstraintLayout) rootView,
          appCompatTextView34, joinWaitListBt, listenerStateTv, notifyMeBt, whatIsListenerWaitListTv);
    }
    // id holds whichever lookup failed last, so the message identifies exactly one missing view
    // even when more than one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
