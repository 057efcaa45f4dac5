/*
 * Wraps the view tree of single_item_previously_contacted: a ConstraintLayout with an image view,
 * a user name text view and two TwoColorTextView views from the weheallib views package. inflate
 * builds the tree and routes it through bind, which checks the four ids in order. The binding is
 * constructed only if every id resolves. The fields are final and set once, so a binding stays
 * tied to the tree it was built from.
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
import com.obvodor.weheallib.ui.views.TwoColorTextView;

public final class SingleItemPreviouslyContactedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view under can_talk_tv must be a TwoColorTextView. A view of another type fails with a
     * ClassCastException in bind instead of the missing-view exception.
     */
    @NonNull
    public final TwoColorTextView canTalkTv;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TwoColorTextView lastTalkedTv;

    @NonNull
    public final AppCompatTextView userNameTv;

    /**
     * Reached only from bind, once all four lookups returned non-null.
     */
    private SingleItemPreviouslyContactedBinding(@NonNull ConstraintLayout rootView,
            @NonNull TwoColorTextView canTalkTv, @NonNull AppCompatImageView imageView,
            @NonNull TwoColorTextView lastTalkedTv, @NonNull AppCompatTextView userNameTv) {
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
    public static SingleItemPreviouslyContactedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleItemPreviouslyContactedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and the parent is passed only for layout params. Attaching
        // happens in the branch below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.single_item_previously_contacted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first absent id in the order can_talk_tv, image_view, last_talked_tv, user_name_tv is
     * the one reported.
     */
    @NonNull
    public static SingleItemPreviouslyContactedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.can_talk_tv;
            TwoColorTextView canTalkTv = ViewBindings.findChildViewById(rootView, id);
            if (canTalkTv == null) {
                break missingId;
            }

            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.last_talked_tv;
            TwoColorTextView lastTalkedTv = ViewBindings.findChildViewById(rootView, id);
            if (lastTalkedTv == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            return new SingleItemPreviouslyContactedBinding((ConstraintLayout) rootView, canTalkTv,
                    imageView, lastTalkedTv, userNameTv);
        }
        // The integer id is converted to its resource name, so the message identifies which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
