/*
 * Wraps the inflated quit-wait-list layout, exposing its root ConstraintLayout, the cancel and
 * quit buttons and one text view. inflate builds the tree and passes it to bind, which looks up
 * each child by id. bind either returns a fully filled instance or throws, so no field is ever
 * null.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obvodor.obvodor.R;

public final class LayoutWantToQuitWaitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelBt;

  @NonNull
  public final MaterialButton quitListBt;

  @NonNull
  public final AppCompatTextView appCompatTextView46;

  private LayoutWantToQuitWaitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelBt, @NonNull MaterialButton quitListBt,
      @NonNull AppCompatTextView appCompatTextView46) {
    this.rootView = rootView;
    this.cancelBt = cancelBt;
    this.quitListBt = quitListBt;
    this.appCompatTextView46 = appCompatTextView46;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWantToQuitWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWantToQuitWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout params come from parent while the view is added only
    // on request; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_want_to_quit_wait_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWantToQuitWaitListBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in this order: the text view first, then cancel, then quit. The first
    // one absent breaks out with its id kept for the message below.
    missingId: {
      id = R.id.appCompatTextView46;
      AppCompatTextView appCompatTextView46 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView46 == null) {
        break missingId;
      }

      id = R.id.cancel_bt;
      MaterialButton cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.quit_list_bt;
      MaterialButton quitListBt = ViewBindings.findChildViewById(rootView, id);
      if (quitListBt == null) {
        break missingId;
      }

      // The constructor takes the children in a different order from the lookups, so match each
      // argument to its parameter, not to the sequence above.
      return new LayoutWantToQuitWaitListBinding((ConstraintLayout) rootView, cancelBt, quitListBt,
          appCompatTextView46);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
