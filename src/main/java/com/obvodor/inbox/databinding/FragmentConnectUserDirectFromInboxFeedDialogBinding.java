/*
 * Wraps the view tree inflated from R.layout.fragment_connect_user_direct_from_inbox_feed_dialog
 * and exposes its CoordinatorLayout root and twelve required children. The children are three
 * LinearLayoutCompat rows, three ProgressBar views, a GridLayout, a ConstraintLayout and four text
 * views. Both inflate overloads create the root and pass it to bind, which finds each child by id
 * and is the only caller of the private constructor. An instance exists only when all twelve views
 * were found; otherwise bind throws, naming the first missing id.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;

public final class FragmentConnectUserDirectFromInboxFeedDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, so bind requires it to be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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
  public final GridLayout gridLayoutContainer;

  @NonNull
  public final AppCompatTextView headerTv;

  @NonNull
  public final ProgressBar progressCall;

  @NonNull
  public final ProgressBar progressChat;

  @NonNull
  public final ProgressBar progressVideoCall;

  @NonNull
  public final AppCompatTextView videoCallEarningTv;

  @NonNull
  public final LinearLayoutCompat videoCallLl;

  /**
   * Reached only from bind. Parameters of the same type, such as the three ProgressBar and three
   * LinearLayoutCompat views, rely on bind passing them in declaration order, since a swap would
   * still compile.
   */
  private FragmentConnectUserDirectFromInboxFeedDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull AppCompatTextView callEarningTv,
      @NonNull LinearLayoutCompat callLl, @NonNull AppCompatTextView chatEarningTv,
      @NonNull LinearLayoutCompat chatLl, @NonNull GridLayout gridLayoutContainer,
      @NonNull AppCompatTextView headerTv, @NonNull ProgressBar progressCall,
      @NonNull ProgressBar progressChat, @NonNull ProgressBar progressVideoCall,
      @NonNull AppCompatTextView videoCallEarningTv, @NonNull LinearLayoutCompat videoCallLl) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.callEarningTv = callEarningTv;
    this.callLl = callLl;
    this.chatEarningTv = chatEarningTv;
    this.chatLl = chatLl;
    this.gridLayoutContainer = gridLayoutContainer;
    this.headerTv = headerTv;
    this.progressCall = progressCall;
    this.progressChat = progressChat;
    this.progressVideoCall = progressVideoCall;
    this.videoCallEarningTv = videoCallEarningTv;
    this.videoCallLl = videoCallLl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached for the caller to place.
   */
  @NonNull
  public static FragmentConnectUserDirectFromInboxFeedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentConnectUserDirectFromInboxFeedDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to LayoutInflater only so it can create matching layout params;
    // attachToRoot stays false, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_connect_user_direct_from_inbox_feed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. The CoordinatorLayout cast happens only after all
   * twelve lookups succeed, so a wrong root type shows as ClassCastException, not as a missing-id
   * error.
   */
  @NonNull
  public static FragmentConnectUserDirectFromInboxFeedDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing resource, so
    // control skips the return and reaches the throw.
    missingId: {
      id = R.id.bottom_sheet;
      // A null here means no view with this id exists under rootView; a view of another class
      // would instead fail the cast to the local's type.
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

      id = R.id.grid_layout_container;
      GridLayout gridLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridLayoutContainer == null) {
        break missingId;
      }

      id = R.id.header_tv;
      AppCompatTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.progress_call;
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

      return new FragmentConnectUserDirectFromInboxFeedDialogBinding((CoordinatorLayout) rootView,
          bottomSheet, callEarningTv, callLl, chatEarningTv, chatLl, gridLayoutContainer, headerTv,
          progressCall, progressChat, progressVideoCall, videoCallEarningTv, videoCallLl);
    }
    // If, say, progress_chat were absent, id would equal R.id.progress_chat, and the message would
    // end with its full resource name of the form package:id/progress_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
