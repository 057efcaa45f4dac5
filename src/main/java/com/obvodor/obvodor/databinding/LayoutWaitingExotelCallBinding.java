/*
 * Binds the waiting-for-call layout and holds six required children, five text views and a Lottie
 * animation view. inflate creates the tree from its layout resource, attaches it to the parent
 * only on request, and then calls bind. bind checks the children in declaration order and either
 * returns a binding or throws with the first missing id. getRoot returns the ConstraintLayout
 * root.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvodor.obvodor.R;

public final class LayoutWaitingExotelCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView expertExpertise;

  @NonNull
  public final AppCompatTextView expertName;

  /**
   * Typed as LottieAnimationView, so the view under lottie_animation_call must be that class or a
   * subclass, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationCall;

  @NonNull
  public final AppCompatTextView timerCall;

  private LayoutWaitingExotelCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView12,
      @NonNull AppCompatTextView appCompatTextView14, @NonNull AppCompatTextView expertExpertise,
      @NonNull AppCompatTextView expertName, @NonNull LottieAnimationView lottieAnimationCall,
      @NonNull AppCompatTextView timerCall) {
    this.rootView = rootView;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView14 = appCompatTextView14;
    this.expertExpertise = expertExpertise;
    this.expertName = expertName;
    this.lottieAnimationCall = lottieAnimationCall;
    this.timerCall = timerCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitingExotelCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and uses the
    // layout's own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitingExotelCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps a single attach path; a true flag
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_waiting_exotel_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitingExotelCallBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // If only expert_name and timer_call are missing, the lookups stop at expert_name, the
      // fourth, and timer_call is never checked.
      id = R.id.appCompatTextView12;
      AppCompatTextView appCompatTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView14;
      AppCompatTextView appCompatTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView14 == null) {
        break missingId;
      }

      id = R.id.expert_expertise;
      AppCompatTextView expertExpertise = ViewBindings.findChildViewById(rootView, id);
      if (expertExpertise == null) {
        break missingId;
      }

      id = R.id.expert_name;
      AppCompatTextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.lottie_animation_call;
      LottieAnimationView lottieAnimationCall = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationCall == null) {
        break missingId;
      }

      id = R.id.timer_call;
      AppCompatTextView timerCall = ViewBindings.findChildViewById(rootView, id);
      if (timerCall == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a wrong root type only surfaces once all
      // six children exist.
      return new LayoutWaitingExotelCallBinding((ConstraintLayout) rootView, appCompatTextView12,
          appCompatTextView14, expertExpertise, expertName, lottieAnimationCall, timerCall);
    }
    // id holds the id of the lookup that returned null, since each id is assigned just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
