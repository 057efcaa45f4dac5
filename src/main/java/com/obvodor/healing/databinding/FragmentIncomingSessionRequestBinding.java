/*
 * Holds references to the six views of the incoming session request layout: two buttons, an
 * animation view, a session-type icon and two text views. inflate builds
 * R.layout.fragment_incoming_session_request and hands its root to bind. bind looks up each view
 * by id in a fixed order and throws NullPointerException naming the first missing id. Nothing on
 * the views is configured here.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvodor.healing.R;

/**
 * Instances come only from bind or the inflate overloads, because the constructor is private and
 * every field is final.
 */
public final class FragmentIncomingSessionRequestBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the passed view to ConstraintLayout, which fails with
     * ClassCastException for any other root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The accept and reject buttons are separate required views; no click handling is attached
     * here.
     */
    @NonNull
    public final AppCompatButton acceptButton;

    @NonNull
    public final LottieAnimationView animationIncoming;

    @NonNull
    public final ShapeableImageView healingSessionTypeIcon;

    @NonNull
    public final AppCompatTextView inReceiveChatRequestSubtitle;

    @NonNull
    public final AppCompatTextView inReceiveChatRequestText;

    @NonNull
    public final AppCompatButton rejectButton;

    private FragmentIncomingSessionRequestBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton acceptButton, @NonNull LottieAnimationView animationIncoming,
            @NonNull ShapeableImageView healingSessionTypeIcon,
            @NonNull AppCompatTextView inReceiveChatRequestSubtitle,
            @NonNull AppCompatTextView inReceiveChatRequestText,
            @NonNull AppCompatButton rejectButton) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.animationIncoming = animationIncoming;
        this.healingSessionTypeIcon = healingSessionTypeIcon;
        this.inReceiveChatRequestSubtitle = inReceiveChatRequestSubtitle;
        this.inReceiveChatRequestText = inReceiveChatRequestText;
        this.rejectButton = rejectButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIncomingSessionRequestBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIncomingSessionRequestBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand so that bind gets the layout root. Calling with
        // attachToParent true and a null parent ends in NullPointerException from addView.
        View root = inflater.inflate(R.layout.fragment_incoming_session_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIncomingSessionRequestBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Example: if accept_button exists but animation_incoming does not, the block exits
            // with id equal to R.id.animation_incoming, and the message names that resource.
            id = R.id.accept_button;
            AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.animation_incoming;
            LottieAnimationView animationIncoming = ViewBindings.findChildViewById(rootView, id);
            if (animationIncoming == null) {
                break missingId;
            }

            id = R.id.healing_session_type_icon;
            ShapeableImageView healingSessionTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (healingSessionTypeIcon == null) {
                break missingId;
            }

            id = R.id.in_receive_chat_request_subtitle;
            AppCompatTextView inReceiveChatRequestSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (inReceiveChatRequestSubtitle == null) {
                break missingId;
            }

            id = R.id.in_receive_chat_request_text;
            AppCompatTextView inReceiveChatRequestText = ViewBindings.findChildViewById(rootView, id);
            if (inReceiveChatRequestText == null) {
                break missingId;
            }

            id = R.id.reject_button;
            AppCompatButton rejectButton = ViewBindings.findChildViewById(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded, so every field of the new binding is
            // non-null.
            return new FragmentIncomingSessionRequestBinding((ConstraintLayout) rootView, acceptButton,
                    animationIncoming, healingSessionTypeIcon, inReceiveChatRequestSubtitle,
                    inReceiveChatRequestText, rejectButton);
        }
        // Runs only after a break, when id holds the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
