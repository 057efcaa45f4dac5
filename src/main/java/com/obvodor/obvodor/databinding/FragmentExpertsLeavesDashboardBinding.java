/*
 * Ties the views of the fragment_experts_leaves_dashboard layout to typed fields, so calling code
 * can read and update them without repeated lookups. Callers enter through one of the inflate
 * overloads or through bind, and both inflate paths end in bind. bind looks up every required
 * child id in a fixed order, stops at the first id it cannot find, and throws an exception naming
 * it. Only when all thirty-one lookups succeed does bind call the private constructor, which
 * stores each view once in a final field together with the root. Every instance therefore holds a
 * complete set of non-null views from one layout hierarchy.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obvodor.obvodor.R;

/**
 * Holds no state beyond the views captured at bind time; the class is final and its constructor
 * private, so bind is the only way to obtain an instance.
 */
public final class FragmentExpertsLeavesDashboardBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind casts the view it receives
   * to FrameLayout, so the layout root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView26;

  @NonNull
  public final AppBarLayout clarityDashboardAppbar;

  @NonNull
  public final AppCompatTextView currentDateTv;

  @NonNull
  public final AppCompatTextView dailyTotalHealingHours;

  @NonNull
  public final ConstraintLayout dashboardMainLl;

  @NonNull
  public final LinearLayoutCompat dateWiseLeaveDetailsLl;

  @NonNull
  public final AppCompatTextView dateWiseLeaveTitleTv;

  @NonNull
  public final AppCompatTextView extraLeavesCountTv;

  @NonNull
  public final AppCompatTextView extraLeavesTitleTv;

  /**
   * Typed as plain View, so whatever view class carries hz_guide_line in the layout satisfies the
   * lookup; callers get only View methods without a cast of their own.
   */
  @NonNull
  public final View hzGuideLine;

  @NonNull
  public final AppCompatTextView leaveConditionTv;

  @NonNull
  public final AppCompatTextView leavesLeftsCountTv;

  @NonNull
  public final AppCompatTextView leavesLeftsTitleTv;

  /**
   * linearProgressIndicator and loadingProgress are two separate progress views bound from
   * different ids, so showing or hiding one leaves the other untouched.
   */
  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatTextView penaltyPer3MissedCallsAmountTv;

  @NonNull
  public final AppCompatTextView penaltyPer3MissedCallsTitleTv;

  @NonNull
  public final AppCompatTextView penaltyPerExtraLeavesAmountTv;

  @NonNull
  public final AppCompatTextView penaltyPerExtraLeavesTitleTv;

  @NonNull
  public final AppCompatTextView totalLeavesCountTv;

  @NonNull
  public final AppCompatTextView totalLeavesPenaltyOnExtraLeavesAmountTv;

  @NonNull
  public final AppCompatTextView totalLeavesPenaltyOnExtraLeavesTitleTv;

  @NonNull
  public final AppCompatTextView totalLeavesTakenCountTv;

  @NonNull
  public final AppCompatTextView totalLeavesTakenTitleTv;

  @NonNull
  public final AppCompatTextView totalLeavesTitleTv;

  @NonNull
  public final AppCompatTextView totalMissedCallCountTv;

  @NonNull
  public final AppCompatTextView totalMissedCallTitleTv;

  @NonNull
  public final AppCompatTextView totalPenaltyAmountTv;

  @NonNull
  public final AppCompatTextView totalPenaltyOnMissedCallsAmountTv;

  @NonNull
  public final AppCompatTextView totalPenaltyOnMissedCallsTitleTv;

  @NonNull
  public final AppCompatTextView totalPenaltyTitleTv;

  /**
   * Private and called only from bind, after every argument has been checked non-null, which is
   * what makes the NonNull annotations on the fields hold.
   */
  private FragmentExpertsLeavesDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView26, @NonNull AppBarLayout clarityDashboardAppbar,
      @NonNull AppCompatTextView currentDateTv, @NonNull AppCompatTextView dailyTotalHealingHours,
      @NonNull ConstraintLayout dashboardMainLl, @NonNull LinearLayoutCompat dateWiseLeaveDetailsLl,
      @NonNull AppCompatTextView dateWiseLeaveTitleTv,
      @NonNull AppCompatTextView extraLeavesCountTv,
      @NonNull AppCompatTextView extraLeavesTitleTv, @NonNull View hzGuideLine,
      @NonNull AppCompatTextView leaveConditionTv,
      @NonNull AppCompatTextView leavesLeftsCountTv,
      @NonNull AppCompatTextView leavesLeftsTitleTv,
      @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull ProgressBar loadingProgress,
      @NonNull AppCompatTextView penaltyPer3MissedCallsAmountTv,
      @NonNull AppCompatTextView penaltyPer3MissedCallsTitleTv,
      @NonNull AppCompatTextView penaltyPerExtraLeavesAmountTv,
      @NonNull AppCompatTextView penaltyPerExtraLeavesTitleTv,
      @NonNull AppCompatTextView totalLeavesCountTv,
      @NonNull AppCompatTextView totalLeavesPenaltyOnExtraLeavesAmountTv,
      @NonNull AppCompatTextView totalLeavesPenaltyOnExtraLeavesTitleTv,
      @NonNull AppCompatTextView totalLeavesTakenCountTv,
      @NonNull AppCompatTextView totalLeavesTakenTitleTv,
      @NonNull AppCompatTextView totalLeavesTitleTv,
      @NonNull AppCompatTextView totalMissedCallCountTv,
      @NonNull AppCompatTextView totalMissedCallTitleTv,
      @NonNull AppCompatTextView totalPenaltyAmountTv,
      @NonNull AppCompatTextView totalPenaltyOnMissedCallsAmountTv,
      @NonNull AppCompatTextView totalPenaltyOnMissedCallsTitleTv,
      @NonNull AppCompatTextView totalPenaltyTitleTv) {
    // Plain field assignments with no further lookup; these are the same view objects found in the
    // hierarchy, so changes made through the fields act on the displayed views.
    this.rootView = rootView;
    this.appCompatTextView26 = appCompatTextView26;
    this.clarityDashboardAppbar = clarityDashboardAppbar;
    this.currentDateTv = currentDateTv;
    this.dailyTotalHealingHours = dailyTotalHealingHours;
    this.dashboardMainLl = dashboardMainLl;
    this.dateWiseLeaveDetailsLl = dateWiseLeaveDetailsLl;
    this.dateWiseLeaveTitleTv = dateWiseLeaveTitleTv;
    this.extraLeavesCountTv = extraLeavesCountTv;
    this.extraLeavesTitleTv = extraLeavesTitleTv;
    this.hzGuideLine = hzGuideLine;
    this.leaveConditionTv = leaveConditionTv;
    this.leavesLeftsCountTv = leavesLeftsCountTv;
    this.leavesLeftsTitleTv = leavesLeftsTitleTv;
    this.linearProgressIndicator = linearProgressIndicator;
    this.loadingProgress = loadingProgress;
    this.penaltyPer3MissedCallsAmountTv = penaltyPer3MissedCallsAmountTv;
    this.penaltyPer3MissedCallsTitleTv = penaltyPer3MissedCallsTitleTv;
    this.penaltyPerExtraLeavesAmountTv = penaltyPerExtraLeavesAmountTv;
    this.penaltyPerExtraLeavesTitleTv = penaltyPerExtraLeavesTitleTv;
    this.totalLeavesCountTv = totalLeavesCountTv;
    this.totalLeavesPenaltyOnExtraLeavesAmountTv = totalLeavesPenaltyOnExtraLeavesAmountTv;
    this.totalLeavesPenaltyOnExtraLeavesTitleTv = totalLeavesPenaltyOnExtraLeavesTitleTv;
    this.totalLeavesTakenCountTv = totalLeavesTakenCountTv;
    this.totalLeavesTakenTitleTv = totalLeavesTakenTitleTv;
    this.totalLeavesTitleTv = totalLeavesTitleTv;
    this.totalMissedCallCountTv = totalMissedCallCountTv;
    this.totalMissedCallTitleTv = totalMissedCallTitleTv;
    this.totalPenaltyAmountTv = totalPenaltyAmountTv;
    this.totalPenaltyOnMissedCallsAmountTv = totalPenaltyOnMissedCallsAmountTv;
    this.totalPenaltyOnMissedCallsTitleTv = totalPenaltyOnMissedCallsTitleTv;
    this.totalPenaltyTitleTv = totalPenaltyTitleTv;
  }

  /**
   * Returns the view bind received, not a new inflation; on the inflate paths this is the freshly
   * inflated layout root, which calling code can hand to whatever displays it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflation runs with a null root, so the layout parameters declared on the root
   * are not resolved against any parent, and the returned view stays detached until the caller
   * adds it.
   */
  @NonNull
  public static FragmentExpertsLeavesDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentExpertsLeavesDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. Passing the parent still
    // lets LayoutInflater build matching layout parameters, while false makes it return the
    // layout's own root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_experts_leaves_dashboard, parent, false);
    // Attaching by hand after inflation gives the same end state as attachToRoot true, but root
    // keeps pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so a layout missing any required id fails here with
    // the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout rather than an ancestor or a child. Lookups run
   * against its descendants, and the final cast requires a FrameLayout.
   */
  @NonNull
  public static FragmentExpertsLeavesDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error code below. id always holds the id of the last lookup attempted, so at the jump it
    // names the missing view.
    missingId: {
      // Lookups run in the order of their id names, and only the first missing one is reported.
      // For example, if current_date_tv and total_penalty_title_tv were both absent, bind would
      // stop at current_date_tv, the third lookup, and the message would name only that id.
      id = R.id.appCompatTextView26;
      // ViewBindings.findChildViewById searches the root's descendants by id and returns null when
      // none matches. The assignment target's type drives a generic cast, so a view of the wrong
      // class under this id fails with ClassCastException rather than yielding null.
      AppCompatTextView appCompatTextView26 = ViewBindings.findChildViewById(rootView, id);
      // A null here is the only failure signal; the break leaves the remaining lookups unrun.
      if (appCompatTextView26 == null) {
        break missingId;
      }

      id = R.id.clarity_dashboard_appbar;
      AppBarLayout clarityDashboardAppbar = ViewBindings.findChildViewById(rootView, id);
      if (clarityDashboardAppbar == null) {
        break missingId;
      }

      id = R.id.current_date_tv;
      AppCompatTextView currentDateTv = ViewBindings.findChildViewById(rootView, id);
      if (currentDateTv == null) {
        break missingId;
      }

      id = R.id.daily_total_healing_hours;
      AppCompatTextView dailyTotalHealingHours = ViewBindings.findChildViewById(rootView, id);
      if (dailyTotalHealingHours == null) {
        break missingId;
      }

      id = R.id.dashboard_main_ll;
      ConstraintLayout dashboardMainLl = ViewBindings.findChildViewById(rootView, id);
      if (dashboardMainLl == null) {
        break missingId;
      }

      id = R.id.date_wise_leave_details_ll;
      LinearLayoutCompat dateWiseLeaveDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (dateWiseLeaveDetailsLl == null) {
        break missingId;
      }

      id = R.id.date_wise_leave_title_tv;
      AppCompatTextView dateWiseLeaveTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateWiseLeaveTitleTv == null) {
        break missingId;
      }

      id = R.id.extra_leaves_count_tv;
      AppCompatTextView extraLeavesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (extraLeavesCountTv == null) {
        break missingId;
      }

      id = R.id.extra_leaves_title_tv;
      AppCompatTextView extraLeavesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (extraLeavesTitleTv == null) {
        break missingId;
      }

      id = R.id.hz_guide_line;
      View hzGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (hzGuideLine == null) {
        break missingId;
      }

      id = R.id.leave_condition_tv;
      AppCompatTextView leaveConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveConditionTv == null) {
        break missingId;
      }

      id = R.id.leaves_lefts_count_tv;
      AppCompatTextView leavesLeftsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (leavesLeftsCountTv == null) {
        break missingId;
      }

      id = R.id.leaves_lefts_title_tv;
      AppCompatTextView leavesLeftsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (leavesLeftsTitleTv == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.penalty_per_3_missed_calls_amount_tv;
      AppCompatTextView penaltyPer3MissedCallsAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (penaltyPer3MissedCallsAmountTv == null) {
        break missingId;
      }

      id = R.id.penalty_per_3_missed_calls_title_tv;
      AppCompatTextView penaltyPer3MissedCallsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (penaltyPer3MissedCallsTitleTv == null) {
        break missingId;
      }

      id = R.id.penalty_per_extra_leaves_amount_tv;
      AppCompatTextView penaltyPerExtraLeavesAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (penaltyPerExtraLeavesAmountTv == null) {
        break missingId;
      }

      id = R.id.penalty_per_extra_leaves_title_tv;
      AppCompatTextView penaltyPerExtraLeavesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (penaltyPerExtraLeavesTitleTv == null) {
        break missingId;
      }

      id = R.id.total_leaves_count_tv;
      AppCompatTextView totalLeavesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLeavesCountTv == null) {
        break missingId;
      }

      id = R.id.total_leaves_penalty_on_extra_leaves_amount_tv;
      AppCompatTextView totalLeavesPenaltyOnExtraLeavesAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLeavesPenaltyOnExtraLeavesAmountTv == null) {
        break missingId;
      }

      id = R.id.total_leaves_penalty_on_extra_leaves_title_tv;
      AppCompatTextView totalLeavesPenaltyOnExtraLeavesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLeavesPenaltyOnExtraLeavesTitleTv == null) {
        break missingId;
      }

      id = R.id.total_leaves_taken_count_tv;
      AppCompatTextView totalLeavesTakenCountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLeavesTakenCountTv == null) {
        break missingId;
      }

      id = R.id.total_leaves_taken_title_tv;
      AppCompatTextView totalLeavesTakenTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLeavesTakenTitleTv == null) {
        break missingId;
      }

      id = R.id.total_leaves_title_tv;
      AppCompatTextView totalLeavesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLeavesTitleTv == null) {
        break missingId;
      }

      id = R.id.total_missed_call_count_tv;
      AppCompatTextView totalMissedCallCountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalMissedCallCountTv == null) {
        break missingId;
      }

      id = R.id.total_missed_call_title_tv;
      AppCompatTextView totalMissedCallTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (totalMissedCallTitleTv == null) {
        break missingId;
      }

      id = R.id.total_penalty_amount_tv;
      AppCompatTextView totalPenaltyAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPenaltyAmountTv == null) {
        break missingId;
      }

      id = R.id.total_penalty_on_missed_calls_amount_tv;
      AppCompatTextView totalPenaltyOnMissedCallsAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPenaltyOnMissedCallsAmountTv == null) {
        break missingId;
      }

      id = R.id.total_penalty_on_missed_calls_title_tv;
      AppCompatTextView totalPenaltyOnMissedCallsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPenaltyOnMissedCallsTitleTv == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means all thirty-one views were found.
      id = R.id.total_penalty_title_tv;
      AppCompatTextView totalPenaltyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPenaltyTitleTv == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup has succeeded, so a root of the
      // wrong type surfaces as a ClassCastException, not as a missing view.
      return new FragmentExpertsLeavesDashboardBinding((FrameLayout) rootView, appCompatTextView26,
          clarityDashboardAppbar, currentDateTv, dailyTotalHealingHours, dashboardMainLl,
          dateWiseLeaveDetailsLl, dateWiseLeaveTitleTv, extraLeavesCountTv, extraLeavesTitleTv,
          hzGuideLine, leaveConditionTv, leavesLeftsCountTv, leavesLeftsTitleTv,
          linearProgressIndicator, loadingProgress, penaltyPer3MissedCallsAmountTv,
          penaltyPer3MissedCallsTitleTv, penaltyPerExtraLeavesAmountTv,
          penaltyPerExtraLeavesTitleTv, totalLeavesCountTv, totalLeavesPenaltyOnExtraLeavesAmountTv,
          totalLeavesPenaltyOnExtraLeavesTitleTv, totalLeavesTakenCountTv,
          totalLeavesTakenTitleTv, totalLeavesTitleTv, totalMissedCallCountTv,
          totalMissedCallTitleTv, totalPenaltyAmountTv, totalPenaltyOnMissedCallsAmountTv,
          totalPenaltyOnMissedCallsTitleTv, totalPenaltyTitleTv);
    }
    // Reached only through a break, so id is the failed lookup's id; getResourceName turns it into
    // the full resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, so callers see which
    // id is absent; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
