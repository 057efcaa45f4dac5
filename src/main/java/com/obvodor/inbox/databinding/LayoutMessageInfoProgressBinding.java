/*
 * Wraps the view tree of layout_message_info_progress, a ConstraintLayout root with ten required
 * child views. inflate builds the tree from the layout resource and passes it to bind, so a fresh
 * tree and a root handed in by a caller go through the same lookups and checks. bind finds each
 * child by id and gives the children, with the root, to the private constructor. The resulting
 * object keeps final references, so callers read the views from its fields instead of repeating id
 * lookups.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;

public final class LayoutMessageInfoProgressBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the passed root to ConstraintLayout, so a layout whose
     * top element is another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout messageProgressBarLl;

    @NonNull
    public final ConstraintLayout messageProgressDetailsLl;

    @NonNull
    public final ConstraintLayout messageProgressMainLl;

    @NonNull
    public final AppCompatImageView messageProgressStateMark;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout progressBarInnerLl;

    @NonNull
    public final AppCompatTextView progressName;

    @NonNull
    public final AppCompatTextView textViewProgressRemaining;

    @NonNull
    public final AppCompatTextView textViewRemainingDuration;

    @NonNull
    public final AppCompatTextView time;

    private LayoutMessageInfoProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout messageProgressBarLl,
            @NonNull ConstraintLayout messageProgressDetailsLl,
            @NonNull ConstraintLayout messageProgressMainLl,
            @NonNull AppCompatImageView messageProgressStateMark,
            @NonNull ProgressBar progressBar,
            @NonNull ConstraintLayout progressBarInnerLl,
            @NonNull AppCompatTextView progressName,
            @NonNull AppCompatTextView textViewProgressRemaining,
            @NonNull AppCompatTextView textViewRemainingDuration,
            @NonNull AppCompatTextView time) {
        this.rootView = rootView;
        this.messageProgressBarLl = messageProgressBarLl;
        this.messageProgressDetailsLl = messageProgressDetailsLl;
        this.messageProgressMainLl = messageProgressMainLl;
        this.messageProgressStateMark = messageProgressStateMark;
        this.progressBar = progressBar;
        this.progressBarInnerLl = progressBarInnerLl;
        this.progressName = progressName;
        this.textViewProgressRemaining = textViewProgressRemaining;
        this.textViewRemainingDuration = textViewRemainingDuration;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMessageInfoProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMessageInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The parent is still
        // passed so the inflater can build layout params of the parent's type for the root.
        View root = inflater.inflate(R.layout.layout_message_info_progress, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so a freshly inflated tree passes the same checks as a
        // root supplied by a caller.
        return bind(root);
    }

    /**
     * Looks up each required child in declaration order and builds the binding only when all ten
     * are found. Otherwise it throws, so callers never receive a partly filled binding.
     */
    @NonNull
    public static LayoutMessageInfoProgressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Each step stores the id it is about to look up before the lookup, so when a lookup
            // returns null and breaks out, id still names the missing view.
            id = R.id.message_progress_bar_ll;
            ConstraintLayout messageProgressBarLl = ViewBindings.findChildViewById(rootView, id);
            if (messageProgressBarLl == null) {
                break missingId;
            }

            id = R.id.message_progress_details_ll;
            ConstraintLayout messageProgressDetailsLl = ViewBindings.findChildViewById(rootView, id);
            if (messageProgressDetailsLl == null) {
                break missingId;
            }

            id = R.id.message_progress_main_ll;
            ConstraintLayout messageProgressMainLl = ViewBindings.findChildViewById(rootView, id);
            if (messageProgressMainLl == null) {
                break missingId;
            }

            id = R.id.message_progress_state_mark;
            AppCompatImageView messageProgressStateMark = ViewBindings.findChildViewById(rootView, id);
            if (messageProgressStateMark == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_inner_ll;
            ConstraintLayout progressBarInnerLl = ViewBindings.findChildViewById(rootView, id);
            if (progressBarInnerLl == null) {
                break missingId;
            }

            id = R.id.progress_name;
            AppCompatTextView progressName = ViewBindings.findChildViewById(rootView, id);
            if (progressName == null) {
                break missingId;
            }

            id = R.id.text_view_progress_remaining;
            AppCompatTextView textViewProgressRemaining = ViewBindings.findChildViewById(rootView, id);
            if (textViewProgressRemaining == null) {
                break missingId;
            }

            id = R.id.text_view_remaining_duration;
            AppCompatTextView textViewRemainingDuration = ViewBindings.findChildViewById(rootView, id);
            if (textViewRemainingDuration == null) {
                break missingId;
            }

            id = R.id.time;
            AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded.
            return new LayoutMessageInfoProgressBinding((ConstraintLayout) rootView,
                    messageProgressBarLl, messageProgressDetailsLl, messageProgressMainLl,
                    messageProgressStateMark, progressBar, progressBarInnerLl, progressName,
                    textViewProgressRemaining, textViewRemainingDuration, time);
        }
        // Example: if progress_name is absent, the first six lookups succeed and id holds
        // R.id.progress_name. The message then ends with that id's full resource name rather than
        // its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, keeping the @NonNull return
        // type true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
