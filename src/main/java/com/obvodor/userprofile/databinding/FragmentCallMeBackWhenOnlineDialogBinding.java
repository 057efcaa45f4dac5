/*
 * Gives typed access to the views of the fragment_call_me_back_when_online_dialog layout, whose
 * root is a FrameLayout. inflate creates the tree and calls bind. bind finds nine required views
 * beneath the root in a fixed order: three radio buttons, a RadioGroup, three text views, a
 * progress bar and a button. It throws naming the first missing id; otherwise the views go into
 * final fields through the private constructor.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;

/**
 * Instances exist only after bind has found every view, because the constructor is private.
 */
public final class FragmentCallMeBackWhenOnlineDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatRadioButton callRb;

  @NonNull
  public final AppCompatRadioButton chatRb;

  /**
   * The RadioGroup is looked up on its own, and each radio button is also found separately by id,
   * wherever it sits below the root.
   */
  @NonNull
  public final RadioGroup chooseSessionPrefRg;

  @NonNull
  public final AppCompatTextView notifyMessageTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView requestMsgTv;

  @NonNull
  public final AppCompatButton sendMessage;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatRadioButton videoCallRb;

  private FragmentCallMeBackWhenOnlineDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatRadioButton callRb, @NonNull AppCompatRadioButton chatRb,
      @NonNull RadioGroup chooseSessionPrefRg, @NonNull AppCompatTextView notifyMessageTv,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView requestMsgTv,
      @NonNull AppCompatButton sendMessage, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatRadioButton videoCallRb) {
    this.rootView = rootView;
    this.callRb = callRb;
    this.chatRb = chatRb;
    this.chooseSessionPrefRg = chooseSessionPrefRg;
    this.notifyMessageTv = notifyMessageTv;
    this.progressBar = progressBar;
    this.requestMsgTv = requestMsgTv;
    this.sendMessage = sendMessage;
    this.textView1 = textView1;
    this.videoCallRb = videoCallRb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallMeBackWhenOnlineDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallMeBackWhenOnlineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attach false the returned view is the layout root,
    // which bind requires.
    View root = inflater.inflate(R.layout.fragment_call_me_back_when_online_dialog, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallMeBackWhenOnlineDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the throw after this block; reaching the end of the block
    // without a break means the return already ran.
    missingId: {
      // Lookups follow this order, so if call_rb and video_call_rb are both missing, the message
      // names call_rb.
      id = R.id.call_rb;
      AppCompatRadioButton callRb = ViewBindings.findChildViewById(rootView, id);
      if (callRb == null) {
        break missingId;
      }

      id = R.id.chat_rb;
      AppCompatRadioButton chatRb = ViewBindings.findChildViewById(rootView, id);
      if (chatRb == null) {
        break missingId;
      }

      id = R.id.choose_session_pref_rg;
      RadioGroup chooseSessionPrefRg = ViewBindings.findChildViewById(rootView, id);
      if (chooseSessionPrefRg == null) {
        break missingId;
      }

      id = R.id.notify_message_tv;
      AppCompatTextView notifyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyMessageTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.request_msg_tv;
      AppCompatTextView requestMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (requestMsgTv == null) {
        break missingId;
      }

      id = R.id.send_message;
      AppCompatButton sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.video_call_rb;
      AppCompatRadioButton videoCallRb = ViewBindings.findChildViewById(rootView, id);
      if (videoCallRb == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException here,
      // after all nine lookups have passed.
      return new FragmentCallMeBackWhenOnlineDialogBinding((FrameLayout) rootView, callRb, chatRb,
          chooseSessionPrefRg, notifyMessageTv, progressBar, requestMsgTv, sendMessage, textView1,
          videoCallRb);
    }
    // id still holds the value that failed, and getResourceName expands it to the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
