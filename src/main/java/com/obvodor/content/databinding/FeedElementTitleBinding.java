/*
 * View binding for the feed_element_title layout: a ConstraintLayout root holding the feed title
 * text. Both inflate overloads end in bind, which looks up feed_title_text_view under the root and
 * throws NullPointerException naming the id when it is absent.
 */
package com.obvodor.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvodor.content.R;

public final class FeedElementTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView feedTitleTextView;

  private FeedElementTitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView feedTitleTextView) {
    this.rootView = rootView;
    this.feedTitleTextView = feedTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedElementTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating a detached view: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedElementTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_element_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedElementTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_title_text_view;
      AppCompatTextView feedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedTitleTextView == null) {
        break missingId;
      }

      // rootView is cast without a check, so bind must be given the root of this layout, or some
      // other ConstraintLayout that contains that child.
      return new FeedElementTitleBinding((ConstraintLayout) rootView, feedTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
