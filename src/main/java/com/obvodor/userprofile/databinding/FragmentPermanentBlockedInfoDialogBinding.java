/*
 * Builds a typed holder for a dialog layout whose root is a FrameLayout holding two text views and
 * a button. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * each required child by id in a fixed order and fails on the first one it cannot find. Only a
 * complete set reaches the private constructor, so every public field is non-null on any instance.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;

/**
 * A view binding for the permanent ban info dialog.
 */
public final class FragmentPermanentBlockedInfoDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Only reachable from bind, after all three children were found.
     */
    private FragmentPermanentBlockedInfoDialogBinding(@NonNull FrameLayout rootView,
                                                      @NonNull AppCompatTextView blockedHeadingTv, @NonNull AppCompatTextView infoTextView,
                                                      @NonNull AppCompatButton okBt) {
        this.rootView = rootView;
        this.blockedHeadingTv = blockedHeadingTv;
        this.infoTextView = infoTextView;
        this.okBt = okBt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    @NonNull
    public static FragmentPermanentBlockedInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPermanentBlockedInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while
        // inflate still returns the layout's own root, which bind needs; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_permanent_blocked_info_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPermanentBlockedInfoDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId:
        {
            id = R.id.blocked_heading_tv;
            AppCompatTextView blockedHeadingTv = ViewBindings.findChildViewById(rootView, id);
            if (blockedHeadingTv == null) {
                break missingId;
            }

            id = R.id.info_text_view;
            AppCompatTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextView == null) {
                break missingId;
            }

            id = R.id.ok_bt;
            AppCompatButton okBt = ViewBindings.findChildViewById(rootView, id);
            if (okBt == null) {
                break missingId;
            }

            // The cast needs the layout root to be a FrameLayout; a root of another type throws
            // ClassCastException here.
            return new FragmentPermanentBlockedInfoDialogBinding((FrameLayout) rootView,
                    blockedHeadingTv, infoTextView, okBt);
        }
        // id holds the last id tried. If both info_text_view and ok_bt are missing, the message
        // names info_text_view, the first one checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public final AppCompatTextView blockedHeadingTv;
    /**
     * The textview inside the dialog
     * displaying info about the ban.
     */
    @NonNull
    public final AppCompatTextView infoTextView;

    @NonNull
    public final AppCompatButton okBt;

}
