/*
 * Binds the fragment_listener_care_category_wise layout, rooted at a ConstraintLayout, to six
 * child views: an app bar, three text views, a list and a button. inflate creates the view tree
 * and passes its root to bind. bind resolves each child by id in a fixed order and keeps them in
 * one immutable instance. The first child that cannot be found ends the lookups with a
 * NullPointerException naming its id.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obvodor.obvodor.R;

public final class FragmentListenerCareCategoryWiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three AppCompatTextView fields share one class. Swapping their ids would compile and bind
   * without error, yet show text in the wrong place.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView categoryDescriptionTv;

  @NonNull
  public final AppCompatTextView categoryTitle;

  @NonNull
  public final AppCompatTextView faqTv;

  @NonNull
  public final RecyclerView loadMoreView;

  @NonNull
  public final AppCompatButton reportBt;

  /**
   * Private; bind calls it only after all six lookups returned a view.
   */
  private FragmentListenerCareCategoryWiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView categoryDescriptionTv,
      @NonNull AppCompatTextView categoryTitle, @NonNull AppCompatTextView faqTv,
      @NonNull RecyclerView loadMoreView, @NonNull AppCompatButton reportBt) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.categoryDescriptionTv = categoryDescriptionTv;
    this.categoryTitle = categoryTitle;
    this.faqTv = faqTv;
    this.loadMoreView = loadMoreView;
    this.reportBt = reportBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, leaving the root detached and without
   * parent-made layout params.
   */
  @NonNull
  public static FragmentListenerCareCategoryWiseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenerCareCategoryWiseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, whatever the caller asked. With a parent present, the root still
    // receives layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_listener_care_category_wise, parent, false);
    // Manual attach keeps the return value bound to the layout's root rather than the parent. A
    // true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenerCareCategoryWiseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run in a fixed order that decides which id gets reported when several are missing.
    // If both faq_tv and report_bt are absent, only faq_tv is named, because its check comes
    // first.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.category_description_tv;
      // findChildViewById infers its return type from this variable. A view of another class under
      // this id fails with ClassCastException at this assignment rather than returning null.
      AppCompatTextView categoryDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryDescriptionTv == null) {
        break missingId;
      }

      id = R.id.category_title;
      AppCompatTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.faq_tv;
      AppCompatTextView faqTv = ViewBindings.findChildViewById(rootView, id);
      if (faqTv == null) {
        break missingId;
      }

      id = R.id.load_more_view;
      RecyclerView loadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }

      id = R.id.report_bt;
      AppCompatButton reportBt = ViewBindings.findChildViewById(rootView, id);
      if (reportBt == null) {
        break missingId;
      }

      // Runs only when every check above passed. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new FragmentListenerCareCategoryWiseBinding((ConstraintLayout) rootView, appBarLayout,
          categoryDescriptionTv, categoryTitle, faqTv, loadMoreView, reportBt);
    }
    // id is the value from the lookup that returned null, resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
