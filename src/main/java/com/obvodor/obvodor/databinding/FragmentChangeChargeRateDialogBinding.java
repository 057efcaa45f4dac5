/*
 * Wraps the layout R.layout.fragment_change_charge_rate_dialog, whose root is a FrameLayout, in
 * typed references to two Slider controls, a button and five text views. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves all eight children by ID and returns
 * only when every one is found, otherwise throwing. The binding holds no other state.
 */
package com.obvodor.obvodor.databinding;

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

import com.google.android.material.slider.Slider;
import com.obvodor.obvodor.R;

public final class FragmentChangeChargeRateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Slider chatRateSeekbar;

  @NonNull
  public final AppCompatTextView chatRateTv;

  @NonNull
  public final AppCompatTextView chatTv;

  @NonNull
  public final AppCompatButton setChargeRateBt;

  @NonNull
  public final AppCompatTextView setChargeRateTv;

  @NonNull
  public final Slider videoCallRateSeekbar;

  @NonNull
  public final AppCompatTextView videoCallRateTv;

  @NonNull
  public final AppCompatTextView videoCallTv;

  private FragmentChangeChargeRateDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Slider chatRateSeekbar, @NonNull AppCompatTextView chatRateTv,
      @NonNull AppCompatTextView chatTv, @NonNull AppCompatButton setChargeRateBt,
      @NonNull AppCompatTextView setChargeRateTv, @NonNull Slider videoCallRateSeekbar,
      @NonNull AppCompatTextView videoCallRateTv, @NonNull AppCompatTextView videoCallTv) {
    this.rootView = rootView;
    this.chatRateSeekbar = chatRateSeekbar;
    this.chatRateTv = chatRateTv;
    this.chatTv = chatTv;
    this.setChargeRateBt = setChargeRateBt;
    this.setChargeRateTv = setChargeRateTv;
    this.videoCallRateSeekbar = videoCallRateSeekbar;
    this.videoCallRateTv = videoCallRateTv;
    this.videoCallTv = videoCallTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeChargeRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeChargeRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. attach is false so the call
    // returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_change_charge_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeChargeRateDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported when several are missing: with both sliders
      // absent, chat_rate_seekbar is the one named.
      id = R.id.chat_rate_seekbar;
      Slider chatRateSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (chatRateSeekbar == null) {
        break missingId;
      }

      id = R.id.chat_rate_tv;
      AppCompatTextView chatRateTv = ViewBindings.findChildViewById(rootView, id);
      if (chatRateTv == null) {
        break missingId;
      }

      id = R.id.chat_tv;
      AppCompatTextView chatTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.set_charge_rate_bt;
      AppCompatButton setChargeRateBt = ViewBindings.findChildViewById(rootView, id);
      if (setChargeRateBt == null) {
        break missingId;
      }

      id = R.id.set_charge_rate_tv;
      AppCompatTextView setChargeRateTv = ViewBindings.findChildViewById(rootView, id);
      if (setChargeRateTv == null) {
        break missingId;
      }

      // Reaching this point means the first five children exist. If this slider is absent, id
      // stays at R.id.video_call_rate_seekbar when the block is left.
      id = R.id.video_call_rate_seekbar;
      Slider videoCallRateSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoCallRateSeekbar == null) {
        break missingId;
      }

      id = R.id.video_call_rate_tv;
      AppCompatTextView videoCallRateTv = ViewBindings.findChildViewById(rootView, id);
      if (videoCallRateTv == null) {
        break missingId;
      }

      id = R.id.video_call_tv;
      AppCompatTextView videoCallTv = ViewBindings.findChildViewById(rootView, id);
      if (videoCallTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only now, so a layout missing a child fails with the
      // missing ID before any cast can fail.
      return new FragmentChangeChargeRateDialogBinding((FrameLayout) rootView, chatRateSeekbar,
          chatRateTv, chatTv, setChargeRateBt, setChargeRateTv, videoCallRateSeekbar,
          videoCallRateTv, videoCallTv);
    }
    // getResourceName gives a package:type/entry name, so the message reads like "Missing required
    // view with ID: <package>:id/chat_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
