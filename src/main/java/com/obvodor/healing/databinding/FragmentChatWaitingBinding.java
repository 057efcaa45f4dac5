/*
 * Exposes the views of the fragment_chat_waiting layout as typed fields and pairs that layout with
 * a ChatBaseActivityViewModel. All static factories end in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_chat_waiting, so the layout id picks the concrete subclass returned. The
 * shorter overloads add the default component and, for inflate, a null parent with attachToRoot
 * false. The model lives in a protected field that the abstract setter writes and the getter
 * returns.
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
import com.obvodor.healing.chat.ui.viewmodels.ChatBaseActivityViewModel;

public abstract class FragmentChatWaitingBinding extends ViewDataBinding {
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

  @Bindable
  protected ChatBaseActivityViewModel mChatBaseActivityViewModel;

  /**
   * Takes views the subclass has already found; _localFieldCount goes to the base class as the
   * number of observable sources watched for this layout.
   */
  public FragmentChatWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Subclasses decide whether storing a model also marks the binding dirty; only a rebind after
   * storing makes the views read the new model.
   */
  public abstract void setChatBaseActivityViewModel(
      @Nullable ChatBaseActivityViewModel chatBaseActivityViewModel);

  @Nullable
  public ChatBaseActivityViewModel getChatBaseActivityViewModel() {
    return mChatBaseActivityViewModel;
  }

  @NonNull
  public static FragmentChatWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with no parent and without attaching, leaving
    // placement of the root view to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; root gives layout params, and attachToRoot decides
    // whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatWaitingBinding>inflateInternal(inflater, R.layout.fragment_chat_waiting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatWaitingBinding>inflateInternal(inflater, R.layout.fragment_chat_waiting, null, false, component);
  }

  public static FragmentChatWaitingBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than creating one, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatWaitingBinding)bind(component, view, R.layout.fragment_chat_waiting);
  }
}
