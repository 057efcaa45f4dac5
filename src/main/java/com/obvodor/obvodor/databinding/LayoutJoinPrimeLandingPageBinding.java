/*
 * Binds the prime landing-page layout to typed references for its pack details, all under a
 * ConstraintLayout root: five text views, a LinearLayoutCompat amount row and a nested
 * ConstraintLayout info block. Both inflate overloads end in bind, which resolves the seven
 * children once in field order. An instance exists only when every child was found and the root
 * cast succeeded, so all public fields are non-null for the binding's lifetime.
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

import com.obvodor.obvodor.R;

public final class LayoutJoinPrimeLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dailyTalktimeValueTv;

  @NonNull
  public final AppCompatTextView packAmountAfterDisTv;

  @NonNull
  public final LinearLayoutCompat packAmountInfoLl;

  @NonNull
  public final AppCompatTextView packDiscountTv;

  @NonNull
  public final ConstraintLayout packInfoLl;

  @NonNull
  public final AppCompatTextView packOriginalAmountTv;

  @NonNull
  public final AppCompatTextView packValidityTv;

  private LayoutJoinPrimeLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dailyTalktimeValueTv,
      @NonNull AppCompatTextView packAmountAfterDisTv,
      @NonNull LinearLayoutCompat packAmountInfoLl, @NonNull AppCompatTextView packDiscountTv,
      @NonNull ConstraintLayout packInfoLl, @NonNull AppCompatTextView packOriginalAmountTv,
      @NonNull AppCompatTextView packValidityTv) {
    this.rootView = rootView;
    this.dailyTalktimeValueTv = dailyTalktimeValueTv;
    this.packAmountAfterDisTv = packAmountAfterDisTv;
    this.packAmountInfoLl = packAmountInfoLl;
    this.packDiscountTv = packDiscountTv;
    this.packInfoLl = packInfoLl;
    this.packOriginalAmountTv = packOriginalAmountTv;
    this.packValidityTv = packValidityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinPrimeLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root lacks parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJoinPrimeLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; when attachToParent is true it must be non-null
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.layout_join_prime_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJoinPrimeLandingPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Lookups stop at the first absent ID; with pack_discount_tv and pack_validity_tv both
      // missing, the message names pack_discount_tv.
      id = R.id.daily_talktime_value_tv;
      AppCompatTextView dailyTalktimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTalktimeValueTv == null) {
        break missingId;
      }

      id = R.id.pack_amount_after_dis_tv;
      AppCompatTextView packAmountAfterDisTv = ViewBindings.findChildViewById(rootView, id);
      if (packAmountAfterDisTv == null) {
        break missingId;
      }

      id = R.id.pack_amount_info_ll;
      // The amount row must be a LinearLayoutCompat; the assignment casts whatever view has this
      // ID, so another class throws ClassCastException.
      LinearLayoutCompat packAmountInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (packAmountInfoLl == null) {
        break missingId;
      }

      id = R.id.pack_discount_tv;
      AppCompatTextView packDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (packDiscountTv == null) {
        break missingId;
      }

      id = R.id.pack_info_ll;
      // This view must be a ConstraintLayout for the cast to succeed.
      ConstraintLayout packInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (packInfoLl == null) {
        break missingId;
      }

      id = R.id.pack_original_amount_tv;
      AppCompatTextView packOriginalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (packOriginalAmountTv == null) {
        break missingId;
      }

      id = R.id.pack_validity_tv;
      AppCompatTextView packValidityTv = ViewBindings.findChildViewById(rootView, id);
      if (packValidityTv == null) {
        break missingId;
      }

      // All seven children found; the cast requires the root itself to be a ConstraintLayout.
      return new LayoutJoinPrimeLandingPageBinding((ConstraintLayout) rootView,
          dailyTalktimeValueTv, packAmountAfterDisTv, packAmountInfoLl, packDiscountTv, packInfoLl,
          packOriginalAmountTv, packValidityTv);
    }
    // Reached only by break, so id is the failed lookup, mapped to its full package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
