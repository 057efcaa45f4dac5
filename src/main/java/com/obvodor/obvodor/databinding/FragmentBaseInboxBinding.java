/*
 * Wraps the inbox layout. inflate builds it, optionally adds it to a parent, and calls bind. bind
 * finds the single required toolbar and pairs it with the ConstraintLayout root, or throws naming
 * toolbar_inbox if the toolbar is absent.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obvodor.obvodor.R;

public final class FragmentBaseInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbarInbox;

  /**
   * Only bind calls this, and only after the toolbar lookup returned non-null.
   */
  private FragmentBaseInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbarInbox) {
    this.rootView = rootView;
    this.toolbarInbox = toolbarInbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; the manual addView below handles
    // attaching, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseInboxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // With one lookup, a break here always means toolbar_inbox is missing.
    missingId: {
      id = R.id.toolbar_inbox;
      MaterialToolbar toolbarInbox = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInbox == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentBaseInboxBinding((ConstraintLayout) rootView, toolbarInbox);
    }
    // Produces a message such as Missing required view with ID:
    // com.obvodor.obvodor:id/toolbar_inbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
