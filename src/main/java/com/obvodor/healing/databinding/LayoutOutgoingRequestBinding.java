/*
 * Holds typed references to the views of the layout_outgoing_request layout, plus a bindable
 * ChatBaseActivityViewModel that subclasses set through setChatBaseActivityViewModel. The static
 * inflate and bind methods create the binding from a LayoutInflater or an existing view, and the
 * overloads without a component argument supply DataBindingUtil's default component.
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
import com.obvodor.healing.chat.ui.viewmodels.ChatBaseActivityViewModel;

/**
 * Subclasses must implement setChatBaseActivityViewModel and keep mChatBaseActivityViewModel
 * current so the getter reflects it.
 */
public abstract class LayoutOutgoingRequestBinding extends ViewDataBinding {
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
  public final LottieAnimationView waitingAnimation;

  @NonNull
  public final ConstraintLayout waitingProgressLayout;

  /**
   * Written by the subclass setter and returned by the getter; it is null until a view model is
   * set.
   */
  @Bindable
  protected ChatBaseActivityViewModel mChatBaseActivityViewModel;

  /**
   * The views arrive already cast and in this fixed order, so the order of arguments must match
   * the order the subclass passes them in. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  public LayoutOutgoingRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelChatButton, ConstraintLayout cardViewOutgoing,
      AppCompatTextView chatCountDown, AppCompatTextView chatWaitingReason,
      AppCompatTextView expertConnection, AppCompatImageView expertConnectionStatus,
      AppCompatTextView expertDescription, ConstraintLayout fullScreenRequestLayout,
      AppCompatTextView otherUserNameWaiting, AppCompatTextView serverConnection,
      AppCompatImageView serverConnectionStatus, AppCompatTextView textView3,
      Barrier verticalBarrier1, LottieAnimationView waitingAnimation,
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
    this.waitingAnimation = waitingAnimation;
    this.waitingProgressLayout = waitingProgressLayout;
  }

  /**
   * The implementation decides which bits to mark and whether to request a rebind; it accepts
   * null.
   */
  public abstract void setChatBaseActivityViewModel(@Nullable ChatBaseActivityViewModel viewModel);

  /**
   * Returns null until setChatBaseActivityViewModel has stored a view model.
   */
  @Nullable
  public ChatBaseActivityViewModel getChatBaseActivityViewModel() {
    return mChatBaseActivityViewModel;
  }

  @NonNull
  public static LayoutOutgoingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOutgoingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whether the root is added to parent is decided by attachToParent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOutgoingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the other component overload, and both use
    // R.layout.layout_outgoing_request.
    return ViewDataBinding.<LayoutOutgoingRequestBinding>inflateInternal(inflater, R.layout.layout_outgoing_request, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOutgoingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument inflate.
    return ViewDataBinding.<LayoutOutgoingRequestBinding>inflateInternal(inflater, R.layout.layout_outgoing_request, null, false, component);
  }

  public static LayoutOutgoingRequestBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOutgoingRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from
    // layout_outgoing_request.
    return (LayoutOutgoingRequestBinding)bind(component, view, R.layout.layout_outgoing_request);
  }
}
