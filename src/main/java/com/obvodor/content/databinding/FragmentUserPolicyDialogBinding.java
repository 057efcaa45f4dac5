/*
 * Binds the user policy dialog layout, a ScrollView whose tree must hold twelve views: a checkbox,
 * an agree button, two ConstraintLayouts, a LinearLayoutCompat and seven text views. inflate
 * builds the tree and passes it to bind. bind fetches each child by id in a fixed order, stops at
 * the first one absent and throws an exception that names it. Once built, every public field is
 * non-null and fixed, so callers can wire up the checkbox and button without their own lookups or
 * null checks.
 */
package com.obvodor.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.content.R;

public final class FragmentUserPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox acceptPolicyCheckbox;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatTextView headingTv;

  @NonNull
  public final AppCompatButton iAgreeButton;

  @NonNull
  public final AppCompatTextView line1;

  @NonNull
  public final AppCompatTextView line2;

  @NonNull
  public final AppCompatTextView line3;

  @NonNull
  public final AppCompatTextView policyLinkTv;

  @NonNull
  public final AppCompatTextView policyOfTv;

  @NonNull
  public final AppCompatTextView subHeadingTv;

  @NonNull
  public final LinearLayoutCompat warningsLl;

  private FragmentUserPolicyDialogBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox acceptPolicyCheckbox, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull AppCompatTextView headingTv,
      @NonNull AppCompatButton iAgreeButton, @NonNull AppCompatTextView line1,
      @NonNull AppCompatTextView line2, @NonNull AppCompatTextView line3,
      @NonNull AppCompatTextView policyLinkTv, @NonNull AppCompatTextView policyOfTv,
      @NonNull AppCompatTextView subHeadingTv, @NonNull LinearLayoutCompat warningsLl) {
    this.rootView = rootView;
    this.acceptPolicyCheckbox = acceptPolicyCheckbox;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.headingTv = headingTv;
    this.iAgreeButton = iAgreeButton;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.policyLinkTv = policyLinkTv;
    this.policyOfTv = policyOfTv;
    this.subHeadingTv = subHeadingTv;
    this.warningsLl = warningsLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-derived layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches; parent only informs layout params,
    // and addView below needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPolicyDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the missing view.
    int id;
    // The labeled block lets any failed lookup exit with a single break and skip construction. The
    // order below decides which id is reported when several are missing; for example, if both
    // line_2 and warnings_ll are absent, the error names line_2.
    missingId: {
      id = R.id.accept_policy_checkbox;
      CheckBox acceptPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (acceptPolicyCheckbox == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      AppCompatTextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.i_agree_button;
      // The found view is cast to AppCompatButton at this assignment, so an id that matches a view
      // of another class throws ClassCastException instead of the missing-view error.
      AppCompatButton iAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (iAgreeButton == null) {
        break missingId;
      }

      id = R.id.line_1;
      AppCompatTextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      AppCompatTextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      AppCompatTextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.policy_link_tv;
      AppCompatTextView policyLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (policyLinkTv == null) {
        break missingId;
      }

      id = R.id.policy_of_tv;
      AppCompatTextView policyOfTv = ViewBindings.findChildViewById(rootView, id);
      if (policyOfTv == null) {
        break missingId;
      }

      id = R.id.sub_heading_tv;
      AppCompatTextView subHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingTv == null) {
        break missingId;
      }

      id = R.id.warnings_ll;
      LinearLayoutCompat warningsLl = ViewBindings.findChildViewById(rootView, id);
      if (warningsLl == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the ScrollView cast fails with
      // ClassCastException if the layout's root is another type.
      return new FragmentUserPolicyDialogBinding((ScrollView) rootView, acceptPolicyCheckbox,
          constraintLayout3, constraintLayout4, headingTv, iAgreeButton, line1, line2, line3,
          policyLinkTv, policyOfTv, subHeadingTv, warningsLl);
    }
    // id still holds the resource id of the failed lookup; getResourceName renders it as
    // package:type/entry, giving a message that ends in, for example, id/heading_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
