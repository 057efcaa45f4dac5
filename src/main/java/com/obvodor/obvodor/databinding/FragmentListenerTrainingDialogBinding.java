/*
 * Binds the fragment_listener_training_dialog layout, rooted at a CoordinatorLayout, to a
 * ConstraintLayout sheet, a linear container, a plain View and two buttons. inflate creates the
 * views and hands the root to bind. bind resolves all five children by id and builds an instance
 * only when each is present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentListenerTrainingDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Typed as plain View, so any view class under line_view is accepted without a cast failure.
   */
  @NonNull
  public final View lineView;

  /**
   * nextPageBt and previousPageBt share a class, so their ids are the only thing that tells them
   * apart when binding.
   */
  @NonNull
  public final AppCompatButton nextPageBt;

  @NonNull
  public final AppCompatButton previousPageBt;

  /**
   * Private; only bind creates instances, and only after all five lookups succeed.
   */
  private FragmentListenerTrainingDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull LinearLayoutCompat container,
      @NonNull View lineView, @NonNull AppCompatButton nextPageBt,
      @NonNull AppCompatButton previousPageBt) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.container = container;
    this.lineView = lineView;
    this.nextPageBt = nextPageBt;
    this.previousPageBt = previousPageBt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and attach false, so the root is neither given parent layout params nor
   * attached.
   */
  @NonNull
  public static FragmentListenerTrainingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenerTrainingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done separately so bind still
    // receives the CoordinatorLayout root.
    View root = inflater.inflate(R.layout.fragment_listener_training_dialog, parent, false);
    // With a null parent, true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenerTrainingDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups go bottom_sheet, container, line_view, next_page_bt, previous_page_bt. A miss at
      // any step skips the rest and reports that step's id.
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.next_page_bt;
      AppCompatButton nextPageBt = ViewBindings.findChildViewById(rootView, id);
      if (nextPageBt == null) {
        break missingId;
      }

      id = R.id.previous_page_bt;
      AppCompatButton previousPageBt = ViewBindings.findChildViewById(rootView, id);
      if (previousPageBt == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout whose root is another class throws
      // ClassCastException here.
      return new FragmentListenerTrainingDialogBinding((CoordinatorLayout) rootView, bottomSheet,
          container, lineView, nextPageBt, previousPageBt);
    }
    // Turns the failed id into its resource name for the exception message. For example, a missing
    // next_page_bt yields a message ending with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
