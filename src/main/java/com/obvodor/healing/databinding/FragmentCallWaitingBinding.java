/*
 * Exposes the views of the fragment_call_waiting layout as typed fields and ties that layout to a
 * CallBaseActivityViewModel. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_call_waiting, so the concrete subclass that comes back is chosen by that
 * layout id. The shorter overloads only fill in the default component and, for inflate, a null
 * parent with attachToRoot false. The view model is written through the abstract setter and read
 * back through the getter from the shared protected field.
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
import com.obvodor.healing.call.ui.viewmodels.CallBaseActivityViewModel;

public abstract class FragmentCallWaitingBinding extends ViewDataBinding {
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
  protected CallBaseActivityViewModel mCallBaseActivityViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed on as the number
   * of observable sources the base class will watch for this layout.
   */
  public FragmentCallWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The implementation in FragmentCallWaitingBindingImpl stores the model, marks the binding dirty
   * and requests a rebind, so the views refresh on the next binding pass.
   */
  public abstract void setCallBaseActivityViewModel(
      @Nullable CallBaseActivityViewModel callBaseActivityViewModel);

  @Nullable
  public CallBaseActivityViewModel getCallBaseActivityViewModel() {
    return mCallBaseActivityViewModel;
  }

  @NonNull
  public static FragmentCallWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching,
    // so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCallWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is filled in; root supplies layout params, and attachToRoot
    // decides whether the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallWaitingBinding>inflateInternal(inflater, R.layout.fragment_call_waiting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCallWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallWaitingBinding>inflateInternal(inflater, R.layout.fragment_call_waiting, null, false, component);
  }

  public static FragmentCallWaitingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallWaitingBinding)bind(component, view, R.layout.fragment_call_waiting);
  }
}
