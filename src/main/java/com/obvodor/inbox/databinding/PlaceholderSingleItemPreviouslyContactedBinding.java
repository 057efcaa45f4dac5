/*
 * Wraps the view tree of placeholder_single_item_previously_contacted, a ConstraintLayout holding
 * three text views and one image view. Both inflate overloads build the tree without attaching it
 * during inflation, then call bind. bind looks up can_talk_tv, image_view, last_talked_tv and
 * user_name_tv in that order and fails on the first one absent. It uses the same four ids as
 * SingleItemPreviouslyContactedBinding, but here canTalkTv and lastTalkedTv are typed as plain
 * AppCompatTextView.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;

public final class PlaceholderSingleItemPreviouslyContactedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView canTalkTv;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView lastTalkedTv;

    @NonNull
    public final AppCompatTextView userNameTv;

    private PlaceholderSingleItemPreviouslyContactedBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView canTalkTv, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatTextView lastTalkedTv, @NonNull AppCompatTextView userNameTv) {
        this.rootView = rootView;
        this.canTalkTv = canTalkTv;
        this.imageView = imageView;
        this.lastTalkedTv = lastTalkedTv;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaceholderSingleItemPreviouslyContactedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceholderSingleItemPreviouslyContactedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout params for
        // that parent. Attaching is left to the check below.
        View root = inflater.inflate(R.layout.placeholder_single_item_previously_contacted, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaceholderSingleItemPreviouslyContactedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the missing view. For
            // example, a missing last_talked_tv is reported by that id after can_talk_tv and
            // image_view were found.
            id = R.id.can_talk_tv;
            AppCompatTextView canTalkTv = ViewBindings.findChildViewById(rootView, id);
            if (canTalkTv == null) {
                break missingId;
            }

            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.last_talked_tv;
            AppCompatTextView lastTalkedTv = ViewBindings.findChildViewById(rootView, id);
            if (lastTalkedTv == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a ConstraintLayout.
            return new PlaceholderSingleItemPreviouslyContactedBinding((ConstraintLayout) rootView,
                    canTalkTv, imageView, lastTalkedTv, userNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
