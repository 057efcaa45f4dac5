/*
 * Binds the fragment_forceful_app_update_dialog layout, whose root is a FrameLayout, to four typed
 * child views: two text views, an image view and a button. Either inflate overload inflates the
 * layout and passes the root to bind. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.obvodor.obvodor.databinding;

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

import com.obvodor.obvodor.R;

public final class FragmentForcefulAppUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView40;

  @NonNull
  public final AppCompatTextView appCompatTextView41;

  @NonNull
  public final AppCompatImageView googlePlayBt;

  @NonNull
  public final AppCompatButton updateBt;

  /**
   * Private, so only bind creates instances, and only after all four lookups returned non-null
   * views.
   */
  private FragmentForcefulAppUpdateDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView40, @NonNull AppCompatTextView appCompatTextView41,
      @NonNull AppCompatImageView googlePlayBt, @NonNull AppCompatButton updateBt) {
    this.rootView = rootView;
    this.appCompatTextView40 = appCompatTextView40;
    this.appCompatTextView41 = appCompatTextView41;
    this.googlePlayBt = googlePlayBt;
    this.updateBt = updateBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForcefulAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must place the returned root in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForcefulAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards only when asked. A true
    // attachToParent needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_forceful_app_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForcefulAppUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. For
    // example, if google_play_bt is absent, update_bt is never searched for and the message
    // reports google_play_bt.
    missingId: {
      id = R.id.appCompatTextView40;
      AppCompatTextView appCompatTextView40 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView40 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView41;
      AppCompatTextView appCompatTextView41 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView41 == null) {
        break missingId;
      }

      id = R.id.google_play_bt;
      AppCompatImageView googlePlayBt = ViewBindings.findChildViewById(rootView, id);
      if (googlePlayBt == null) {
        break missingId;
      }

      id = R.id.update_bt;
      AppCompatButton updateBt = ViewBindings.findChildViewById(rootView, id);
      if (updateBt == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root passed to bind is another
      // type. This happens only after all four children were found.
      return new FragmentForcefulAppUpdateDialogBinding((FrameLayout) rootView,
          appCompatTextView40, appCompatTextView41, googlePlayBt, updateBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
