/*
 * Holds the inflated message media container layout: a ConstraintLayout root plus its one required
 * LinearLayoutCompat child. Either inflate overload, or passing an existing tree to bind, ends in
 * bind, which throws if the child is absent. Every instance therefore holds both views.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutItemMessageMediaContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat mediaContainer;

  private LayoutItemMessageMediaContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat mediaContainer) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMessageMediaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMessageMediaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually, so the method returns the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_message_media_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return throws ClassCastException. A
   * missing media_container yields a NullPointerException naming that id.
   */
  @NonNull
  public static LayoutItemMessageMediaContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view for the error message.
    int id;
    missingId: {
      id = R.id.media_container;
      LinearLayoutCompat mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      return new LayoutItemMessageMediaContainerBinding((ConstraintLayout) rootView, mediaContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
