/*
 * Binds the views of the layout_usage_document layout to typed, final fields so callers can reach
 * each heading, value, guideline and divider without their own lookups. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up every required child by ID in a
 * fixed order and stops at the first one that is absent. Only when all lookups succeed does it
 * call the private constructor, which stores the references. No state is shared beyond these
 * references, and getRoot returns the same ConstraintLayout each time.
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

public final class LayoutUsageDocumentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clarityLogoIv;

  @NonNull
  public final AppCompatTextView durationHeadingTv;

  /**
   * Fields and constructor parameters are ordered by name as text, so guideline10 through
   * guideline14 come before guideline5.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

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
  public final AppCompatTextView sessionTypeHeadingTv;

  @NonNull
  public final AppCompatTextView totalHeadingTv;

  @NonNull
  public final AppCompatTextView usageDurationTv;

  @NonNull
  public final AppCompatTextView usageNetAmountTv;

  @NonNull
  public final AppCompatTextView usageNetTaxGstTv;

  @NonNull
  public final AppCompatTextView usageRoundOffTv;

  @NonNull
  public final AppCompatTextView usageSessionTypeTv;

  @NonNull
  public final AppCompatTextView usageTimestampTv;

  @NonNull
  public final AppCompatTextView usageTotalTv;

  /**
   * Unlike the other fields, this one is not in name order: it is the last constructor parameter
   * and the last argument at the call in bind, and the two must stay in step.
   */
  @NonNull
  public final AppCompatTextView obvodorGstinTv;

  /**
   * Most parameters share the type AppCompatTextView, so swapping two arguments at the call in
   * bind still compiles but binds the wrong views. When adding or removing a view, change the
   * field, this parameter list, the assignments and the call site together, in the same order.
   */
  private LayoutUsageDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clarityLogoIv, @NonNull AppCompatTextView durationHeadingTv,
      @NonNull Guideline guideline1, @NonNull Guideline guideline10, @NonNull Guideline guideline11,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13, @NonNull Guideline guideline14,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9, @NonNull View lineView1,
      @NonNull View lineView2, @NonNull View lineView3, @NonNull AppCompatTextView netAmountHeadingTv,
      @NonNull AppCompatTextView netTaxGstHeadingTv, @NonNull AppCompatTextView netTaxSeparator,
      @NonNull AppCompatTextView referenceKey, @NonNull AppCompatTextView roundOffHeadingTv,
      @NonNull AppCompatTextView sessionTypeHeadingTv, @NonNull AppCompatTextView totalHeadingTv,
      @NonNull AppCompatTextView usageDurationTv, @NonNull AppCompatTextView usageNetAmountTv,
      @NonNull AppCompatTextView usageNetTaxGstTv, @NonNull AppCompatTextView usageRoundOffTv,
      @NonNull AppCompatTextView usageSessionTypeTv, @NonNull AppCompatTextView usageTimestampTv,
      @NonNull AppCompatTextView usageTotalTv, @NonNull AppCompatTextView obvodorGstinTv) {
    // The constructor does no null checks of its own. Non-null values are guaranteed only because
    // bind reaches this constructor after every lookup has returned a view.
    this.rootView = rootView;
    this.clarityLogoIv = clarityLogoIv;
    this.durationHeadingTv = durationHeadingTv;
    this.guideline1 = guideline1;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.netAmountHeadingTv = netAmountHeadingTv;
    this.netTaxGstHeadingTv = netTaxGstHeadingTv;
    this.netTaxSeparator = netTaxSeparator;
    this.referenceKey = referenceKey;
    this.roundOffHeadingTv = roundOffHeadingTv;
    this.sessionTypeHeadingTv = sessionTypeHeadingTv;
    this.totalHeadingTv = totalHeadingTv;
    this.usageDurationTv = usageDurationTv;
    this.usageNetAmountTv = usageNetAmountTv;
    this.usageNetTaxGstTv = usageNetTaxGstTv;
    this.usageRoundOffTv = usageRoundOffTv;
    this.usageSessionTypeTv = usageSessionTypeTv;
    this.usageTimestampTv = usageTimestampTv;
    this.usageTotalTv = usageTotalTv;
    this.obvodorGstinTv = obvodorGstinTv;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as ConstraintLayout rather than
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsageDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the returned root is not attached to any view group, and no
    // parent is available to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsageDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. With true, inflate would
    // return the parent rather than the layout's root, and bind would then search and cast the
    // wrong view. The parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_usage_document, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent fails here with a
      // NullPointerException, because nothing checks parent first.
      parent.addView(root);
    }
    // Lookups run against the layout's own root, so views with the same IDs elsewhere in the
    // parent are never matched.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must be a ConstraintLayout that
   * contains all 31 required children, or this method throws.
   */
  @NonNull
  public static LayoutUsageDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before searching, so when a break leaves the labeled block,
    // id still names the view that was not found. Only the first absent view in this order is
    // reported, even if several are missing.
    missingId: {
      id = R.id.clarity_logo_iv;
      // The generic result is cast to the declared type on assignment. If the layout puts a view
      // of a different class under this ID, the call fails with a ClassCastException rather than
      // the missing-view exception.
      AppCompatImageView clarityLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (clarityLogoIv == null) {
        break missingId;
      }

      id = R.id.duration_heading_tv;
      AppCompatTextView durationHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (durationHeadingTv == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline_11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline_12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline_13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline_14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      // Guidelines are looked up in the same name order as the fields, so a layout missing both
      // guideline_10 and guideline_5 reports guideline_10.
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

      id = R.id.guideline_9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.line_view_1;
      // Declared as plain View, so any view class under line_view_1 satisfies this lookup. The
      // same holds for line_view_2 and line_view_3.
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view_2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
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

      // The field name does not follow the heading/value suffix pattern, yet the view is still
      // required: a layout without reference_key fails binding.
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

      id = R.id.session_type_heading_tv;
      AppCompatTextView sessionTypeHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionTypeHeadingTv == null) {
        break missingId;
      }

      id = R.id.total_heading_tv;
      AppCompatTextView totalHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (totalHeadingTv == null) {
        break missingId;
      }

      id = R.id.usage_duration_tv;
      AppCompatTextView usageDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (usageDurationTv == null) {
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

      id = R.id.usage_session_type_tv;
      AppCompatTextView usageSessionTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (usageSessionTypeTv == null) {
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

      // Checked last, so a layout lacking this view and also usage_total_tv reports
      // usage_total_tv.
      id = R.id.obvodor_gstin_tv;
      AppCompatTextView obvodorGstinTv = ViewBindings.findChildViewById(rootView, id);
      if (obvodorGstinTv == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned a view. If the layout's root is not a
      // ConstraintLayout, the cast throws a ClassCastException here rather than the missing-view
      // exception.
      return new LayoutUsageDocumentBinding((ConstraintLayout) rootView, clarityLogoIv,
          durationHeadingTv, guideline1, guideline10, guideline11, guideline12, guideline13,
          guideline14, guideline5, guideline6, guideline7, guideline8, guideline9, lineView1,
          lineView2, lineView3, netAmountHeadingTv, netTaxGstHeadingTv, netTaxSeparator,
          referenceKey, roundOffHeadingTv, sessionTypeHeadingTv, totalHeadingTv, usageDurationTv,
          usageNetAmountTv, usageNetTaxGstTv, usageRoundOffTv, usageSessionTypeTv, usageTimestampTv,
          usageTotalTv, obvodorGstinTv);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID back into the
    // package:type/entry form used in the message, which works because every id here is a resource
    // ID defined for this layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.obvodor.obvodor:id/usage_total_tv", so a stale or wrong layout shows up at bind time
    // rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
