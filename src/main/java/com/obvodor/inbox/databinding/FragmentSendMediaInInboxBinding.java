/*
 * Inflates the send-media layout and binds a linear layout, an image view and an included
 * input-field layout to final fields. Unlike the plain views, the included layout is first found
 * as a View and then wrapped in its own binding class, LayoutInputFieldInInboxWithReplyBinding.
 * Callers reach its children through that nested binding. inflate hands the new root to bind,
 * which returns a full binding or throws, naming the first id not found.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.databinding.LayoutInputFieldInInboxWithReplyBinding;
import com.obvodor.inbox.R;

public final class FragmentSendMediaInInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLl;

  @NonNull
  public final AppCompatImageView fullscreenIv;

  /**
   * Holds a binding object for the included layout rather than the view itself, so that layout's
   * children are reached through this field's own members.
   */
  @NonNull
  public final LayoutInputFieldInInboxWithReplyBinding inputFieldWithReply;

  private FragmentSendMediaInInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLl, @NonNull AppCompatImageView fullscreenIv,
      @NonNull LayoutInputFieldInInboxWithReplyBinding inputFieldWithReply) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.fullscreenIv = fullscreenIv;
    this.inputFieldWithReply = inputFieldWithReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendMediaInInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendMediaInInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_send_media_in_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendMediaInInboxBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bottom_ll;
      LinearLayoutCompat bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.fullscreen_iv;
      AppCompatImageView fullscreenIv = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIv == null) {
        break missingId;
      }

      id = R.id.input_field_with_reply;
      // Looked up as a plain View; its children are resolved by the nested bind on the next line,
      // not by this class.
      View inputFieldWithReply = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldWithReply == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view; a failure
      // raised inside it comes from that class, not from the missing-id path below.
      LayoutInputFieldInInboxWithReplyBinding binding_inputFieldWithReply = LayoutInputFieldInInboxWithReplyBinding.bind(inputFieldWithReply);

      return new FragmentSendMediaInInboxBinding((ConstraintLayout) rootView, bottomLl,
          fullscreenIv, binding_inputFieldWithReply);
    }
    // getResourceName turns the failing id into a package:id/name string, for example ending in
    // id/fullscreen_iv when only the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
