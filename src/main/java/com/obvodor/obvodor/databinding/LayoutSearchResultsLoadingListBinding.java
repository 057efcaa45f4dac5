/*
 * Binds a loading placeholder whose LinearLayoutCompat root holds a ContentLoadingProgressBar and
 * a text view. The inflate methods build the tree and hand its root to bind, which finds both
 * children by ID and throws a NullPointerException naming the first one absent. The root is held
 * only privately and returned by getRoot; no public field aliases it.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutSearchResultsLoadingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by ID below the root. The layout must declare this class or a subclass under that ID for
   * the typed lookup to succeed.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingAnimation;

  @NonNull
  public final AppCompatTextView searchResultsLoadingTextView;

  private LayoutSearchResultsLoadingListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContentLoadingProgressBar loadingAnimation,
      @NonNull AppCompatTextView searchResultsLoadingTextView) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.searchResultsLoadingTextView = searchResultsLoadingTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultsLoadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultsLoadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attachment happens below, so bind receives this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_search_results_loading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultsLoadingListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    missingId: {
      // loading_animation is checked first, so if both children are missing, the message names
      // loading_animation.
      id = R.id.loading_animation;
      ContentLoadingProgressBar loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.search_results_loading_text_view;
      AppCompatTextView searchResultsLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsLoadingTextView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type throws
      // ClassCastException here.
      return new LayoutSearchResultsLoadingListBinding((LinearLayoutCompat) rootView,
          loadingAnimation, searchResultsLoadingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
