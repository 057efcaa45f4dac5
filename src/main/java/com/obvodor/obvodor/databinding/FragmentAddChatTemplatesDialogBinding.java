/*
 * Holds typed references to the floating action button, progress bar and ViewPager2 of the
 * add-chat-templates dialog layout, whose root is a FrameLayout. Either inflate overload leads to
 * bind, which finds all three views before building the instance. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvodor.obvodor.R;

public final class FragmentAddChatTemplatesDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAddChatTemplatesDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ProgressBar loadingProgressBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fab = fab;
    this.loadingProgressBar = loadingProgressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddChatTemplatesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes produce no layout params until the
    // caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddChatTemplatesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand below, never by the inflater, so bind gets the inflated root instead of
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_chat_templates_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddChatTemplatesDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    // The order fab, loading_progress_bar, viewPager decides which id is reported when several are
    // missing: with all three absent, the message names fab.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentAddChatTemplatesDialogBinding((FrameLayout) rootView, fab,
          loadingProgressBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
