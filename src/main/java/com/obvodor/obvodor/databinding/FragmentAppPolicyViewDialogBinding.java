/*
 * Binds the fragment_app_policy_view_dialog layout, rooted at a ConstraintLayout, to five typed
 * fields: a checkbox, two text views, a scroll view and a button. Both inflate overloads create
 * the view tree and delegate to bind, which looks up each required child in turn and constructs
 * the binding only if none is missing; otherwise it throws, naming the first absent id. The
 * resulting object holds no state beyond these final references and the root returned by getRoot.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentAppPolicyViewDialogBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its ConstraintLayout type follows from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox acceptPolicyCheckbox;

  @NonNull
  public final AppCompatTextView appPolicyContent;

  @NonNull
  public final ScrollView appPolicyScrollView;

  @NonNull
  public final AppCompatTextView appPolicyTitle;

  @NonNull
  public final AppCompatButton iAgreeButton;

  private FragmentAppPolicyViewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox acceptPolicyCheckbox, @NonNull AppCompatTextView appPolicyContent,
      @NonNull ScrollView appPolicyScrollView, @NonNull AppCompatTextView appPolicyTitle,
      @NonNull AppCompatButton iAgreeButton) {
    this.rootView = rootView;
    this.acceptPolicyCheckbox = acceptPolicyCheckbox;
    this.appPolicyContent = appPolicyContent;
    this.appPolicyScrollView = appPolicyScrollView;
    this.appPolicyTitle = appPolicyTitle;
    this.iAgreeButton = iAgreeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the inflated root is detached and carries no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentAppPolicyViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppPolicyViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_policy_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppPolicyViewDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; whichever fails first decides the id
      // reported, even if later views are missing too.
      id = R.id.accept_policy_checkbox;
      CheckBox acceptPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (acceptPolicyCheckbox == null) {
        break missingId;
      }

      id = R.id.app_policy_content;
      AppCompatTextView appPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (appPolicyContent == null) {
        break missingId;
      }

      id = R.id.app_policy_scrollView;
      ScrollView appPolicyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (appPolicyScrollView == null) {
        break missingId;
      }

      id = R.id.app_policy_title;
      AppCompatTextView appPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (appPolicyTitle == null) {
        break missingId;
      }

      id = R.id.i_agree_button;
      AppCompatButton iAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (iAgreeButton == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; bind called on another view
      // type throws ClassCastException here once all lookups pass.
      return new FragmentAppPolicyViewDialogBinding((ConstraintLayout) rootView,
          acceptPolicyCheckbox, appPolicyContent, appPolicyScrollView, appPolicyTitle,
          iAgreeButton);
    }
    // Converts the numeric id left by the failed check into its resource name for the message; the
    // error is an unchecked NullPointerException, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
