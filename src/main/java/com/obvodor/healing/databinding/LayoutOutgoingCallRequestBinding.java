/*
 * Exposes the views of the outgoing call request layout plus a slot for a
 * CallBaseActivityViewModel, as an abstract data-binding class whose concrete subclass supplies
 * the model setter. Callers get an instance through inflate or bind; each path ends in
 * ViewDataBinding's inflateInternal or bind with this layout's resource id, using the default
 * binding component when none is given. The model stays null until setCallBaseActivityViewModel is
 * called, and getCallBaseActivityViewModel returns whatever was last stored.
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
import com.obvodor.healing.call.ui.viewmodels.CallBaseActivityViewModel;

public abstract class LayoutOutgoingCallRequestBinding extends ViewDataBinding {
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

  @Bindable
  protected CallBaseActivityViewModel mCallBaseActivityViewModel;

  /**
   * The binding component, root and local field count go to ViewDataBinding first, then each view
   * reference is stored; the view arguments are taken as given, without a null check.
   */
  public LayoutOutgoingCallRequestBinding(Object _bindingComponent, View _root,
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
   * Abstract here, so storing the model and refreshing the views depend entirely on the subclass
   * implementation; this class only reads the field back in the getter.
   */
  public abstract void setCallBaseActivityViewModel(
      @Nullable CallBaseActivityViewModel callBaseActivityViewModel);

  @Nullable
  public CallBaseActivityViewModel getCallBaseActivityViewModel() {
    // Returns null if no model has been set yet.
    return mCallBaseActivityViewModel;
  }

  @NonNull
  public static LayoutOutgoingCallRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, using the default
    // binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOutgoingCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both non-deprecated
    // inflate paths share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOutgoingCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_outgoing_call_request and returns the binding for it; the
    // type witness fixes the result to this class.
    return ViewDataBinding.<LayoutOutgoingCallRequestBinding>inflateInternal(inflater, R.layout.layout_outgoing_call_request, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOutgoingCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOutgoingCallRequestBinding>inflateInternal(inflater, R.layout.layout_outgoing_call_request, null, false, component);
  }

  public static LayoutOutgoingCallRequestBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOutgoingCallRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the view and this layout id; the cast assumes the
    // view came from layout_outgoing_call_request.
    return (LayoutOutgoingCallRequestBinding)bind(component, view, R.layout.layout_outgoing_call_request);
  }
}
