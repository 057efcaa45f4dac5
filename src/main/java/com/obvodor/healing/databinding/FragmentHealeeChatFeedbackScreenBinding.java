/*
 * Holds direct references to the views of the healee chat feedback screen, found once by id so
 * callers need no repeated lookups. inflate creates R.layout.fragment_healee_chat_feedback_screen
 * and passes its root to bind. bind looks up 17 required children in a fixed order and either
 * builds the binding or throws NullPointerException naming the first id it could not find. No
 * listener, text or rating value is set here; the views are only held.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvodor.healing.R;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind or from one of the inflate overloads.
 */
public final class FragmentHealeeChatFeedbackScreenBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the passed view to LinearLayoutCompat, so a root of another
     * type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatTextView appCompatTextView10;

    @NonNull
    public final AppCompatTextView appCompatTextView8;

    @NonNull
    public final AppCompatTextView appCompatTextView9;

    /**
     * One of three rating bars (caring, listening, positiveness), each looked up by its own id;
     * bind fails if any of them is absent.
     */
    @NonNull
    public final AppCompatRatingBar caringStarRatings;

    @NonNull
    public final LinearLayoutCompat chatIssueLinearLayout;

    @NonNull
    public final LinearLayoutCompat chatIssueLl;

    @NonNull
    public final AppCompatTextView chatIssueTv;

    /**
     * The input layout and the edit text inside it, longFeedback, are looked up separately by
     * their own ids, and both are required.
     */
    @NonNull
    public final TextInputLayout feedbackTextfieldLayout;

    @NonNull
    public final NestedScrollView fullScreenFeedbackLayout;

    @NonNull
    public final AppCompatTextView howWasSession;

    /**
     * Shares the id imageView with the chat-waiting layout, but each binding searches only within
     * its own root.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatRatingBar listeningStarRatings;

    @NonNull
    public final TextInputEditText longFeedback;

    /**
     * The id minimized_card_view also appears in the chat-waiting layout; here it is looked up
     * only beneath this binding's root.
     */
    @NonNull
    public final MaterialCardView minimizedCardView;

    @NonNull
    public final AppCompatRatingBar positivenessStarRatings;

    @NonNull
    public final MaterialButton submitFeedbackButton;

    /**
     * Takes the views as found, without checks; bind's null checks are what make every field
     * non-null.
     */
    private FragmentHealeeChatFeedbackScreenBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView10,
            @NonNull AppCompatTextView appCompatTextView8,
            @NonNull AppCompatTextView appCompatTextView9,
            @NonNull AppCompatRatingBar caringStarRatings,
            @NonNull LinearLayoutCompat chatIssueLinearLayout,
            @NonNull LinearLayoutCompat chatIssueLl,
            @NonNull AppCompatTextView chatIssueTv,
            @NonNull TextInputLayout feedbackTextfieldLayout,
            @NonNull NestedScrollView fullScreenFeedbackLayout,
            @NonNull AppCompatTextView howWasSession, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatRatingBar listeningStarRatings,
            @NonNull TextInputEditText longFeedback, @NonNull MaterialCardView minimizedCardView,
            @NonNull AppCompatRatingBar positivenessStarRatings,
            @NonNull MaterialButton submitFeedbackButton) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView10 = appCompatTextView10;
        this.appCompatTextView8 = appCompatTextView8;
        this.appCompatTextView9 = appCompatTextView9;
        this.caringStarRatings = caringStarRatings;
        this.chatIssueLinearLayout = chatIssueLinearLayout;
        this.chatIssueLl = chatIssueLl;
        this.chatIssueTv = chatIssueTv;
        this.feedbackTextfieldLayout = feedbackTextfieldLayout;
        this.fullScreenFeedbackLayout = fullScreenFeedbackLayout;
        this.howWasSession = howWasSession;
        this.imageView = imageView;
        this.listeningStarRatings = listeningStarRatings;
        this.longFeedback = longFeedback;
        this.minimizedCardView = minimizedCardView;
        this.positivenessStarRatings = positivenessStarRatings;
        this.submitFeedbackButton = submitFeedbackButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHealeeChatFeedbackScreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHealeeChatFeedbackScreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view itself, so bind receives the
        // layout root rather than the parent that inflating with attach would return. Passing
        // parent still lets the inflater work out layout params. If attachToParent is true, parent
        // must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_healee_chat_feedback_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A binding returned from here has every field non-null, since construction is reached only
     * after all 17 lookups succeed.
     */
    @NonNull
    public static FragmentHealeeChatFeedbackScreenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it still holds the id that
            // failed. Example: if the seven views before chatIssue_tv exist but chatIssue_tv does
            // not, the break happens with id equal to R.id.chatIssue_tv and the message names that
            // resource.
            id = R.id.appCompatTextView;
            // ViewBindings.findChildViewById returns null instead of throwing when no view beneath
            // rootView has the id, which is what the null check relies on.
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.appCompatTextView10;
            AppCompatTextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView10 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView8;
            AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView8 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView9;
            AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView9 == null) {
                break missingId;
            }

            id = R.id.caring_star_ratings;
            AppCompatRatingBar caringStarRatings = ViewBindings.findChildViewById(rootView, id);
            if (caringStarRatings == null) {
                break missingId;
            }

            id = R.id.chatIssue_linear_layout;
            LinearLayoutCompat chatIssueLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatIssueLinearLayout == null) {
                break missingId;
            }

            id = R.id.chat_issue_ll;
            LinearLayoutCompat chatIssueLl = ViewBindings.findChildViewById(rootView, id);
            if (chatIssueLl == null) {
                break missingId;
            }

            id = R.id.chatIssue_tv;
            AppCompatTextView chatIssueTv = ViewBindings.findChildViewById(rootView, id);
            if (chatIssueTv == null) {
                break missingId;
            }

            id = R.id.feedback_textfield_layout;
            TextInputLayout feedbackTextfieldLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTextfieldLayout == null) {
                break missingId;
            }

            // The scroll container is itself a required child, checked like the smaller views.
            id = R.id.full_screen_feedback_layout;
            NestedScrollView fullScreenFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenFeedbackLayout == null) {
                break missingId;
            }

            id = R.id.how_was_session;
            AppCompatTextView howWasSession = ViewBindings.findChildViewById(rootView, id);
            if (howWasSession == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.listening_star_ratings;
            AppCompatRatingBar listeningStarRatings = ViewBindings.findChildViewById(rootView, id);
            if (listeningStarRatings == null) {
                break missingId;
            }

            id = R.id.long_feedback;
            TextInputEditText longFeedback = ViewBindings.findChildViewById(rootView, id);
            if (longFeedback == null) {
                break missingId;
            }

            id = R.id.minimized_card_view;
            MaterialCardView minimizedCardView = ViewBindings.findChildViewById(rootView, id);
            if (minimizedCardView == null) {
                break missingId;
            }

            id = R.id.positiveness_star_ratings;
            AppCompatRatingBar positivenessStarRatings = ViewBindings.findChildViewById(rootView, id);
            if (positivenessStarRatings == null) {
                break missingId;
            }

            // This is the last check; a missing submit button is reported only when every earlier
            // view was found.
            id = R.id.submit_feedback_button;
            MaterialButton submitFeedbackButton = ViewBindings.findChildViewById(rootView, id);
            if (submitFeedbackButton == null) {
                break missingId;
            }

            // The root is cast only here, after all child lookups, so a missing child is reported
            // before a wrong root type would be.
            return new FragmentHealeeChatFeedbackScreenBinding((LinearLayoutCompat) rootView,
                    appCompatTextView, appCompatTextView10, appCompatTextView8, appCompatTextView9,
                    caringStarRatings, chatIssueLinearLayout, chatIssueLl, chatIssueTv,
                    feedbackTextfieldLayout, fullScreenFeedbackLayout, howWasSession, imageView,
                    listeningStarRatings, longFeedback, minimizedCardView, positivenessStarRatings,
                    submitFeedbackButton);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps the @NonNull promise of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
