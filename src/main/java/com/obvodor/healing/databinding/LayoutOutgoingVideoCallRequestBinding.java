/*
 * Declares the typed binding for the outgoing video-call request layout: fifteen final view
 * references, a bindable VideoCallBaseActivityViewModel slot and static factories. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_outgoing_video_call_request. The shorter overloads first fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must supply
 * setVideoCallBaseActivityViewModel.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obvodor.healing.R;
import com.obvodor.healing.videocall.ui.viewmodels.VideoCallBaseActivityViewModel;

public abstract class LayoutOutgoingVideoCallRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelChatButton;

  @NonNull
  public final ConstraintLayout cardViewOutgoing;

  @NonNull
  public final AppCompatTextView chatCountDown;

  @NonNull
  public final AppCompatTextView chatWaitingReason;

  @NonNull
  public final AppCompatTextView expertConnection;

  @NonNull
  public final AppCompatImageView expertConnectionStatus;

  @NonNull
  public final AppCompatTextView expertDescription;

  @NonNull
  public final ConstraintLayout fullScreenRequestLayout;

  @NonNull
  public final AppCompatTextView otherUserNameWaiting;

  @NonNull
  public final AppCompatTextView serverConnection;

  @NonNull
  public final AppCompatImageView serverConnectionStatus;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final Barrier verticalBarrier1;

  @NonNull
  public final LottieAnimationView waitingAnimationCall;

  @NonNull
  public final ConstraintLayout waitingProgressLayout;

  /**
   * Written by the subclass's setter and returned by the getter; it stays null until a view model
   * is set.
   */
  @Bindable
  protected VideoCallBaseActivityViewModel mVideoCallBaseActivityViewModel;

  /**
   * The views arrive in a fixed positional order from the subclass and are stored unchanged;
   * _localFieldCount tells the base class how many observed-field slots to reserve.
   */
  public LayoutOutgoingVideoCallRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelChatButton, ConstraintLayout cardViewOutgoing,
      AppCompatTextView chatCountDown, AppCompatTextView chatWaitingReason,
      AppCompatTextView expertConnection, AppCompatImageView expertConnectionStatus,
      AppCompatTextView expertDescription, ConstraintLayout fullScreenRequestLayout,
      AppCompatTextView otherUserNameWaiting, AppCompatTextView serverConnection,
      AppCompatImageView serverConnectionStatus, AppCompatTextView textView3,
      Barrier verticalBarrier1, LottieAnimationView waitingAnimationCall,
      ConstraintLayout waitingProgressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelChatButton = cancelChatButton;
    this.cardViewOutgoing = cardViewOutgoing;
    this.chatCountDown = chatCountDown;
    this.chatWaitingReason = chatWaitingReason;
    this.expertConnection = expertConnection;
    this.expertConnectionStatus = expertConnectionStatus;
    this.expertDescription = expertDescription;
    this.fullScreenRequestLayout = fullScreenRequestLayout;
    this.otherUserNameWaiting = otherUserNameWaiting;
    this.serverConnection = serverConnection;
    this.serverConnectionStatus = serverConnectionStatus;
    this.textView3 = textView3;
    this.verticalBarrier1 = verticalBarrier1;
    this.waitingAnimationCall = waitingAnimationCall;
    this.waitingProgressLayout = waitingProgressLayout;
  }

  /**
   * Only declared here; the concrete subclass decides what setting the view model, or null, does
   * to the views.
   */
  public abstract void setVideoCallBaseActivityViewModel(
      @Nullable VideoCallBaseActivityViewModel videoCallBaseActivityViewModel);

  @Nullable
  public VideoCallBaseActivityViewModel getVideoCallBaseActivityViewModel() {
    // Returns whatever was last stored, with no rebinding or checking.
    return mVideoCallBaseActivityViewModel;
  }

  @NonNull
  public static LayoutOutgoingVideoCallRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOutgoingVideoCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one.
   */
  public static LayoutOutgoingVideoCallRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOutgoingVideoCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id resolves to a binding of this type, so the layout resource is
    // what ties these factories to the view hierarchy.
    return (LayoutOutgoingVideoCallRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_outgoing_video_call_request, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOutgoingVideoCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach make this the path behind the one-argument inflate.
    return (LayoutOutgoingVideoCallRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_outgoing_video_call_request, null, false, component);
  }

  @Deprecated
  public static LayoutOutgoingVideoCallRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutOutgoingVideoCallRequestBinding)bind(component, view, R.layout.layout_outgoing_video_call_request);
  }
}
