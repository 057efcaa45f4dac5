/*
 * Wraps one inflated layout_usage_document_non_session view tree and holds typed references to its
 * 26 child views plus the ConstraintLayout root. Both inflate overloads lead into bind. bind looks
 * up each child once by resource ID and passes them all to the private constructor, so callers
 * never need findViewById afterwards. The references are final and set only in that constructor,
 * so a binding stays tied to the tree it was built from. A tree lacking any expected ID makes bind
 * throw rather than return a partly filled binding.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutUsageDocumentNonSessionBinding implements ViewBinding {
  /**
   * Reached through getRoot under the ViewBinding contract; since the only constructor call casts
   * the root, it is always a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clarityLogoIv;

  @NonNull
  public final AppCompatTextView descriptionHeadingTv;

  @NonNull
  public final AppCompatTextView descriptionTv;

  /**
   * The nine Guideline fields are held like the other views even though guidelines only position
   * siblings inside the ConstraintLayout; bind still requires each one to exist.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  /**
   * lineView1 and lineView3 are typed as plain View, so only base View operations are available on
   * them without a cast.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView3;

  @NonNull
  public final AppCompatTextView netAmountHeadingTv;

  @NonNull
  public final AppCompatTextView netTaxGstHeadingTv;

  @NonNull
  public final AppCompatTextView netTaxSeparator;

  @NonNull
  public final AppCompatTextView referenceKey;

  @NonNull
  public final AppCompatTextView roundOffHeadingTv;

  @NonNull
  public final AppCompatTextView totalHeadingTv;

  @NonNull
  public final AppCompatTextView usageNetAmountTv;

  @NonNull
  public final AppCompatTextView usageNetTaxGstTv;

  @NonNull
  public final AppCompatTextView usageRoundOffTv;

  @NonNull
  public final AppCompatTextView usageTimestampTv;

  @NonNull
  public final AppCompatTextView usageTotalTv;

  @NonNull
  public final AppCompatTextView obvodorGstinTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null before this runs.
   */
  private LayoutUsageDocumentNonSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clarityLogoIv, @NonNull AppCompatTextView descriptionHeadingTv,
      @NonNull AppCompatTextView descriptionTv, @NonNull Guideline guideline1,
      @NonNull Guideline guideline14, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull View lineView1,
      @NonNull View lineView3, @NonNull AppCompatTextView netAmountHeadingTv,
      @NonNull AppCompatTextView netTaxGstHeadingTv, @NonNull AppCompatTextView netTaxSeparator,
      @NonNull AppCompatTextView referenceKey, @NonNull AppCompatTextView roundOffHeadingTv,
      @NonNull AppCompatTextView totalHeadingTv, @NonNull AppCompatTextView usageNetAmountTv,
      @NonNull AppCompatTextView usageNetTaxGstTv, @NonNull AppCompatTextView usageRoundOffTv,
      @NonNull AppCompatTextView usageTimestampTv, @NonNull AppCompatTextView usageTotalTv,
      @NonNull AppCompatTextView obvodorGstinTv) {
    this.rootView = rootView;
    this.clarityLogoIv = clarityLogoIv;
    this.descriptionHeadingTv = descriptionHeadingTv;
    this.descriptionTv = descriptionTv;
    this.guideline1 = guideline1;
    this.guideline14 = guideline14;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.lineView1 = lineView1;
    this.lineView3 = lineView3;
    this.netAmountHeadingTv = netAmountHeadingTv;
    this.netTaxGstHeadingTv = netTaxGstHeadingTv;
    this.netTaxSeparator = netTaxSeparator;
    this.referenceKey = referenceKey;
    this.roundOffHeadingTv = roundOffHeadingTv;
    this.totalHeadingTv = totalHeadingTv;
    this.usageNetAmountTv = usageNetAmountTv;
    this.usageNetTaxGstTv = usageNetTaxGstTv;
    this.usageRoundOffTv = usageRoundOffTv;
    this.usageTimestampTv = usageTimestampTv;
    this.usageTotalTv = usageTotalTv;
    this.obvodorGstinTv = obvodorGstinTv;
  }

  /**
   * Returns the same ConstraintLayout passed to bind; every child field lives beneath it, so this
   * is the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and the caller
   * must add it to a container.
   */
  @NonNull
  public static LayoutUsageDocumentNonSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView on it directly.
   */
  @NonNull
  public static LayoutUsageDocumentNonSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so the root's layout
    // params are built for that parent type.
    View root = inflater.inflate(R.layout.layout_usage_document_non_session, parent, false);
    // Attaching here instead of inside inflate keeps the inflated root as the value handed to
    // bind; with attach set to true LayoutInflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so every inflated tree goes through the same ID checks.
    return bind(root);
  }

  /**
   * Accepts any view whose root is a ConstraintLayout and which holds all 26 IDs below it;
   * otherwise it throws.
   */
  @NonNull
  public static LayoutUsageDocumentNonSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a lookup that returns null jumps past the return to the throw at the end. id
    // still holds the ID just tried, so only the first missing view is reported.
    missingId: {
      // id is assigned before each lookup so the error path can name whichever lookup failed.
      id = R.id.clarity_logo_iv;
      // The generic result is cast to the declared type on assignment, so a view with the right ID
      // but a different class throws ClassCastException here instead of the missing-view error.
      AppCompatImageView clarityLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (clarityLogoIv == null) {
        break missingId;
      }

      id = R.id.description_heading_tv;
      AppCompatTextView descriptionHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeadingTv == null) {
        break missingId;
      }

      // Example: if clarity_logo_iv and description_heading_tv are found but description_tv is
      // not, id is R.id.description_tv when the break runs, and the message ends with that ID's
      // name.
      id = R.id.description_tv;
      AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline_5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline_6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline_7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline_8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.line_view_1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view_3;
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.net_amount_heading_tv;
      AppCompatTextView netAmountHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (netAmountHeadingTv == null) {
        break missingId;
      }

      id = R.id.net_tax_gst_heading_tv;
      AppCompatTextView netTaxGstHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (netTaxGstHeadingTv == null) {
        break missingId;
      }

      id = R.id.net_tax_separator;
      AppCompatTextView netTaxSeparator = ViewBindings.findChildViewById(rootView, id);
      if (netTaxSeparator == null) {
        break missingId;
      }

      id = R.id.reference_key;
      AppCompatTextView referenceKey = ViewBindings.findChildViewById(rootView, id);
      if (referenceKey == null) {
        break missingId;
      }

      id = R.id.round_off_heading_tv;
      AppCompatTextView roundOffHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (roundOffHeadingTv == null) {
        break missingId;
      }

      id = R.id.total_heading_tv;
      AppCompatTextView totalHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (totalHeadingTv == null) {
        break missingId;
      }

      id = R.id.usage_net_amount_tv;
      AppCompatTextView usageNetAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (usageNetAmountTv == null) {
        break missingId;
      }

      id = R.id.usage_net_tax_gst_tv;
      AppCompatTextView usageNetTaxGstTv = ViewBindings.findChildViewById(rootView, id);
      if (usageNetTaxGstTv == null) {
        break missingId;
      }

      id = R.id.usage_round_off_tv;
      AppCompatTextView usageRoundOffTv = ViewBindings.findChildViewById(rootView, id);
      if (usageRoundOffTv == null) {
        break missingId;
      }

      id = R.id.usage_timestamp_tv;
      AppCompatTextView usageTimestampTv = ViewBindings.findChildViewById(rootView, id);
      if (usageTimestampTv == null) {
        break missingId;
      }

      id = R.id.usage_total_tv;
      AppCompatTextView usageTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (usageTotalTv == null) {
        break missingId;
      }

      // Last required lookup; a new view needs a field, a constructor parameter and a step like
      // this, passed in matching position to the constructor below.
      id = R.id.obvodor_gstin_tv;
      AppCompatTextView obvodorGstinTv = ViewBindings.findChildViewById(rootView, id);
      if (obvodorGstinTv == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutUsageDocumentNonSessionBinding((ConstraintLayout) rootView, clarityLogoIv,
          descriptionHeadingTv, descriptionTv, guideline1, guideline14, guideline2, guideline3,
          guideline4, guideline5, guideline6, guideline7, guideline8, lineView1, lineView3,
          netAmountHeadingTv, netTaxGstHeadingTv, netTaxSeparator, referenceKey, roundOffHeadingTv,
          totalHeadingTv, usageNetAmountTv, usageNetTaxGstTv, usageRoundOffTv, usageTimestampTv,
          usageTotalTv, obvodorGstinTv);
    }
    // getResourceName turns the numeric ID into package:type/entry text ending in, for example,
    // id/description_tv, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is a NullPointerException, callers catching it see the same type as any null
    // dereference; only the message tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
