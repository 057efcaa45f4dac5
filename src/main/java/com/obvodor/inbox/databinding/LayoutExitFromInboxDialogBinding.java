/*
 * Wraps the layout_exit_from_inbox_dialog layout, whose root is a FrameLayout, exposing a text
 * view, a button and an image view as public fields. inflate creates the views and calls bind,
 * which looks up the three children in order and builds the object only when all exist. Otherwise
 * it throws a NullPointerException that names the first id it could not find.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;

public final class LayoutExitFromInboxDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatButton exitBt;

  @NonNull
  public final AppCompatImageView notifyMeBt;

  /**
   * Private; the only caller is bind, after all three views were checked for null.
   */
  private LayoutExitFromInboxDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView7, @NonNull AppCompatButton exitBt,
      @NonNull AppCompatImageView notifyMeBt) {
    this.rootView = rootView;
    this.appCompatTextView7 = appCompatTextView7;
    this.exitBt = exitBt;
    this.notifyMeBt = notifyMeBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitFromInboxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitFromInboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches the view itself. Attaching
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_exit_from_inbox_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitFromInboxDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A null result breaks to the error path with id unchanged. For example, a layout lacking
    // exit_bt but having appCompatTextView7 reports exit_bt and never looks up notify_me_bt.
    missingId: {
      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      id = R.id.exit_bt;
      AppCompatButton exitBt = ViewBindings.findChildViewById(rootView, id);
      if (exitBt == null) {
        break missingId;
      }

      id = R.id.notify_me_bt;
      AppCompatImageView notifyMeBt = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeBt == null) {
        break missingId;
      }

      // Reached only after the three lookups succeed; the FrameLayout cast throws
      // ClassCastException if the layout root has another type.
      return new LayoutExitFromInboxDialogBinding((FrameLayout) rootView, appCompatTextView7,
          exitBt, notifyMeBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
