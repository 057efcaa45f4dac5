/*
 * Wraps the layout of a dialog that shows an expert's feedback, the author's details and a share
 * button. inflate delegates to bind, which looks up twelve children by id in a fixed order and
 * takes the ConstraintLayout root itself as shareFeedbackDialogRootView. It builds the binding
 * only when every lookup succeeds. The first missing id aborts the labelled block and becomes a
 * NullPointerException naming that resource. Because construction happens only after all checks,
 * each public field is non-null on any instance.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.obvodor.userprofile.R;

/**
 * A view binding for fragment to share expert feedback.
 */
public final class FragmentShareExpertFeedBackDialogBinding implements ViewBinding {
    /**
     * The same ConstraintLayout is also exposed as shareFeedbackDialogRootView, and getRoot
     * returns this one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Takes the root twice, once as rootView and once as shareFeedbackDialogRootView; bind passes
     * the same view for both.
     */
    private FragmentShareExpertFeedBackDialogBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView feedbackByUserName,
                                                     @NonNull MaterialCardView feedbackCard, @NonNull AppCompatTextView feedbackTextview,
                                                     @NonNull LinearLayoutCompat linearLayoutCompat5, @NonNull ProgressBar progressBar,
                                                     @NonNull AppCompatImageButton shareBt, @NonNull ShimmerFrameLayout shareBtShimmerLayout,
                                                     @NonNull ConstraintLayout shareFeedbackDialogRootView, @NonNull AppCompatTextView thanksTv,
                                                     @NonNull AppCompatTextView userHandleTv, @NonNull AppCompatImageView userImageIv,
                                                     @NonNull AppCompatTextView userNameTv) {
        this.rootView = rootView;
        this.appCompatImageView2 = appCompatImageView2;
        this.feedbackByUserName = feedbackByUserName;
        this.feedbackCard = feedbackCard;
        this.feedbackTextview = feedbackTextview;
        this.linearLayoutCompat5 = linearLayoutCompat5;
        this.progressBar = progressBar;
        this.shareBt = shareBt;
        this.shareBtShimmerLayout = shareBtShimmerLayout;
        this.shareFeedbackDialogRootView = shareFeedbackDialogRootView;
        this.thanksTv = thanksTv;
        this.userHandleTv = userHandleTv;
        this.userImageIv = userImageIv;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static FragmentShareExpertFeedBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareExpertFeedBackDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root, which bind needs; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_share_expert_feed_back_dialog, parent, false);
        // attachToParent true requires a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view inflated from a matching layout. The root must be a ConstraintLayout
     * containing all twelve required ids, otherwise an exception is thrown instead of a partial
     * binding being returned.
     */
    @NonNull
    public static FragmentShareExpertFeedBackDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId:
        {
            // Lookups run in a fixed order, and id is overwritten before each one, so the error
            // reports the earliest missing child. For instance, if feedback_card and share_bt are
            // both absent, the block stops at feedback_card and never reaches share_bt.
            id = R.id.appCompatImageView2;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.feedback_by_user_name;
            AppCompatTextView feedbackByUserName = ViewBindings.findChildViewById(rootView, id);
            if (feedbackByUserName == null) {
                break missingId;
            }

            id = R.id.feedback_card;
            MaterialCardView feedbackCard = ViewBindings.findChildViewById(rootView, id);
            if (feedbackCard == null) {
                break missingId;
            }

            id = R.id.feedback_textview;
            AppCompatTextView feedbackTextview = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTextview == null) {
                break missingId;
            }

            id = R.id.linearLayoutCompat5;
            LinearLayoutCompat linearLayoutCompat5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat5 == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.share_bt;
            AppCompatImageButton shareBt = ViewBindings.findChildViewById(rootView, id);
            if (shareBt == null) {
                break missingId;
            }

            id = R.id.share_bt_shimmer_layout;
            ShimmerFrameLayout shareBtShimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareBtShimmerLayout == null) {
                break missingId;
            }

            // Not a lookup: ViewBindings.findChildViewById searches only the root's descendants,
            // so the root's own view is taken by casting and can never be the missing one.
            ConstraintLayout shareFeedbackDialogRootView = (ConstraintLayout) rootView;

            id = R.id.thanks_tv;
            AppCompatTextView thanksTv = ViewBindings.findChildViewById(rootView, id);
            if (thanksTv == null) {
                break missingId;
            }

            id = R.id.user_handle_tv;
            AppCompatTextView userHandleTv = ViewBindings.findChildViewById(rootView, id);
            if (userHandleTv == null) {
                break missingId;
            }

            id = R.id.user_image_iv;
            AppCompatImageView userImageIv = ViewBindings.findChildViewById(rootView, id);
            if (userImageIv == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            // Both root arguments are the same object; the casts throw ClassCastException if the
            // root is not a ConstraintLayout.
            return new FragmentShareExpertFeedBackDialogBinding((ConstraintLayout) rootView,
                    appCompatImageView2, feedbackByUserName, feedbackCard, feedbackTextview,
                    linearLayoutCompat5, progressBar, shareBt, shareBtShimmerLayout,
                    shareFeedbackDialogRootView, thanksTv, userHandleTv, userImageIv, userNameTv);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public final AppCompatImageView appCompatImageView2;
    /**
     * the user who has provided the feedback's name
     */
    @NonNull
    public final AppCompatTextView feedbackByUserName;
    @NonNull
    public final MaterialCardView feedbackCard;
    /**
     * The textview showing the expert's
     * feedback for user.
     */
    @NonNull
    public final AppCompatTextView feedbackTextview;
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat5;
    /**
     * A required child like the rest; a layout without progress_bar makes bind throw.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Share bt to click and share the feedback.
     */
    @NonNull
    public final AppCompatImageButton shareBt;
    /**
     * Shimmer for share bt.
     */
    @NonNull
    public final ShimmerFrameLayout shareBtShimmerLayout;
    /**
     * Same object as the private rootView; no separate child lookup backs it.
     */
    @NonNull
    public final ConstraintLayout shareFeedbackDialogRootView;
    @NonNull
    public final AppCompatTextView thanksTv;
    @NonNull
    public final AppCompatTextView userHandleTv;
    @NonNull
    public final AppCompatImageView userImageIv;
    @NonNull
    public final AppCompatTextView userNameTv;

}
