/*
 * Wraps the layout fragment_pay_wall_with_video_dialog, whose root must be a CoordinatorLayout,
 * and holds 29 of its descendant views as typed public final fields. Either inflate overload
 * inflates the layout and passes its root to bind; bind can also be called directly on a view the
 * caller inflated. bind looks up every id once, in a fixed order, and either builds an instance
 * through the private constructor with all fields set, or throws naming the first id it could not
 * find. The object has no mutable state: after construction it only hands out the same view
 * references.
 */
package com.obvodor.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvodor.payments.R;
import com.obvodor.weheallib.ui.views.TwoColorTextView;

/**
 * Instances can only come from bind, so every field of a returned binding points at a view that
 * was found in the layout.
 */
public final class FragmentPayWallWithVideoDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its declared type matches the cast in bind, so the
   * root of any bound layout must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Resolved from the first id bind checks, so if the layout lacks it, the exception names
   * add_talk_time_bt even when later ids are missing too.
   */
  @NonNull
  public final AppCompatButton addTalkTimeBt;

  @NonNull
  public final LinearLayoutCompat addTalkTimeContainer;

  @NonNull
  public final AppCompatTextView addTalkTimeTv;

  @NonNull
  public final AppCompatTextView backedWithLoveBy;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatTextView changePaymentMode;

  @NonNull
  public final ConstraintLayout changeUpiPaymentModeLl;

  @NonNull
  public final ShapeableImageView defaultUpiAppIcon;

  @NonNull
  public final AppCompatTextView defaultUpiAppName;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout investorsLayout;

  @NonNull
  public final AppCompatImageView isSelectedIv;

  @NonNull
  public final AppCompatTextView listenerWillNotAbleToCallTv;

  @NonNull
  public final AppCompatTextView moreUpiAppTv;

  @NonNull
  public final AppCompatTextView offerEndsInTv;

  @NonNull
  public final AppCompatTextView offerTimerTv;

  @NonNull
  public final TwoColorTextView originalAmountTv;

  @NonNull
  public final ShapeableImageView outerRing;

  @NonNull
  public final AppCompatTextView packDescriptionTv;

  @NonNull
  public final FrameLayout paymentLl;

  @NonNull
  public final AppCompatImageView playMediaIv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout selectedPackDescLl;

  @NonNull
  public final ConstraintLayout selectedPackLl;

  @NonNull
  public final ConstraintLayout selectedUpiAppLl;

  @NonNull
  public final AppCompatTextView talkTimeValueTv;

  @NonNull
  public final MaterialCardView videoContainer;

  @NonNull
  public final ProgressBar videoLoading;

  /**
   * Resolved from the last id bind checks, so it is only reached once all 28 earlier lookups have
   * succeeded.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view; the constructor itself
   * copies the arguments into the fields without checking them.
   */
  private FragmentPayWallWithVideoDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton addTalkTimeBt, @NonNull LinearLayoutCompat addTalkTimeContainer,
      @NonNull AppCompatTextView addTalkTimeTv, @NonNull AppCompatTextView backedWithLoveBy,
      @NonNull ConstraintLayout bottomSheet, @NonNull AppCompatTextView changePaymentMode,
      @NonNull ConstraintLayout changeUpiPaymentModeLl,
      @NonNull ShapeableImageView defaultUpiAppIcon, @NonNull AppCompatTextView defaultUpiAppName,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout investorsLayout,
      @NonNull AppCompatImageView isSelectedIv,
      @NonNull AppCompatTextView listenerWillNotAbleToCallTv,
      @NonNull AppCompatTextView moreUpiAppTv, @NonNull AppCompatTextView offerEndsInTv,
      @NonNull AppCompatTextView offerTimerTv, @NonNull TwoColorTextView originalAmountTv,
      @NonNull ShapeableImageView outerRing, @NonNull AppCompatTextView packDescriptionTv,
      @NonNull FrameLayout paymentLl, @NonNull AppCompatImageView playMediaIv,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout selectedPackDescLl,
      @NonNull ConstraintLayout selectedPackLl, @NonNull ConstraintLayout selectedUpiAppLl,
      @NonNull AppCompatTextView talkTimeValueTv, @NonNull MaterialCardView videoContainer,
      @NonNull ProgressBar videoLoading, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.addTalkTimeBt = addTalkTimeBt;
    this.addTalkTimeContainer = addTalkTimeContainer;
    this.addTalkTimeTv = addTalkTimeTv;
    this.backedWithLoveBy = backedWithLoveBy;
    this.bottomSheet = bottomSheet;
    this.changePaymentMode = changePaymentMode;
    this.changeUpiPaymentModeLl = changeUpiPaymentModeLl;
    this.defaultUpiAppIcon = defaultUpiAppIcon;
    this.defaultUpiAppName = defaultUpiAppName;
    this.frameLayout = frameLayout;
    this.investorsLayout = investorsLayout;
    this.isSelectedIv = isSelectedIv;
    this.listenerWillNotAbleToCallTv = listenerWillNotAbleToCallTv;
    this.moreUpiAppTv = moreUpiAppTv;
    this.offerEndsInTv = offerEndsInTv;
    this.offerTimerTv = offerTimerTv;
    this.originalAmountTv = originalAmountTv;
    this.outerRing = outerRing;
    this.packDescriptionTv = packDescriptionTv;
    this.paymentLl = paymentLl;
    this.playMediaIv = playMediaIv;
    this.progress = progress;
    this.selectedPackDescLl = selectedPackDescLl;
    this.selectedPackLl = selectedPackLl;
    this.selectedUpiAppLl = selectedUpiAppLl;
    this.talkTimeValueTv = talkTimeValueTv;
    this.videoContainer = videoContainer;
    this.videoLoading = videoLoading;
    this.videoView = videoView;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to CoordinatorLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root view gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static FragmentPayWallWithVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose getRoot is the layout's own root, whether or not it was added to
   * parent.
   */
  @NonNull
  public static FragmentPayWallWithVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: LayoutInflater then uses parent, if given, only to build
    // the root's layout params, and returns the layout root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_pay_wall_with_video_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a required view is missing, the exception is thrown after the
    // root has already joined parent.
    return bind(root);
  }

  /**
   * The generic findChildViewById infers its type from each assignment, so a view that has a
   * matching id but a different class fails with ClassCastException at that line, not with the
   * missing-view exception. The ids are checked in alphabetical order of their names, and that
   * order decides which id is reported when several are absent.
   */
  @NonNull
  public static FragmentPayWallWithVideoDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each break jumps past the return to the throw after the block; the block ends only in that
    // return, so the code after it runs only when a lookup failed.
    missingId: {
      // The id is stored before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.add_talk_time_bt;
      // Searches rootView's descendants for the id; a view with the same id outside this hierarchy
      // is not found.
      AppCompatButton addTalkTimeBt = ViewBindings.findChildViewById(rootView, id);
      if (addTalkTimeBt == null) {
        break missingId;
      }

      id = R.id.add_talk_time_container;
      LinearLayoutCompat addTalkTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (addTalkTimeContainer == null) {
        break missingId;
      }

      id = R.id.add_talk_time_tv;
      AppCompatTextView addTalkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTalkTimeTv == null) {
        break missingId;
      }

      id = R.id.backed_with_love_by;
      AppCompatTextView backedWithLoveBy = ViewBindings.findChildViewById(rootView, id);
      if (backedWithLoveBy == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.change_payment_mode;
      AppCompatTextView changePaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMode == null) {
        break missingId;
      }

      id = R.id.change_upi_payment_mode_ll;
      ConstraintLayout changeUpiPaymentModeLl = ViewBindings.findChildViewById(rootView, id);
      if (changeUpiPaymentModeLl == null) {
        break missingId;
      }

      id = R.id.default_upi_app_icon;
      ShapeableImageView defaultUpiAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (defaultUpiAppIcon == null) {
        break missingId;
      }

      id = R.id.default_upi_app_name;
      AppCompatTextView defaultUpiAppName = ViewBindings.findChildViewById(rootView, id);
      if (defaultUpiAppName == null) {
        break missingId;
      }

      // The resource name here is frameLayout, not snake case like the others, so the reported
      // name for this view differs in style.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.investors_layout;
      ConstraintLayout investorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (investorsLayout == null) {
        break missingId;
      }

      id = R.id.is_selected_iv;
      AppCompatImageView isSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (isSelectedIv == null) {
        break missingId;
      }

      id = R.id.listener_will_not_able_to_call_tv;
      AppCompatTextView listenerWillNotAbleToCallTv = ViewBindings.findChildViewById(rootView, id);
      if (listenerWillNotAbleToCallTv == null) {
        break missingId;
      }

      id = R.id.more_upi_app_tv;
      AppCompatTextView moreUpiAppTv = ViewBindings.findChildViewById(rootView, id);
      if (moreUpiAppTv == null) {
        break missingId;
      }

      id = R.id.offer_ends_in_tv;
      AppCompatTextView offerEndsInTv = ViewBindings.findChildViewById(rootView, id);
      if (offerEndsInTv == null) {
        break missingId;
      }

      id = R.id.offer_timer_tv;
      AppCompatTextView offerTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (offerTimerTv == null) {
        break missingId;
      }

      id = R.id.original_amount_tv;
      TwoColorTextView originalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (originalAmountTv == null) {
        break missingId;
      }

      id = R.id.outer_ring;
      ShapeableImageView outerRing = ViewBindings.findChildViewById(rootView, id);
      if (outerRing == null) {
        break missingId;
      }

      id = R.id.pack_description_tv;
      AppCompatTextView packDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (packDescriptionTv == null) {
        break missingId;
      }

      id = R.id.payment_ll;
      FrameLayout paymentLl = ViewBindings.findChildViewById(rootView, id);
      if (paymentLl == null) {
        break missingId;
      }

      id = R.id.play_media_iv;
      AppCompatImageView playMediaIv = ViewBindings.findChildViewById(rootView, id);
      if (playMediaIv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.selected_pack_desc_ll;
      ConstraintLayout selectedPackDescLl = ViewBindings.findChildViewById(rootView, id);
      if (selectedPackDescLl == null) {
        break missingId;
      }

      id = R.id.selected_pack_ll;
      ConstraintLayout selectedPackLl = ViewBindings.findChildViewById(rootView, id);
      if (selectedPackLl == null) {
        break missingId;
      }

      id = R.id.selected_upi_app_ll;
      ConstraintLayout selectedUpiAppLl = ViewBindings.findChildViewById(rootView, id);
      if (selectedUpiAppLl == null) {
        break missingId;
      }

      id = R.id.talk_time_value_tv;
      AppCompatTextView talkTimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (talkTimeValueTv == null) {
        break missingId;
      }

      id = R.id.video_container;
      MaterialCardView videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_loading;
      ProgressBar videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast runs only after all 29 lookups succeed; a root of any other class than
      // CoordinatorLayout throws ClassCastException here.
      return new FragmentPayWallWithVideoDialogBinding((CoordinatorLayout) rootView, addTalkTimeBt,
          addTalkTimeContainer, addTalkTimeTv, backedWithLoveBy, bottomSheet, changePaymentMode,
          changeUpiPaymentModeLl, defaultUpiAppIcon, defaultUpiAppName, frameLayout,
          investorsLayout, isSelectedIv, listenerWillNotAbleToCallTv, moreUpiAppTv, offerEndsInTv,
          offerTimerTv, originalAmountTv, outerRing, packDescriptionTv, paymentLl, playMediaIv,
          progress, selectedPackDescLl, selectedPackLl, selectedUpiAppLl, talkTimeValueTv,
          videoContainer, videoLoading, videoView);
    }
    // getResourceName gives the full package:type/entry form, so a missing video view is reported
    // with a name ending in id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same type as a null dereference, so callers cannot tell
    // a missing layout view apart by exception type alone; the message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
