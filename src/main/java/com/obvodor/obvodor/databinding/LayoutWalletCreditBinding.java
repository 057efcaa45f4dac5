/*
 * Binds layout_wallet_credit, whose root is a MaterialCardView, and exposes four text views and a
 * ConstraintLayout by direct reference. Both inflate overloads funnel into bind, which finds each
 * child by id in field order. Only when all five exist does bind pass them, with the cast root, to
 * the private constructor. Otherwise it throws with the missing view's resource name.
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

import com.google.android.material.card.MaterialCardView;
import com.obvodor.obvodor.R;

public final class LayoutWalletCreditBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView creditExpiresOn;

  @NonNull
  public final AppCompatTextView creditExtraInformation;

  @NonNull
  public final AppCompatTextView creditTypeTitle;

  @NonNull
  public final AppCompatTextView creditValue;

  @NonNull
  public final ConstraintLayout tagsLinearLayout;

  private LayoutWalletCreditBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView creditExpiresOn,
      @NonNull AppCompatTextView creditExtraInformation,
      @NonNull AppCompatTextView creditTypeTitle, @NonNull AppCompatTextView creditValue,
      @NonNull ConstraintLayout tagsLinearLayout) {
    this.rootView = rootView;
    this.creditExpiresOn = creditExpiresOn;
    this.creditExtraInformation = creditExtraInformation;
    this.creditTypeTitle = creditTypeTitle;
    this.creditValue = creditValue;
    this.tagsLinearLayout = tagsLinearLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when a parent is given. The parent shapes the root's layout
    // params and addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wallet_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletCreditBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Any null lookup breaks to the code after this block, so the constructor runs only if all
    // five views were found.
    missingId: {
      id = R.id.credit_expires_on;
      AppCompatTextView creditExpiresOn = ViewBindings.findChildViewById(rootView, id);
      if (creditExpiresOn == null) {
        break missingId;
      }

      id = R.id.credit_extra_information;
      AppCompatTextView creditExtraInformation = ViewBindings.findChildViewById(rootView, id);
      if (creditExtraInformation == null) {
        break missingId;
      }

      id = R.id.credit_type_title;
      AppCompatTextView creditTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditTypeTitle == null) {
        break missingId;
      }

      id = R.id.credit_value;
      AppCompatTextView creditValue = ViewBindings.findChildViewById(rootView, id);
      if (creditValue == null) {
        break missingId;
      }

      id = R.id.tags_linear_layout;
      ConstraintLayout tagsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLinearLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a MaterialCardView; a different root
      // type throws ClassCastException here.
      return new LayoutWalletCreditBinding((MaterialCardView) rootView, creditExpiresOn,
          creditExtraInformation, creditTypeTitle, creditValue, tagsLinearLayout);
    }
    // For example, if credit_value is missing, the three earlier lookups succeed, id is
    // R.id.credit_value, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
