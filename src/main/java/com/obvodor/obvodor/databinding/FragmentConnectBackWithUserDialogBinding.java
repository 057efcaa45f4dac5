/*
 * Wraps the fragment_connect_back_with_user_dialog layout in a holder exposing twelve child views
 * under a CoordinatorLayout root; nine of them fall by name into call, chat and video-call sets,
 * each with a LinearLayoutCompat, a text view and a ProgressBar. Inflating through either inflate
 * overload and binding an existing view both end in bind, which must find every child before a
 * holder is built. The holder keeps no state beyond its final references, so all later changes go
 * through the views themselves.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentConnectBackWithUserDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView35;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatTextView callEarningTv;

  @NonNull
  public final LinearLayoutCompat callLl;

  @NonNull
  public final AppCompatTextView chatEarningTv;

  @NonNull
  public final LinearLayoutCompat chatLl;

  @NonNull
  public final ProgressBar progressCall;

  @NonNull
  public final ProgressBar progressChat;

  @NonNull
  public final ProgressBar progressVideoCall;

  @NonNull
  public final AppCompatTextView sessionDisconnected;

  @NonNull
  public final AppCompatTextView videoCallEarningTv;

  @NonNull
  public final LinearLayoutCompat videoCallLl;

  /**
   * Stores the views bind found, in the order bind checks them; it is private so no holder can
   * exist with an unchecked field.
   */
  private FragmentConnectBackWithUserDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView appCompatTextView35, @NonNull ConstraintLayout bottomSheet,
      @NonNull AppCompatTextView callEarningTv, @NonNull LinearLayoutCompat callLl,
      @NonNull AppCompatTextView chatEarningTv, @NonNull LinearLayoutCompat chatLl,
      @NonNull ProgressBar progressCall, @NonNull ProgressBar progressChat,
      @NonNull ProgressBar progressVideoCall, @NonNull AppCompatTextView sessionDisconnected,
      @NonNull AppCompatTextView videoCallEarningTv, @NonNull LinearLayoutCompat videoCallLl) {
    this.rootView = rootView;
    this.appCompatTextView35 = appCompatTextView35;
    this.bottomSheet = bottomSheet;
    this.callEarningTv = callEarningTv;
    this.callLl = callLl;
    this.chatEarningTv = chatEarningTv;
    this.chatLl = chatLl;
    this.progressCall = progressCall;
    this.progressChat = progressChat;
    this.progressVideoCall = progressVideoCall;
    this.sessionDisconnected = sessionDisconnected;
    this.videoCallEarningTv = videoCallEarningTv;
    this.videoCallLl = videoCallLl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectBackWithUserDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the CoordinatorLayout root comes back detached and
    // without layout parameters built for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectBackWithUserDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater never attaches; the branch below does it with addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connect_back_with_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root uses the same checks as binding a view from elsewhere, so
    // a layout lacking any of the twelve ids fails here too.
    return bind(root);
  }

  @NonNull
  public static FragmentConnectBackWithUserDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed;
    // a full match returns from inside, so the code after the block only runs on a failure.
    missingId: {
      id = R.id.appCompatTextView35;
      // Lookups run in declaration order; with appCompatTextView35 and session_disconnected both
      // absent, the message names appCompatTextView35, since it is checked first and the block is
      // left at once.
      AppCompatTextView appCompatTextView35 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView35 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.call_earning_tv;
      AppCompatTextView callEarningTv = ViewBindings.findChildViewById(rootView, id);
      if (callEarningTv == null) {
        break missingId;
      }

      id = R.id.call_ll;
      LinearLayoutCompat callLl = ViewBindings.findChildViewById(rootView, id);
      if (callLl == null) {
        break missingId;
      }

      id = R.id.chat_earning_tv;
      AppCompatTextView chatEarningTv = ViewBindings.findChildViewById(rootView, id);
      if (chatEarningTv == null) {
        break missingId;
      }

      id = R.id.chat_ll;
      LinearLayoutCompat chatLl = ViewBindings.findChildViewById(rootView, id);
      if (chatLl == null) {
        break missingId;
      }

      id = R.id.progress_call;
      // A view that has the progress_call id but is not a ProgressBar fails at this assignment
      // with ClassCastException, not with the missing-view message.
      ProgressBar progressCall = ViewBindings.findChildViewById(rootView, id);
      if (progressCall == null) {
        break missingId;
      }

      id = R.id.progress_chat;
      ProgressBar progressChat = ViewBindings.findChildViewById(rootView, id);
      if (progressChat == null) {
        break missingId;
      }

      id = R.id.progress_video_call;
      ProgressBar progressVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (progressVideoCall == null) {
        break missingId;
      }

      id = R.id.session_disconnected;
      AppCompatTextView sessionDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (sessionDisconnected == null) {
        break missingId;
      }

      id = R.id.video_call_earning_tv;
      AppCompatTextView videoCallEarningTv = ViewBindings.findChildViewById(rootView, id);
      if (videoCallEarningTv == null) {
        break missingId;
      }

      id = R.id.video_call_ll;
      LinearLayoutCompat videoCallLl = ViewBindings.findChildViewById(rootView, id);
      if (videoCallLl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; a different root passed to bind
      // throws ClassCastException here after all twelve lookups succeed.
      return new FragmentConnectBackWithUserDialogBinding((CoordinatorLayout) rootView,
          appCompatTextView35, bottomSheet, callEarningTv, callLl, chatEarningTv, chatLl,
          progressCall, progressChat, progressVideoCall, sessionDisconnected, videoCallEarningTv,
          videoCallLl);
    }
    // getResourceName turns the numeric id left in id into its full package:type/name form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
