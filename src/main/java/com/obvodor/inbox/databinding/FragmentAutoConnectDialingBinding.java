/*
 * Wraps the view tree inflated from R.layout.fragment_auto_connect_dialing and exposes its
 * CoordinatorLayout root and sixteen required child views as final fields. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id and is the only
 * caller of the private constructor, so every instance has all sixteen fields set. If any id is
 * not found, bind throws instead of returning.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvodor.inbox.R;
import com.obvodor.weheallib.ui.views.SignWaveView;

public final class FragmentAutoConnectDialingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView28;

  @NonNull
  public final AppCompatButton cancelBt;

  @NonNull
  public final AppCompatTextView connectingIn;

  @NonNull
  public final AppCompatTextView connectingOnSessionTypeTv;

  @NonNull
  public final ShimmerFrameLayout fetchingUserShimmer;

  @NonNull
  public final AppCompatTextView lastSessionTimeTv;

  @NonNull
  public final AppCompatTextView lastSessionTimeTvPh;

  @NonNull
  public final AppCompatTextView lastSessionTv;

  @NonNull
  public final AppCompatTextView lastSessionTvPh;

  @NonNull
  public final ConstraintLayout userDetailsLl;

  @NonNull
  public final ConstraintLayout userDetailsPlaceholder;

  @NonNull
  public final AppCompatImageView userImageView;

  @NonNull
  public final AppCompatImageView userImageViewPh;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final AppCompatTextView userNameTvPh;

  @NonNull
  public final SignWaveView waveformView;

  /**
   * Private so that instances come only from bind, after every view is null-checked. The argument
   * order must match the call at the end of bind: many parameters share the type
   * AppCompatTextView, so a swap would still compile.
   */
  private FragmentAutoConnectDialingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView appCompatTextView28, @NonNull AppCompatButton cancelBt,
      @NonNull AppCompatTextView connectingIn, @NonNull AppCompatTextView connectingOnSessionTypeTv,
      @NonNull ShimmerFrameLayout fetchingUserShimmer, @NonNull AppCompatTextView lastSessionTimeTv,
      @NonNull AppCompatTextView lastSessionTimeTvPh, @NonNull AppCompatTextView lastSessionTv,
      @NonNull AppCompatTextView lastSessionTvPh, @NonNull ConstraintLayout userDetailsLl,
      @NonNull ConstraintLayout userDetailsPlaceholder, @NonNull AppCompatImageView userImageView,
      @NonNull AppCompatImageView userImageViewPh, @NonNull AppCompatTextView userNameTv,
      @NonNull AppCompatTextView userNameTvPh, @NonNull SignWaveView waveformView) {
    this.rootView = rootView;
    this.appCompatTextView28 = appCompatTextView28;
    this.cancelBt = cancelBt;
    this.connectingIn = connectingIn;
    this.connectingOnSessionTypeTv = connectingOnSessionTypeTv;
    this.fetchingUserShimmer = fetchingUserShimmer;
    this.lastSessionTimeTv = lastSessionTimeTv;
    this.lastSessionTimeTvPh = lastSessionTimeTvPh;
    this.lastSessionTv = lastSessionTv;
    this.lastSessionTvPh = lastSessionTvPh;
    this.userDetailsLl = userDetailsLl;
    this.userDetailsPlaceholder = userDetailsPlaceholder;
    this.userImageView = userImageView;
    this.userImageViewPh = userImageViewPh;
    this.userNameTv = userNameTv;
    this.userNameTvPh = userNameTvPh;
    this.waveformView = waveformView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentAutoConnectDialingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentAutoConnectDialingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_auto_connect_dialing, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing child, the root is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast at the end throws ClassCastException, though
   * only after all sixteen lookups succeed.
   */
  @NonNull
  public static FragmentAutoConnectDialingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves the block as soon as a lookup returns null, skipping the return and landing
    // on the throw. The return runs only when all sixteen lookups succeed.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      id = R.id.appCompatTextView28;
      // findChildViewById yields null when no view under rootView carries the id. The result is
      // cast to the variable's type, so a view of another class with this id raises
      // ClassCastException instead.
      AppCompatTextView appCompatTextView28 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView28 == null) {
        break missingId;
      }

      id = R.id.cancel_bt;
      AppCompatButton cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.connecting_in;
      AppCompatTextView connectingIn = ViewBindings.findChildViewById(rootView, id);
      if (connectingIn == null) {
        break missingId;
      }

      id = R.id.connecting_on_session_type_tv;
      AppCompatTextView connectingOnSessionTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (connectingOnSessionTypeTv == null) {
        break missingId;
      }

      id = R.id.fetching_user_shimmer;
      ShimmerFrameLayout fetchingUserShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fetchingUserShimmer == null) {
        break missingId;
      }

      id = R.id.last_session_time_tv;
      AppCompatTextView lastSessionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSessionTimeTv == null) {
        break missingId;
      }

      id = R.id.last_session_time_tv_ph;
      AppCompatTextView lastSessionTimeTvPh = ViewBindings.findChildViewById(rootView, id);
      if (lastSessionTimeTvPh == null) {
        break missingId;
      }

      id = R.id.last_session_tv;
      AppCompatTextView lastSessionTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSessionTv == null) {
        break missingId;
      }

      id = R.id.last_session_tv_ph;
      AppCompatTextView lastSessionTvPh = ViewBindings.findChildViewById(rootView, id);
      if (lastSessionTvPh == null) {
        break missingId;
      }

      id = R.id.user_details_ll;
      ConstraintLayout userDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsLl == null) {
        break missingId;
      }

      id = R.id.user_details_placeholder;
      ConstraintLayout userDetailsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsPlaceholder == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      AppCompatImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.user_image_view_ph;
      AppCompatImageView userImageViewPh = ViewBindings.findChildViewById(rootView, id);
      if (userImageViewPh == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv_ph;
      AppCompatTextView userNameTvPh = ViewBindings.findChildViewById(rootView, id);
      if (userNameTvPh == null) {
        break missingId;
      }

      id = R.id.waveformView;
      SignWaveView waveformView = ViewBindings.findChildViewById(rootView, id);
      if (waveformView == null) {
        break missingId;
      }

      return new FragmentAutoConnectDialingBinding((CoordinatorLayout) rootView,
          appCompatTextView28, cancelBt, connectingIn, connectingOnSessionTypeTv,
          fetchingUserShimmer, lastSessionTimeTv, lastSessionTimeTvPh, lastSessionTv,
          lastSessionTvPh, userDetailsLl, userDetailsPlaceholder, userImageView, userImageViewPh,
          userNameTv, userNameTvPh, waveformView);
    }
    // For example, if cancel_bt is absent, id still equals R.id.cancel_bt, and getResourceName
    // turns it into a full name of the form package:id/cancel_bt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
