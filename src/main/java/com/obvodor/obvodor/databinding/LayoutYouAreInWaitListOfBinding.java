/*
 * Wraps the inflated wait-list-position layout, exposing its root, two row containers with their
 * text views, two buttons and two plain text views. inflate builds the tree and hands it to bind,
 * which looks up all eight children by id. A full instance comes back only when every one is
 * found; otherwise bind throws, naming the first missing view. Fields are final and set once in
 * the private constructor, so they are never null.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obvodor.obvodor.R;

public final class LayoutYouAreInWaitListOfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container row for the position number. It is found by its own id like every other child, not
   * through currentPositionNumberTv.
   */
  @NonNull
  public final LinearLayoutCompat currentPositionLl;

  @NonNull
  public final AppCompatTextView currentPositionNumberTv;

  @NonNull
  public final MaterialButton gotItBt;

  @NonNull
  public final LinearLayoutCompat listenerNameLl;

  @NonNull
  public final AppCompatTextView listenerNameTv;

  @NonNull
  public final MaterialButton quitListBt;

  @NonNull
  public final AppCompatTextView appCompatTextView44;

  @NonNull
  public final AppCompatTextView appCompatTextView45;

  private LayoutYouAreInWaitListOfBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat currentPositionLl,
      @NonNull AppCompatTextView currentPositionNumberTv, @NonNull MaterialButton gotItBt,
      @NonNull LinearLayoutCompat listenerNameLl, @NonNull AppCompatTextView listenerNameTv,
      @NonNull MaterialButton quitListBt, @NonNull AppCompatTextView appCompatTextView44,
      @NonNull AppCompatTextView appCompatTextView45) {
    this.rootView = rootView;
    this.currentPositionLl = currentPositionLl;
    this.currentPositionNumberTv = currentPositionNumberTv;
    this.gotItBt = gotItBt;
    this.listenerNameLl = listenerNameLl;
    this.listenerNameTv = listenerNameTv;
    this.quitListBt = quitListBt;
    this.appCompatTextView44 = appCompatTextView44;
    this.appCompatTextView45 = appCompatTextView45;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYouAreInWaitListOfBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent, so the root gets no container layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYouAreInWaitListOfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false while passing parent gives the root layout params from parent.
    // Adding it to parent is a separate step taken only on request, which then needs parent
    // non-null.
    View root = inflater.inflate(R.layout.layout_you_are_in_wait_list_of, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYouAreInWaitListOfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, starting with the two numbered text views, and each null
    // breaks out of this block with id left at that view. For example, if the first five are found
    // and listener_name_ll is absent, id equals R.id.listener_name_ll when the message is built.
    missingId: {
      id = R.id.appCompatTextView44;
      AppCompatTextView appCompatTextView44 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView44 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView45;
      AppCompatTextView appCompatTextView45 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView45 == null) {
        break missingId;
      }

      id = R.id.current_position_ll;
      LinearLayoutCompat currentPositionLl = ViewBindings.findChildViewById(rootView, id);
      if (currentPositionLl == null) {
        break missingId;
      }

      id = R.id.current_position_number_tv;
      AppCompatTextView currentPositionNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPositionNumberTv == null) {
        break missingId;
      }

      id = R.id.got_it_bt;
      MaterialButton gotItBt = ViewBindings.findChildViewById(rootView, id);
      if (gotItBt == null) {
        break missingId;
      }

      id = R.id.listener_name_ll;
      LinearLayoutCompat listenerNameLl = ViewBindings.findChildViewById(rootView, id);
      if (listenerNameLl == null) {
        break missingId;
      }

      id = R.id.listener_name_tv;
      AppCompatTextView listenerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listenerNameTv == null) {
        break missingId;
      }

      id = R.id.quit_list_bt;
      MaterialButton quitListBt = ViewBindings.findChildViewById(rootView, id);
      if (quitListBt == null) {
        break missingId;
      }

      // Argument order follows the constructor, which lists the two numbered text views last, not
      // the lookup order above.
      return new LayoutYouAreInWaitListOfBinding((ConstraintLayout) rootView, currentPositionLl,
          currentPositionNumberTv, gotItBt, listenerNameLl, listenerNameTv, quitListBt,
          appCompatTextView44, appCompatTextView45);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
