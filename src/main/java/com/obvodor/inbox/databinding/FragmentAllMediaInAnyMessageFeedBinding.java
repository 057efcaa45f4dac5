/*
 * Gives a media list screen typed access to its back button and media RecyclerView. inflate builds
 * the layout and passes its root to bind. bind looks up both children by ID in order and throws on
 * the first one missing; only then does the private constructor store them. getRoot returns the
 * root view that bind received.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvodor.inbox.R;

public final class FragmentAllMediaInAnyMessageFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backBt;

  @NonNull
  public final RecyclerView mediaListRecyclerView;

  private FragmentAllMediaInAnyMessageFeedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton backBt, @NonNull RecyclerView mediaListRecyclerView) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.mediaListRecyclerView = mediaListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMediaInAnyMessageFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMediaInAnyMessageFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always gets this layout's root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_media_in_any_message_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMediaInAnyMessageFeedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the ID that was not found; back_bt
    // is checked before media_list_recycler_view.
    missingId: {
      id = R.id.back_bt;
      AppCompatImageButton backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.media_list_recycler_view;
      RecyclerView mediaListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mediaListRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FragmentAllMediaInAnyMessageFeedBinding((ConstraintLayout) rootView, backBt, mediaListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
