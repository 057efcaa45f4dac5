/*
 * Holds typed references to the twelve views of the fragment_set_availability_dialog layout: three
 * check boxes, two buttons, six text views and a TableLayout. inflate inflates that layout and
 * passes its root to bind, and bind can also wrap a root inflated elsewhere. bind resolves the ids
 * in a fixed order. Only when every one is found does it cast the root to FrameLayout and build
 * the object; otherwise it throws with the name of the first missing id.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentSetAvailabilityDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox audioCallCheck;

  @NonNull
  public final AppCompatTextView callEarningTv;

  @NonNull
  public final AppCompatButton changeChargeRateBt;

  @NonNull
  public final AppCompatCheckBox chatCheck;

  @NonNull
  public final AppCompatTextView chatEarningTv;

  @NonNull
  public final AppCompatTextView compulsoryModeTv;

  @NonNull
  public final AppCompatTextView earningTv;

  @NonNull
  public final AppCompatButton saveBt;

  @NonNull
  public final AppCompatTextView setAvailabilityTv;

  /**
   * Typed as the platform android.widget.TableLayout, so the view under table_layout must be that
   * class or a subclass, or the lookup's cast fails.
   */
  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final AppCompatCheckBox videoCallCheck;

  @NonNull
  public final AppCompatTextView videoCallEarningTv;

  /**
   * Only bind calls this, after all twelve lookups have returned views, so no argument is null
   * here.
   */
  private FragmentSetAvailabilityDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox audioCallCheck, @NonNull AppCompatTextView callEarningTv,
      @NonNull AppCompatButton changeChargeRateBt, @NonNull AppCompatCheckBox chatCheck,
      @NonNull AppCompatTextView chatEarningTv, @NonNull AppCompatTextView compulsoryModeTv,
      @NonNull AppCompatTextView earningTv, @NonNull AppCompatButton saveBt,
      @NonNull AppCompatTextView setAvailabilityTv, @NonNull TableLayout tableLayout,
      @NonNull AppCompatCheckBox videoCallCheck,
      @NonNull AppCompatTextView videoCallEarningTv) {
    this.rootView = rootView;
    this.audioCallCheck = audioCallCheck;
    this.callEarningTv = callEarningTv;
    this.changeChargeRateBt = changeChargeRateBt;
    this.chatCheck = chatCheck;
    this.chatEarningTv = chatEarningTv;
    this.compulsoryModeTv = compulsoryModeTv;
    this.earningTv = earningTv;
    this.saveBt = saveBt;
    this.setAvailabilityTv = setAvailabilityTv;
    this.tableLayout = tableLayout;
    this.videoCallCheck = videoCallCheck;
    this.videoCallEarningTv = videoCallEarningTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root's layout_ attributes then produce no layout params, and
   * attaching the root is left to the caller.
   */
  @NonNull
  public static FragmentSetAvailabilityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetAvailabilityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because the inflater is told not to
    // attach; attaching happens next.
    View root = inflater.inflate(R.layout.fragment_set_availability_dialog, parent, false);
    // Calls addView on parent, so attachToParent true with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after the add, so when a view is missing the exception leaves the root attached
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since the final step casts it; that cast is reached only when
   * no lookup fails.
   */
  @NonNull
  public static FragmentSetAvailabilityDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Ids are tried in field order and the block exits at the first null, so a layout missing both
    // save_bt and video_call_check reports save_bt, which is tried first.
    missingId: {
      id = R.id.audio_call_check;
      // The result is cast to the declared type, so a view found under this id but of an unrelated
      // class throws ClassCastException instead of being reported missing.
      AppCompatCheckBox audioCallCheck = ViewBindings.findChildViewById(rootView, id);
      if (audioCallCheck == null) {
        break missingId;
      }

      id = R.id.call_earning_tv;
      AppCompatTextView callEarningTv = ViewBindings.findChildViewById(rootView, id);
      if (callEarningTv == null) {
        break missingId;
      }

      id = R.id.change_charge_rate_bt;
      AppCompatButton changeChargeRateBt = ViewBindings.findChildViewById(rootView, id);
      if (changeChargeRateBt == null) {
        break missingId;
      }

      id = R.id.chat_check;
      AppCompatCheckBox chatCheck = ViewBindings.findChildViewById(rootView, id);
      if (chatCheck == null) {
        break missingId;
      }

      id = R.id.chat_earning_tv;
      AppCompatTextView chatEarningTv = ViewBindings.findChildViewById(rootView, id);
      if (chatEarningTv == null) {
        break missingId;
      }

      id = R.id.compulsory_mode_tv;
      AppCompatTextView compulsoryModeTv = ViewBindings.findChildViewById(rootView, id);
      if (compulsoryModeTv == null) {
        break missingId;
      }

      id = R.id.earning_tv;
      AppCompatTextView earningTv = ViewBindings.findChildViewById(rootView, id);
      if (earningTv == null) {
        break missingId;
      }

      id = R.id.save_bt;
      AppCompatButton saveBt = ViewBindings.findChildViewById(rootView, id);
      if (saveBt == null) {
        break missingId;
      }

      id = R.id.set_availability_tv;
      AppCompatTextView setAvailabilityTv = ViewBindings.findChildViewById(rootView, id);
      if (setAvailabilityTv == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.video_call_check;
      AppCompatCheckBox videoCallCheck = ViewBindings.findChildViewById(rootView, id);
      if (videoCallCheck == null) {
        break missingId;
      }

      id = R.id.video_call_earning_tv;
      AppCompatTextView videoCallEarningTv = ViewBindings.findChildViewById(rootView, id);
      if (videoCallEarningTv == null) {
        break missingId;
      }

      return new FragmentSetAvailabilityDialogBinding((FrameLayout) rootView, audioCallCheck,
          callEarningTv, changeChargeRateBt, chatCheck, chatEarningTv, compulsoryModeTv, earningTv,
          saveBt, setAvailabilityTv, tableLayout, videoCallCheck, videoCallEarningTv);
    }
    // id is left at the failed lookup; getResourceName gives its package:id/entry form, ending in
    // id/earning_tv when earning_tv is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
