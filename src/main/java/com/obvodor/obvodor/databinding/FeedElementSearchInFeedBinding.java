/*
 * Holds typed references to the title and search button of the search-in-feed layout, whose root
 * is a LinearLayoutCompat. Both inflate overloads end in bind, which returns an instance only
 * after finding both views. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FeedElementSearchInFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView feedTitle;

  @NonNull
  public final AppCompatButton searchBtn;

  private FeedElementSearchInFeedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView feedTitle, @NonNull AppCompatButton searchBtn) {
    this.rootView = rootView;
    this.feedTitle = feedTitle;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedElementSearchInFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedElementSearchInFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so bind gets the layout root rather than parent.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.feed_element_search_in_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedElementSearchInFeedBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    // If feed_title is missing, search_btn is never looked up and feed_title alone is named in the
    // message.
    missingId: {
      id = R.id.feed_title;
      AppCompatTextView feedTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedTitle == null) {
        break missingId;
      }

      id = R.id.search_btn;
      AppCompatButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new FeedElementSearchInFeedBinding((LinearLayoutCompat) rootView, feedTitle,
          searchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
