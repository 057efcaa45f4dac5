/*
 * Wraps the view tree of messages_feed_empty: eight text views and a ShimmerFrameLayout from the
 * Facebook shimmer library under a ConstraintLayout root. inflate builds the tree from the layout
 * resource and hands it to bind, which fetches the nine children by id in a fixed order. The
 * binding is constructed only when all nine are present. Callers read the views from the public
 * final fields. Nothing here starts or stops the shimmer, so that is left to whoever holds
 * shimmerFrameLayout.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvodor.inbox.R;

public final class MessagesFeedEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field matches one id looked up in bind. receiveMsg2 pairs with R.id.receive_msg2, while
     * receiverMsg1 pairs with R.id.receiver_msg1, so the two prefixes are distinct ids.
     */
    @NonNull
    public final AppCompatTextView receiveMsg2;

    @NonNull
    public final AppCompatTextView receiveMsg4;

    @NonNull
    public final AppCompatTextView receiverMsg1;

    @NonNull
    public final AppCompatTextView receiverMsg3;

    @NonNull
    public final AppCompatTextView sentMsg1;

    @NonNull
    public final AppCompatTextView sentMsg2;

    @NonNull
    public final AppCompatTextView sentMsg3;

    @NonNull
    public final AppCompatTextView sentMsg4;

    /**
     * The view under id shimmerFrameLayout must be a ShimmerFrameLayout. A view of another type
     * fails with a ClassCastException at the assignment in bind, not with the missing-view
     * exception.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;

    /**
     * Only bind calls this, after all nine lookups have returned non-null views.
     */
    private MessagesFeedEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView receiveMsg2, @NonNull AppCompatTextView receiveMsg4,
            @NonNull AppCompatTextView receiverMsg1, @NonNull AppCompatTextView receiverMsg3,
            @NonNull AppCompatTextView sentMsg1, @NonNull AppCompatTextView sentMsg2,
            @NonNull AppCompatTextView sentMsg3, @NonNull AppCompatTextView sentMsg4,
            @NonNull ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = rootView;
        this.receiveMsg2 = receiveMsg2;
        this.receiveMsg4 = receiveMsg4;
        this.receiverMsg1 = receiverMsg1;
        this.receiverMsg3 = receiverMsg3;
        this.sentMsg1 = sentMsg1;
        this.sentMsg2 = sentMsg2;
        this.sentMsg3 = sentMsg3;
        this.sentMsg4 = sentMsg4;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessagesFeedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessagesFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when attachToParent is true. The parent only supplies
        // layout params, and the addView below attaches the root, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.messages_feed_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the order the fields are declared. The reported id is therefore the first
     * absent one in that order, not necessarily the only one.
     */
    @NonNull
    public static MessagesFeedEmptyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Example: if both receive_msg4 and sent_msg1 are missing, the second lookup breaks
            // out with id set to R.id.receive_msg4, and sent_msg1 is never checked.
            id = R.id.receive_msg2;
            AppCompatTextView receiveMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (receiveMsg2 == null) {
                break missingId;
            }

            id = R.id.receive_msg4;
            AppCompatTextView receiveMsg4 = ViewBindings.findChildViewById(rootView, id);
            if (receiveMsg4 == null) {
                break missingId;
            }

            id = R.id.receiver_msg1;
            AppCompatTextView receiverMsg1 = ViewBindings.findChildViewById(rootView, id);
            if (receiverMsg1 == null) {
                break missingId;
            }

            id = R.id.receiver_msg3;
            AppCompatTextView receiverMsg3 = ViewBindings.findChildViewById(rootView, id);
            if (receiverMsg3 == null) {
                break missingId;
            }

            id = R.id.sent_msg1;
            AppCompatTextView sentMsg1 = ViewBindings.findChildViewById(rootView, id);
            if (sentMsg1 == null) {
                break missingId;
            }

            id = R.id.sent_msg2;
            AppCompatTextView sentMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (sentMsg2 == null) {
                break missingId;
            }

            id = R.id.sent_msg3;
            AppCompatTextView sentMsg3 = ViewBindings.findChildViewById(rootView, id);
            if (sentMsg3 == null) {
                break missingId;
            }

            id = R.id.sent_msg4;
            AppCompatTextView sentMsg4 = ViewBindings.findChildViewById(rootView, id);
            if (sentMsg4 == null) {
                break missingId;
            }

            id = R.id.shimmerFrameLayout;
            ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrameLayout == null) {
                break missingId;
            }

            return new MessagesFeedEmptyBinding((ConstraintLayout) rootView, receiveMsg2,
                    receiveMsg4, receiverMsg1, receiverMsg3, sentMsg1, sentMsg2, sentMsg3, sentMsg4,
                    shimmerFrameLayout);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the message
        // names the view instead of a raw number. It throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
