/*
 * Binds the fragment_auto_connect layout, rooted at a CoordinatorLayout, to fields for its call,
 * chat and video-call buttons with their row containers, a connect-now button, a header row and
 * two text views. Construction runs inflate, then bind, then the private constructor. bind checks
 * the ids one by one and throws on the first one absent. Every field holds a plain view; this
 * layout has no nested binding.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;

public final class FragmentAutoConnectBinding implements ViewBinding {
  /**
   * Returned by getRoot; here no public field also holds the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Named after the id appCompatTextView28 used in bind; the two text-view ids differ only in
   * their numbers, so check the number when editing either one.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView28;

  @NonNull
  public final AppCompatTextView appCompatTextView36;

  @NonNull
  public final AppCompatImageButton callBt;

  @NonNull
  public final LinearLayoutCompat callLl;

  @NonNull
  public final AppCompatImageButton chatBt;

  @NonNull
  public final LinearLayoutCompat chatLl;

  @NonNull
  public final AppCompatButton connectNowBt;

  @NonNull
  public final LinearLayoutCompat headerLl;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat11;

  @NonNull
  public final AppCompatImageButton videoCallBt;

  @NonNull
  public final LinearLayoutCompat videoCallLl;

  /**
   * Takes the root plus eleven views, all supplied by bind after their lookups have succeeded.
   */
  private FragmentAutoConnectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView appCompatTextView28, @NonNull AppCompatTextView appCompatTextView36,
      @NonNull AppCompatImageButton callBt, @NonNull LinearLayoutCompat callLl,
      @NonNull AppCompatImageButton chatBt, @NonNull LinearLayoutCompat chatLl,
      @NonNull AppCompatButton connectNowBt, @NonNull LinearLayoutCompat headerLl,
      @NonNull LinearLayoutCompat linearLayoutCompat11, @NonNull AppCompatImageButton videoCallBt,
      @NonNull LinearLayoutCompat videoCallLl) {
    this.rootView = rootView;
    this.appCompatTextView28 = appCompatTextView28;
    this.appCompatTextView36 = appCompatTextView36;
    this.callBt = callBt;
    this.callLl = callLl;
    this.chatBt = chatBt;
    this.chatLl = chatLl;
    this.connectNowBt = connectNowBt;
    this.headerLl = headerLl;
    this.linearLayoutCompat11 = linearLayoutCompat11;
    this.videoCallBt = videoCallBt;
    this.videoCallLl = videoCallLl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // params while bind still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_auto_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoConnectBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is named when several are absent: a layout missing both
    // call_bt and connect_now_bt reports call_bt.
    missingId: {
      id = R.id.appCompatTextView28;
      AppCompatTextView appCompatTextView28 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView28 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView36;
      AppCompatTextView appCompatTextView36 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView36 == null) {
        break missingId;
      }

      id = R.id.call_bt;
      AppCompatImageButton callBt = ViewBindings.findChildViewById(rootView, id);
      if (callBt == null) {
        break missingId;
      }

      id = R.id.call_ll;
      LinearLayoutCompat callLl = ViewBindings.findChildViewById(rootView, id);
      if (callLl == null) {
        break missingId;
      }

      id = R.id.chat_bt;
      AppCompatImageButton chatBt = ViewBindings.findChildViewById(rootView, id);
      if (chatBt == null) {
        break missingId;
      }

      id = R.id.chat_ll;
      LinearLayoutCompat chatLl = ViewBindings.findChildViewById(rootView, id);
      if (chatLl == null) {
        break missingId;
      }

      id = R.id.connect_now_bt;
      AppCompatButton connectNowBt = ViewBindings.findChildViewById(rootView, id);
      if (connectNowBt == null) {
        break missingId;
      }

      id = R.id.header_ll;
      LinearLayoutCompat headerLl = ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat11;
      LinearLayoutCompat linearLayoutCompat11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat11 == null) {
        break missingId;
      }

      id = R.id.video_call_bt;
      AppCompatImageButton videoCallBt = ViewBindings.findChildViewById(rootView, id);
      if (videoCallBt == null) {
        break missingId;
      }

      id = R.id.video_call_ll;
      LinearLayoutCompat videoCallLl = ViewBindings.findChildViewById(rootView, id);
      if (videoCallLl == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException, not the missing-view exception.
      return new FragmentAutoConnectBinding((CoordinatorLayout) rootView, appCompatTextView28,
          appCompatTextView36, callBt, callLl, chatBt, chatLl, connectNowBt, headerLl,
          linearLayoutCompat11, videoCallBt, videoCallLl);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
