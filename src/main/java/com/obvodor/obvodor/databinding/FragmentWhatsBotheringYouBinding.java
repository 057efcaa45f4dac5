/*
 * Inflates or wraps the fragment_whats_bothering_you layout, whose root is a FrameLayout, and
 * holds typed references to seven of its child views. inflate builds the view tree and hands its
 * root to bind. bind resolves each id in a fixed order and either returns a binding with every
 * field set or throws, naming the first id it could not find. Callers then reach the screen's text
 * views, scroll container, progress indicators and submit button through the public final fields,
 * and reach the root through getRoot.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obvodor.obvodor.R;

public final class FragmentWhatsBotheringYouBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows ViewBinding's View return type to FrameLayout
   * for callers.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final ContentLoadingProgressBar progressBarLoading;

  @NonNull
  public final LinearLayoutCompat prolemsLl;

  @NonNull
  public final NestedScrollView scrollViewList;

  @NonNull
  public final ProgressBar submitButtonLoading;

  @NonNull
  public final ExtendedFloatingActionButton submitTopicButton;

  private FragmentWhatsBotheringYouBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView6,
      @NonNull ContentLoadingProgressBar progressBarLoading,
      @NonNull LinearLayoutCompat prolemsLl, @NonNull NestedScrollView scrollViewList,
      @NonNull ProgressBar submitButtonLoading,
      @NonNull ExtendedFloatingActionButton submitTopicButton) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView6 = appCompatTextView6;
    this.progressBarLoading = progressBarLoading;
    this.prolemsLl = prolemsLl;
    this.scrollViewList = scrollViewList;
    this.submitButtonLoading = submitButtonLoading;
    this.submitTopicButton = submitTopicButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsBotheringYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsBotheringYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens only in the check
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_whats_bothering_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsBotheringYouBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup jumps past the constructor call, and id still holds the failing id. For
    // example, if only submit_topic_button is absent, the first six lookups succeed, id is left at
    // R.id.submit_topic_button, and the exception names that id.
    missingId: {
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ContentLoadingProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.prolems_ll;
      LinearLayoutCompat prolemsLl = ViewBindings.findChildViewById(rootView, id);
      if (prolemsLl == null) {
        break missingId;
      }

      id = R.id.scroll_view_list;
      NestedScrollView scrollViewList = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewList == null) {
        break missingId;
      }

      id = R.id.submit_button_loading;
      ProgressBar submitButtonLoading = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonLoading == null) {
        break missingId;
      }

      id = R.id.submit_topic_button;
      ExtendedFloatingActionButton submitTopicButton = ViewBindings.findChildViewById(rootView, id);
      if (submitTopicButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise this line throws
      // ClassCastException even though all seven lookups succeeded.
      return new FragmentWhatsBotheringYouBinding((FrameLayout) rootView, appCompatTextView3,
          appCompatTextView6, progressBarLoading, prolemsLl, scrollViewList, submitButtonLoading,
          submitTopicButton);
    }
    // Turns the numeric id into its full resource name for the message. A layout that lacks a view
    // therefore fails here at bind time, rather than later through a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
