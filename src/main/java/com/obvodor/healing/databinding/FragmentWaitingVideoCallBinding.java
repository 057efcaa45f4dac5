/*
 * Declares the data-binding base for the screen shown while waiting for a video call. It holds the
 * nine views with ids plus the bindable view model, while the concrete subclass supplies the
 * setter and the refresh logic. The static inflate and bind methods all route into the
 * ViewDataBinding helpers with the waiting layout's resource id. They use the default binding
 * component unless the caller passes one in.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvodor.healing.R;
import com.obvodor.healing.videocall.ui.viewmodels.VideoCallBaseActivityViewModel;

public abstract class FragmentWaitingVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationWaiting;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatButton cancelRequestButton;

  @NonNull
  public final AppCompatTextView chatSessionCountDown;

  @NonNull
  public final ConstraintLayout fullScreenRequestLayout;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialCardView minimizedCardView;

  @NonNull
  public final AppCompatTextView minimizedCountDown;

  @NonNull
  public final AppCompatTextView pleaseWaitText;

  /**
   * Current view model. The subclass setter writes it and also schedules a rebind; the getter
   * reads it back.
   */
  @Bindable
  protected VideoCallBaseActivityViewModel mVideoCallBaseActivityViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources this binding will track. The
   * concrete class passes 2, one for each of its two LiveData sources.
   */
  public FragmentWaitingVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationWaiting, AppCompatTextView appCompatTextView,
      AppCompatButton cancelRequestButton, AppCompatTextView chatSessionCountDown,
      ConstraintLayout fullScreenRequestLayout, ShapeableImageView imageView,
      MaterialCardView minimizedCardView, AppCompatTextView minimizedCountDown,
      AppCompatTextView pleaseWaitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationWaiting = animationWaiting;
    this.appCompatTextView = appCompatTextView;
    this.cancelRequestButton = cancelRequestButton;
    this.chatSessionCountDown = chatSessionCountDown;
    this.fullScreenRequestLayout = fullScreenRequestLayout;
    this.imageView = imageView;
    this.minimizedCardView = minimizedCardView;
    this.minimizedCountDown = minimizedCountDown;
    this.pleaseWaitText = pleaseWaitText;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Null is accepted,
   * and the next rebind then writes null text to the bound labels.
   */
  public abstract void setVideoCallBaseActivityViewModel(
      @Nullable VideoCallBaseActivityViewModel videoCallBaseActivityViewModel);

  /**
   * Returns the last model passed to the setter, or null before any model has been set.
   */
  @Nullable
  public VideoCallBaseActivityViewModel getVideoCallBaseActivityViewModel() {
    return mVideoCallBaseActivityViewModel;
  }

  @NonNull
  public static FragmentWaitingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so any binding adapters that need a component
    // instance come from there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaitingVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWaitingVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of inflation into a parent. The three-argument inflate overload
   * delegates here.
   */
  @Deprecated
  @NonNull
  public static FragmentWaitingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitingVideoCallBinding>inflateInternal(inflater, R.layout.fragment_waiting_video_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWaitingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller owns placement of the returned
    // root.
    return ViewDataBinding.<FragmentWaitingVideoCallBinding>inflateInternal(inflater, R.layout.fragment_waiting_video_call, null, false, component);
  }

  @Deprecated
  public static FragmentWaitingVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree of the waiting layout and casts the result to this type.
    // bind(view) reaches it with the default component.
    return (FragmentWaitingVideoCallBinding)bind(component, view, R.layout.fragment_waiting_video_call);
  }
}
