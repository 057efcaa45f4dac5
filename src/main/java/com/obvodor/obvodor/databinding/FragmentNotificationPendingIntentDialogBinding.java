/*
 * Binds the four child views of R.layout.fragment_notification_pending_intent_dialog to typed
 * final fields under a ConstraintLayout root. Both inflate overloads build the tree and pass its
 * root to bind. bind looks up each id in turn and throws a NullPointerException naming the first
 * missing one, or else calls the private constructor.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentNotificationPendingIntentDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton notificationDialogActionButton;

    @NonNull
    public final AppCompatImageView notificationDialogImageView;

    @NonNull
    public final AppCompatTextView notificationDialogMessage;

    @NonNull
    public final AppCompatTextView notificationDialogTitle;

    /**
     * Only bind calls this, after it has rejected nulls, so the stored fields are all non-null.
     */
    private FragmentNotificationPendingIntentDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton notificationDialogActionButton,
            @NonNull AppCompatImageView notificationDialogImageView,
            @NonNull AppCompatTextView notificationDialogMessage,
            @NonNull AppCompatTextView notificationDialogTitle) {
        this.rootView = rootView;
        this.notificationDialogActionButton = notificationDialogActionButton;
        this.notificationDialogImageView = notificationDialogImageView;
        this.notificationDialogMessage = notificationDialogMessage;
        this.notificationDialogTitle = notificationDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationPendingIntentDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The tree comes back detached and without layout params from a parent; the caller adds
        // getRoot() wherever the views belong.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationPendingIntentDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params and is never attached by the inflater; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_notification_pending_intent_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationPendingIntentDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Lookups go in field order, button first and title last, so if the button and the title
        // are both absent the exception names only notification_dialog_action_button.
        missingId: {
            id = R.id.notification_dialog_action_button;
            AppCompatButton notificationDialogActionButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationDialogActionButton == null) {
                break missingId;
            }

            id = R.id.notification_dialog_imageView;
            AppCompatImageView notificationDialogImageView = ViewBindings.findChildViewById(rootView, id);
            if (notificationDialogImageView == null) {
                break missingId;
            }

            id = R.id.notification_dialog_message;
            AppCompatTextView notificationDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (notificationDialogMessage == null) {
                break missingId;
            }

            id = R.id.notification_dialog_title;
            AppCompatTextView notificationDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationDialogTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root class throws ClassCastException
            // here after all four lookups have passed.
            return new FragmentNotificationPendingIntentDialogBinding((ConstraintLayout) rootView,
                    notificationDialogActionButton, notificationDialogImageView,
                    notificationDialogMessage, notificationDialogTitle);
        }
        // The failing int id becomes a package:type/name string for the message; an id unknown to
        // these resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
