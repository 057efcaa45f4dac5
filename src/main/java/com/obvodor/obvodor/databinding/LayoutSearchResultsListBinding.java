/*
 * Binds a list row whose ConstraintLayout root holds an image view and two text views. inflate
 * builds the row and passes its root to bind, which casts the root first and then finds the three
 * children by ID. The first child not found raises a NullPointerException naming it.
 * searchResultsListLayout and the private rootView refer to the same root object, so either serves
 * where the whole row is needed.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutSearchResultsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the root itself in bind, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout searchResultsListLayout;

  @NonNull
  public final AppCompatImageView searchResultsPrimaryImageView;

  @NonNull
  public final AppCompatTextView searchResultsSubtitleTextView;

  @NonNull
  public final AppCompatTextView searchResultsTitleTextView;

  private LayoutSearchResultsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchResultsListLayout,
      @NonNull AppCompatImageView searchResultsPrimaryImageView,
      @NonNull AppCompatTextView searchResultsSubtitleTextView,
      @NonNull AppCompatTextView searchResultsTitleTextView) {
    this.rootView = rootView;
    this.searchResultsListLayout = searchResultsListLayout;
    this.searchResultsPrimaryImageView = searchResultsPrimaryImageView;
    this.searchResultsSubtitleTextView = searchResultsSubtitleTextView;
    this.searchResultsTitleTextView = searchResultsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attachment is explicit below, so bind gets the row's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_search_results_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultsListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once. Every later break follows an assignment to id, so id is always
      // set when the message is built.
      ConstraintLayout searchResultsListLayout = (ConstraintLayout) rootView;

      // IDs are checked in the order image, subtitle, title. If both text views are absent, the
      // message names only search_results_subtitle_text_view, because the first failure breaks
      // out.
      id = R.id.search_results_primary_imageView;
      AppCompatImageView searchResultsPrimaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsPrimaryImageView == null) {
        break missingId;
      }

      id = R.id.search_results_subtitle_text_view;
      AppCompatTextView searchResultsSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.search_results_title_text_view;
      AppCompatTextView searchResultsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsTitleTextView == null) {
        break missingId;
      }

      return new LayoutSearchResultsListBinding((ConstraintLayout) rootView,
          searchResultsListLayout, searchResultsPrimaryImageView, searchResultsSubtitleTextView,
          searchResultsTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
