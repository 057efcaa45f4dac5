/*
 * Binds the fragment_this_user_referral layout to typed view references. inflate builds the view
 * tree from the layout, then bind looks up each required child by ID and passes them all to the
 * private constructor. The root must be a ConstraintLayout and all twelve child views must be
 * found beneath it, or bind throws before any binding object exists. Callers then use the public
 * final fields for the views and getRoot for the view that goes on screen.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obvodor.obvodor.R;

/**
 * Holds one reference per required view. Every field is final and is set only by the constructor,
 * so a binding always points into the single tree that was handed to bind.
 */
public final class FragmentThisUserReferralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat ReferralLl;

    @NonNull
    public final AppCompatTextView appCompatTextView11;

    @NonNull
    public final AppCompatTextView appCompatTextView13;

    @NonNull
    public final AppCompatImageView closeReferralDialog;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ProgressBar getMyReferralCodeProgress;

    @NonNull
    public final AppCompatTextView installationAmountDetailsTv;

    @NonNull
    public final AppCompatImageView referAndEarnImage;

    @NonNull
    public final AppCompatTextView referralAmountDetailsTv;

    @NonNull
    public final AppCompatTextView referralId;

    @NonNull
    public final MaterialButton sendInviteButton;

    @NonNull
    public final AppCompatTextView totalReferralAmount;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is ever null
     * here.
     */
    private FragmentThisUserReferralBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat ReferralLl, @NonNull AppCompatTextView appCompatTextView11,
            @NonNull AppCompatTextView appCompatTextView13,
            @NonNull AppCompatImageView closeReferralDialog,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ProgressBar getMyReferralCodeProgress,
            @NonNull AppCompatTextView installationAmountDetailsTv,
            @NonNull AppCompatImageView referAndEarnImage,
            @NonNull AppCompatTextView referralAmountDetailsTv, @NonNull AppCompatTextView referralId,
            @NonNull MaterialButton sendInviteButton,
            @NonNull AppCompatTextView totalReferralAmount) {
        this.rootView = rootView;
        this.ReferralLl = ReferralLl;
        this.appCompatTextView11 = appCompatTextView11;
        this.appCompatTextView13 = appCompatTextView13;
        this.closeReferralDialog = closeReferralDialog;
        this.constraintLayout2 = constraintLayout2;
        this.getMyReferralCodeProgress = getMyReferralCodeProgress;
        this.installationAmountDetailsTv = installationAmountDetailsTv;
        this.referAndEarnImage = referAndEarnImage;
        this.referralAmountDetailsTv = referralAmountDetailsTv;
        this.referralId = referralId;
        this.sendInviteButton = sendInviteButton;
        this.totalReferralAmount = totalReferralAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThisUserReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThisUserReferralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_this_user_referral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentThisUserReferralBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this labelled block with id still set to the view just missed. It skips
        // the return and falls through to the throw below.
        missingId: {
            id = R.id._referral_ll;
            // findChildViewById searches only beneath rootView, not rootView itself, and returns
            // null instead of throwing when nothing matches.
            LinearLayoutCompat ReferralLl = ViewBindings.findChildViewById(rootView, id);
            if (ReferralLl == null) {
                break missingId;
            }

            id = R.id.appCompatTextView11;
            AppCompatTextView appCompatTextView11 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView11 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView13;
            AppCompatTextView appCompatTextView13 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView13 == null) {
                break missingId;
            }

            id = R.id.close_referral_dialog;
            AppCompatImageView closeReferralDialog = ViewBindings.findChildViewById(rootView, id);
            if (closeReferralDialog == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.getMyReferralCode_progress;
            ProgressBar getMyReferralCodeProgress = ViewBindings.findChildViewById(rootView, id);
            if (getMyReferralCodeProgress == null) {
                break missingId;
            }

            id = R.id.installation_amount_details_tv;
            AppCompatTextView installationAmountDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (installationAmountDetailsTv == null) {
                break missingId;
            }

            id = R.id.refer_and_earn_image;
            AppCompatImageView referAndEarnImage = ViewBindings.findChildViewById(rootView, id);
            if (referAndEarnImage == null) {
                break missingId;
            }

            id = R.id.referral_amount_details_tv;
            AppCompatTextView referralAmountDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (referralAmountDetailsTv == null) {
                break missingId;
            }

            id = R.id.referral_id;
            AppCompatTextView referralId = ViewBindings.findChildViewById(rootView, id);
            if (referralId == null) {
                break missingId;
            }

            id = R.id.send_invite_button;
            MaterialButton sendInviteButton = ViewBindings.findChildViewById(rootView, id);
            if (sendInviteButton == null) {
                break missingId;
            }

            id = R.id.total_referral_amount;
            AppCompatTextView totalReferralAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalReferralAmount == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // every child ID above was found under it.
            return new FragmentThisUserReferralBinding((ConstraintLayout) rootView, ReferralLl,
                    appCompatTextView11, appCompatTextView13, closeReferralDialog, constraintLayout2,
                    getMyReferralCodeProgress, installationAmountDetailsTv, referAndEarnImage,
                    referralAmountDetailsTv, referralId, sendInviteButton, totalReferralAmount);
        }
        // Example: if every lookup before referral_id succeeds and referral_id is absent, id
        // equals R.id.referral_id. The message then ends with that ID's full resource name, which
        // includes the package and the type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
