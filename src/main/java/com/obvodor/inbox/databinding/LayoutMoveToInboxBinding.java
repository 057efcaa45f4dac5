/*
 * Wraps the view tree of layout_move_to_inbox, whose only required child is the text view move_tv.
 * inflate builds the tree and bind checks for move_tv before building the binding, so both paths
 * return a binding only when that view exists.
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

import com.obvodor.inbox.R;

public final class LayoutMoveToInboxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView moveTv;

    private LayoutMoveToInboxBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView moveTv) {
        this.rootView = rootView;
        this.moveTv = moveTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMoveToInboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMoveToInboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching, if requested, is done by the
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_move_to_inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMoveToInboxBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // With a single lookup, a failure here always reports move_tv in the exception
            // message.
            id = R.id.move_tv;
            AppCompatTextView moveTv = ViewBindings.findChildViewById(rootView, id);
            if (moveTv == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new LayoutMoveToInboxBinding((ConstraintLayout) rootView, moveTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
