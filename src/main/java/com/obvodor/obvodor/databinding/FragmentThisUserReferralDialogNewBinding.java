/*
 * Binds the fragment_this_user_referral_dialog_new layout, whose root is a ScrollView, to typed
 * references for nineteen child views. inflate builds the tree and hands the root to bind. bind
 * looks up every child by ID in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first ID it could not find. The public final fields and
 * getRoot are the only ways callers reach the views, and they all point into the one tree given to
 * bind.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

/**
 * Each instance wraps exactly one inflated tree. Binding the same tree twice gives two objects
 * whose fields refer to the same views.
 */
public final class FragmentThisUserReferralDialogNewBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatTextView FAQTv;

    @NonNull
    public final AppCompatTextView ans1Tv;

    @NonNull
    public final AppCompatTextView ans2Tv;

    @NonNull
    public final AppCompatImageView appCompatImageView4;

    @NonNull
    public final AppCompatImageView appCompatImageView5;

    @NonNull
    public final AppCompatTextView appCompatTextView17;

    @NonNull
    public final AppCompatTextView appCompatTextView19;

    @NonNull
    public final AppCompatTextView appCompatTextView22;

    /**
     * Found under R.id.constraintLayout7. The lookups below search every level beneath the
     * ScrollView, so this can sit inside the scroll view's single child.
     */
    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final AppCompatImageView copyCouponCode;

    /**
     * Shares its ID, getMyReferralCode_progress, with a view in the fragment_this_user_referral
     * layout. Each binding finds it only within its own tree, so the two never refer to the same
     * view.
     */
    @NonNull
    public final ProgressBar getMyReferralCodeProgress;

    /**
     * Declared as ConstraintLayout, so only ConstraintLayout and View methods are available
     * through this field.
     */
    @NonNull
    public final ConstraintLayout inviteYourFriendCardView;

    @NonNull
    public final AppCompatTextView otherUserOffAmountTv;

    @NonNull
    public final AppCompatTextView ques1Tv;

    @NonNull
    public final AppCompatTextView ques2Tv;

    @NonNull
    public final AppCompatImageView shareCouponCode;

    @NonNull
    public final AppCompatTextView totalAmountSubTv;

    @NonNull
    public final AppCompatTextView totalAmountTv;

    @NonNull
    public final AppCompatTextView userCouponCode;

    /**
     * Reached only from bind once all nineteen lookups have returned views. The argument order
     * must match the order used in bind's return statement.
     */
    private FragmentThisUserReferralDialogNewBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatTextView FAQTv, @NonNull AppCompatTextView ans1Tv,
            @NonNull AppCompatTextView ans2Tv, @NonNull AppCompatImageView appCompatImageView4,
            @NonNull AppCompatImageView appCompatImageView5,
            @NonNull AppCompatTextView appCompatTextView17,
            @NonNull AppCompatTextView appCompatTextView19,
            @NonNull AppCompatTextView appCompatTextView22,
            @NonNull ConstraintLayout constraintLayout7,
            @NonNull AppCompatImageView copyCouponCode,
            @NonNull ProgressBar getMyReferralCodeProgress,
            @NonNull ConstraintLayout inviteYourFriendCardView,
            @NonNull AppCompatTextView otherUserOffAmountTv, @NonNull AppCompatTextView ques1Tv,
            @NonNull AppCompatTextView ques2Tv, @NonNull AppCompatImageView shareCouponCode,
            @NonNull AppCompatTextView totalAmountSubTv,
            @NonNull AppCompatTextView totalAmountTv,
            @NonNull AppCompatTextView userCouponCode) {
        this.rootView = rootView;
        this.FAQTv = FAQTv;
        this.ans1Tv = ans1Tv;
        this.ans2Tv = ans2Tv;
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView5 = appCompatImageView5;
        this.appCompatTextView17 = appCompatTextView17;
        this.appCompatTextView19 = appCompatTextView19;
        this.appCompatTextView22 = appCompatTextView22;
        this.constraintLayout7 = constraintLayout7;
        this.copyCouponCode = copyCouponCode;
        this.getMyReferralCodeProgress = getMyReferralCodeProgress;
        this.inviteYourFriendCardView = inviteYourFriendCardView;
        this.otherUserOffAmountTv = otherUserOffAmountTv;
        this.ques1Tv = ques1Tv;
        this.ques2Tv = ques2Tv;
        this.shareCouponCode = shareCouponCode;
        this.totalAmountSubTv = totalAmountSubTv;
        this.totalAmountTv = totalAmountTv;
        this.userCouponCode = userCouponCode;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThisUserReferralDialogNewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThisUserReferralDialogNewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_this_user_referral_dialog_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so if a lookup fails, the root stays added to parent when the
        // exception propagates.
        return bind(root);
    }

    @NonNull
    public static FragmentThisUserReferralDialogNewBinding bind(@NonNull View rootView) {
        int id;
        // A break exits this block early, leaving id holding the ID that was not found. Reaching
        // the end of the block instead means the return has already left the method.
        missingId: {
            id = R.id.FAQ_tv;
            // Searches the children of rootView at every depth, not rootView itself, and returns
            // null when no view has the ID.
            AppCompatTextView FAQTv = ViewBindings.findChildViewById(rootView, id);
            if (FAQTv == null) {
                break missingId;
            }

            id = R.id.ans1_tv;
            AppCompatTextView ans1Tv = ViewBindings.findChildViewById(rootView, id);
            if (ans1Tv == null) {
                break missingId;
            }

            id = R.id.ans2_tv;
            AppCompatTextView ans2Tv = ViewBindings.findChildViewById(rootView, id);
            if (ans2Tv == null) {
                break missingId;
            }

            id = R.id.appCompatImageView4;
            AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView4 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView5;
            AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView5 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView17;
            AppCompatTextView appCompatTextView17 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView17 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView19;
            AppCompatTextView appCompatTextView19 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView19 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView22;
            AppCompatTextView appCompatTextView22 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView22 == null) {
                break missingId;
            }

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.copy_coupon_code;
            AppCompatImageView copyCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (copyCouponCode == null) {
                break missingId;
            }

            id = R.id.getMyReferralCode_progress;
            ProgressBar getMyReferralCodeProgress = ViewBindings.findChildViewById(rootView, id);
            if (getMyReferralCodeProgress == null) {
                break missingId;
            }

            id = R.id.invite_your_friend_card_view;
            ConstraintLayout inviteYourFriendCardView = ViewBindings.findChildViewById(rootView, id);
            if (inviteYourFriendCardView == null) {
                break missingId;
            }

            id = R.id.other_user_off_amount_tv;
            AppCompatTextView otherUserOffAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (otherUserOffAmountTv == null) {
                break missingId;
            }

            id = R.id.ques1_tv;
            AppCompatTextView ques1Tv = ViewBindings.findChildViewById(rootView, id);
            if (ques1Tv == null) {
                break missingId;
            }

            id = R.id.ques2_tv;
            AppCompatTextView ques2Tv = ViewBindings.findChildViewById(rootView, id);
            if (ques2Tv == null) {
                break missingId;
            }

            id = R.id.share_coupon_code;
            AppCompatImageView shareCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (shareCouponCode == null) {
                break missingId;
            }

            id = R.id.total_amount_sub_tv;
            AppCompatTextView totalAmountSubTv = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountSubTv == null) {
                break missingId;
            }

            id = R.id.total_amount_tv;
            AppCompatTextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountTv == null) {
                break missingId;
            }

            id = R.id.user_coupon_code;
            AppCompatTextView userCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (userCouponCode == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the view passed to bind is not a ScrollView,
            // even if every child lookup succeeded.
            return new FragmentThisUserReferralDialogNewBinding((ScrollView) rootView, FAQTv, ans1Tv,
                    ans2Tv, appCompatImageView4, appCompatImageView5, appCompatTextView17,
                    appCompatTextView19, appCompatTextView22, constraintLayout7, copyCouponCode,
                    getMyReferralCodeProgress, inviteYourFriendCardView, otherUserOffAmountTv, ques1Tv,
                    ques2Tv, shareCouponCode, totalAmountSubTv, totalAmountTv, userCouponCode);
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:type/entry, so the message shows the resource that is missing rather than a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
