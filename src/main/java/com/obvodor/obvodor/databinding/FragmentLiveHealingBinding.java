/*
 * Binds the fragment_live_healing layout, rooted at a ConstraintLayout, to an image view, a list
 * view and a swipe container. inflate produces the view tree and passes its root to bind. bind
 * looks up the three children by id and builds the instance only if all exist. Otherwise it
 * throws, naming the missing id.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentLiveHealingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView liveHealingUpButton;

  @NonNull
  public final RecyclerView loadMoreView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private, reached only from bind once all three children are found.
   */
  private FragmentLiveHealingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView liveHealingUpButton, @NonNull RecyclerView loadMoreView,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.liveHealingUpButton = liveHealingUpButton;
    this.loadMoreView = loadMoreView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching.
   */
  @NonNull
  public static FragmentLiveHealingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHealingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. The parent, when
    // given, only sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_live_healing, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHealingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.live_healing_up_button;
      AppCompatImageView liveHealingUpButton = ViewBindings.findChildViewById(rootView, id);
      if (liveHealingUpButton == null) {
        break missingId;
      }

      // This id is spelled loadMoreView in camel case, unlike live_healing_up_button and
      // swipe_container. The layout must use exactly this name.
      id = R.id.loadMoreView;
      RecyclerView loadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentLiveHealingBinding((ConstraintLayout) rootView, liveHealingUpButton,
          loadMoreView, swipeContainer);
    }
    // id holds the failed lookup's value. If live_healing_up_button is present but loadMoreView is
    // absent, the message names loadMoreView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
