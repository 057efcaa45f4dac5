/*
 * Inflates the fragment_dialing_page_for_new_users_dialog layout and keeps its FrameLayout root
 * with five children: a LinearLayoutCompat, three buttons and one text view. inflate passes the
 * new root to bind, which finds the children by id and builds the binding only when none is
 * missing. Otherwise bind throws a NullPointerException naming the missing id. The fields are set
 * once in the constructor and never reassigned.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;

public final class FragmentDialingPageForNewUsersDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat btContainer;

  @NonNull
  public final AppCompatButton callBt;

  @NonNull
  public final AppCompatButton chatBt;

  @NonNull
  public final AppCompatTextView startALiveSessionTv;

  @NonNull
  public final AppCompatButton videoCallBt;

  private FragmentDialingPageForNewUsersDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat btContainer, @NonNull AppCompatButton callBt,
      @NonNull AppCompatButton chatBt, @NonNull AppCompatTextView startALiveSessionTv,
      @NonNull AppCompatButton videoCallBt) {
    // Only bind reaches this, after all five lookups returned non-null views.
    this.rootView = rootView;
    this.btContainer = btContainer;
    this.callBt = callBt;
    this.chatBt = chatBt;
    this.startALiveSessionTv = startALiveSessionTv;
    this.videoCallBt = videoCallBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialingPageForNewUsersDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Nothing is added to a parent, so the returned root is detached and placing it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialingPageForNewUsersDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root rather than the parent;
    // the parent, when given, still shapes that root's layout params.
    View root = inflater.inflate(R.layout.fragment_dialing_page_for_new_users_dialog, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialingPageForNewUsersDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the exception can name a missing view.
    int id;
    // A null from any lookup breaks to the code after this block, so reaching that code always
    // means a required view was not found.
    missingId: {
      // The order of lookups decides the error: with bt_container and call_bt present but chat_bt
      // absent, id stops at R.id.chat_bt and the message names chat_bt.
      id = R.id.bt_container;
      LinearLayoutCompat btContainer = ViewBindings.findChildViewById(rootView, id);
      if (btContainer == null) {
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

      id = R.id.start_a_live_session_tv;
      AppCompatTextView startALiveSessionTv = ViewBindings.findChildViewById(rootView, id);
      if (startALiveSessionTv == null) {
        break missingId;
      }

      id = R.id.video_call_bt;
      AppCompatButton videoCallBt = ViewBindings.findChildViewById(rootView, id);
      if (videoCallBt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new FragmentDialingPageForNewUsersDialogBinding((FrameLayout) rootView, btContainer,
          callBt, chatBt, startALiveSessionTv, videoCallBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
