/*
 * Binds the fragment_individual_content layout, whose root is a ConstraintLayout, to a
 * FragmentContainerView, a ContentLoadingProgressBar and the root layout itself. The inflate
 * overloads inflate the layout and call bind. bind finds the two children by id and throws a
 * NullPointerException naming the first missing one; otherwise it builds the binding.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentIndividualContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView individualContentFragmentView;

  /**
   * The same object as rootView: bind fills it by casting the root, so it has no lookup and no
   * missing-id check.
   */
  @NonNull
  public final ConstraintLayout individualContentLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private FragmentIndividualContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView individualContentFragmentView,
      @NonNull ConstraintLayout individualContentLayout,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.individualContentFragmentView = individualContentFragmentView;
    this.individualContentLayout = individualContentLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndividualContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attaches separately, so the value returned is always the inflated root and
    // never parent.
    View root = inflater.inflate(R.layout.fragment_individual_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.individual_content_fragment_view;
      FragmentContainerView individualContentFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (individualContentFragmentView == null) {
        break missingId;
      }

      // At this point id still holds individual_content_fragment_view. A stale id here does no
      // harm, because the only later break comes after id is reassigned to progress_bar.
      ConstraintLayout individualContentLayout = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as individualContentLayout. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentIndividualContentBinding((ConstraintLayout) rootView,
          individualContentFragmentView, individualContentLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
