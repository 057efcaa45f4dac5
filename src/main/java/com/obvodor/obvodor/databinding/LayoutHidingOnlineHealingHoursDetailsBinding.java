/*
 * Binds the online healing hours details section: a ConstraintLayout root holding an auto-connect
 * button, two text views, a feature container and a UserStateView. inflate inflates the layout
 * unattached, adds it to the parent only when asked, and passes the root to bind. bind looks up
 * the children by id in a fixed order, casting the root partway through, and throws with the
 * resource name of the first child it cannot find. The root is exposed both by getRoot and as
 * layoutHidingOnlineHoursDetailsRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;
import com.obvodor.obvodor.home.ui.views.UserStateView;

public final class LayoutHidingOnlineHealingHoursDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton autoConnectBt;

  @NonNull
  public final AppCompatTextView dailyTotalHealingHoursTv;

  /**
   * The same object as rootView; it is cast from the root, not found by id.
   */
  @NonNull
  public final ConstraintLayout layoutHidingOnlineHoursDetailsRoot;

  @NonNull
  public final AppCompatTextView listenerAvailabilityTv;

  @NonNull
  public final ConstraintLayout listenersOnlyFeatureCl;

  /**
   * A custom view class from the home UI package; the lookup is typed to it, so any view with this
   * id must be a UserStateView.
   */
  @NonNull
  public final UserStateView userStateView;

  /**
   * Private, so only bind constructs instances, and only after every child has been found.
   */
  private LayoutHidingOnlineHealingHoursDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton autoConnectBt, @NonNull AppCompatTextView dailyTotalHealingHoursTv,
      @NonNull ConstraintLayout layoutHidingOnlineHoursDetailsRoot,
      @NonNull AppCompatTextView listenerAvailabilityTv,
      @NonNull ConstraintLayout listenersOnlyFeatureCl, @NonNull UserStateView userStateView) {
    this.rootView = rootView;
    this.autoConnectBt = autoConnectBt;
    this.dailyTotalHealingHoursTv = dailyTotalHealingHoursTv;
    this.layoutHidingOnlineHoursDetailsRoot = layoutHidingOnlineHoursDetailsRoot;
    this.listenerAvailabilityTv = listenerAvailabilityTv;
    this.listenersOnlyFeatureCl = listenersOnlyFeatureCl;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHidingOnlineHealingHoursDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHidingOnlineHealingHoursDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the section root instead of the parent; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_hiding_online_healing_hours_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing child, or a ClassCastException if the
   * root is not a ConstraintLayout.
   */
  @NonNull
  public static LayoutHidingOnlineHealingHoursDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup; for example, a missing daily_total_healing_hours_tv breaks
      // with that id, and the root cast and later lookups are never reached.
      id = R.id.auto_connect_bt;
      AppCompatButton autoConnectBt = ViewBindings.findChildViewById(rootView, id);
      if (autoConnectBt == null) {
        break missingId;
      }

      id = R.id.daily_total_healing_hours_tv;
      AppCompatTextView dailyTotalHealingHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTotalHealingHoursTv == null) {
        break missingId;
      }

      // Cast between the lookups, so a root of the wrong type throws here before
      // listener_availability_tv and the children after it are checked.
      ConstraintLayout layoutHidingOnlineHoursDetailsRoot = (ConstraintLayout) rootView;

      id = R.id.listener_availability_tv;
      AppCompatTextView listenerAvailabilityTv = ViewBindings.findChildViewById(rootView, id);
      if (listenerAvailabilityTv == null) {
        break missingId;
      }

      id = R.id.listeners_only_feature_cl;
      ConstraintLayout listenersOnlyFeatureCl = ViewBindings.findChildViewById(rootView, id);
      if (listenersOnlyFeatureCl == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake-case ids above, so the R.id constant
      // must match it exactly.
      id = R.id.userStateView;
      UserStateView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      // Reached only when every child has been found; the cast root is passed twice, once as
      // rootView and once as the named root field.
      return new LayoutHidingOnlineHealingHoursDetailsBinding((ConstraintLayout) rootView,
          autoConnectBt, dailyTotalHealingHoursTv, layoutHidingOnlineHoursDetailsRoot,
          listenerAvailabilityTv, listenersOnlyFeatureCl, userStateView);
    }
    // Reached only through a break; the resource name, such as
    // com.obvodor.obvodor:id/userStateView, identifies which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
