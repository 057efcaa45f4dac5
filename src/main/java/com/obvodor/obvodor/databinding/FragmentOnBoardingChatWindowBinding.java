/*
 * Binds the chat-window layout R.layout.fragment_on_boarding_chat_window. Ten fields are plain
 * child views found by id. Two fields are bindings of other modules' included layouts, built by
 * passing each include's root to that binding's own bind. Both inflate overloads pass the inflated
 * root to bind. bind checks ids in field order and throws a NullPointerException naming the first
 * missing one, or else calls the private constructor with a ConstraintLayout root.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.databinding.LayoutInputFieldInInboxWithReplyBinding;
import com.obvodor.inbox.databinding.LayoutInboxUserInfoInToolbarBinding;
import com.obvodor.obvodor.R;

public final class FragmentOnBoardingChatWindowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat actionBtnContainer;

    @NonNull
    public final AppCompatButton callBt;

    @NonNull
    public final ConstraintLayout chatBottomBar;

    @NonNull
    public final AppCompatButton chatBt;

    @NonNull
    public final LinearLayoutCompat feedbacksContainer;

    /**
     * Holds a binding object built over the included layout's root, not the view itself; its inner
     * views are reached through that object's own fields.
     */
    @NonNull
    public final LayoutInboxUserInfoInToolbarBinding includeLayoutInboxUserInfoInToolbar;

    @NonNull
    public final LayoutInputFieldInInboxWithReplyBinding includeLayoutInputFieldWithReply;

    @NonNull
    public final AppCompatImageView sendMessageButton;

    @NonNull
    public final AppCompatImageView toolbarCallBt;

    @NonNull
    public final Toolbar toolbarChatWindow;

    @NonNull
    public final AppCompatImageView toolbarVideoCallBt;

    @NonNull
    public final AppCompatButton videoCallBt;

    /**
     * Private, so bind is the only caller; it stores the two nested bindings as objects already
     * built, alongside the direct views.
     */
    private FragmentOnBoardingChatWindowBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat actionBtnContainer, @NonNull AppCompatButton callBt,
            @NonNull ConstraintLayout chatBottomBar, @NonNull AppCompatButton chatBt,
            @NonNull LinearLayoutCompat feedbacksContainer,
            @NonNull LayoutInboxUserInfoInToolbarBinding includeLayoutInboxUserInfoInToolbar,
            @NonNull LayoutInputFieldInInboxWithReplyBinding includeLayoutInputFieldWithReply,
            @NonNull AppCompatImageView sendMessageButton,
            @NonNull AppCompatImageView toolbarCallBt, @NonNull Toolbar toolbarChatWindow,
            @NonNull AppCompatImageView toolbarVideoCallBt, @NonNull AppCompatButton videoCallBt) {
        this.rootView = rootView;
        this.actionBtnContainer = actionBtnContainer;
        this.callBt = callBt;
        this.chatBottomBar = chatBottomBar;
        this.chatBt = chatBt;
        this.feedbacksContainer = feedbacksContainer;
        this.includeLayoutInboxUserInfoInToolbar = includeLayoutInboxUserInfoInToolbar;
        this.includeLayoutInputFieldWithReply = includeLayoutInputFieldWithReply;
        this.sendMessageButton = sendMessageButton;
        this.toolbarCallBt = toolbarCallBt;
        this.toolbarChatWindow = toolbarChatWindow;
        this.toolbarVideoCallBt = toolbarVideoCallBt;
        this.videoCallBt = videoCallBt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnBoardingChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes are not applied and the
        // caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnBoardingChatWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does it only when asked, and a null parent
        // with attachToParent true fails there.
        View root = inflater.inflate(R.layout.fragment_on_boarding_chat_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnBoardingChatWindowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each failed lookup breaks out of this block with id set to the failing resource,
        // skipping the return and landing on the throw; the block cannot end without returning.
        missingId: {
            id = R.id.action_btn_container;
            LinearLayoutCompat actionBtnContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionBtnContainer == null) {
                break missingId;
            }

            id = R.id.call_bt;
            AppCompatButton callBt = ViewBindings.findChildViewById(rootView, id);
            if (callBt == null) {
                break missingId;
            }

            id = R.id.chat_bottom_bar;
            ConstraintLayout chatBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (chatBottomBar == null) {
                break missingId;
            }

            id = R.id.chat_bt;
            AppCompatButton chatBt = ViewBindings.findChildViewById(rootView, id);
            if (chatBt == null) {
                break missingId;
            }

            id = R.id.feedbacks_container;
            LinearLayoutCompat feedbacksContainer = ViewBindings.findChildViewById(rootView, id);
            if (feedbacksContainer == null) {
                break missingId;
            }

            id = R.id.include_layout_inbox_user_info_in_toolbar;
            // The include is looked up as a plain View, since only its presence is checked here;
            // its typed inner views are resolved by the nested bind on the next line.
            View includeLayoutInboxUserInfoInToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeLayoutInboxUserInfoInToolbar == null) {
                break missingId;
            }
            // The nested bind runs here, before the later outer ids are checked. It is therefore
            // built even if a later id is missing and the whole call then throws, and any
            // exception it raises comes ahead of those later checks.
            LayoutInboxUserInfoInToolbarBinding binding_includeLayoutInboxUserInfoInToolbar = LayoutInboxUserInfoInToolbarBinding.bind(includeLayoutInboxUserInfoInToolbar);

            id = R.id.include_layout_input_field_with_reply;
            View includeLayoutInputFieldWithReply = ViewBindings.findChildViewById(rootView, id);
            if (includeLayoutInputFieldWithReply == null) {
                break missingId;
            }
            // Same order rule as the other include: this nested binding is built after the first
            // include and the five direct views before it have passed, and before
            // send_message_button is looked up.
            LayoutInputFieldInInboxWithReplyBinding binding_includeLayoutInputFieldWithReply = LayoutInputFieldInInboxWithReplyBinding.bind(includeLayoutInputFieldWithReply);

            id = R.id.send_message_button;
            AppCompatImageView sendMessageButton = ViewBindings.findChildViewById(rootView, id);
            if (sendMessageButton == null) {
                break missingId;
            }

            id = R.id.toolbar_call_bt;
            AppCompatImageView toolbarCallBt = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCallBt == null) {
                break missingId;
            }

            id = R.id.toolbar_chat_window;
            // The declared type is androidx.appcompat's Toolbar, so the layout must use that class
            // for toolbar_chat_window; the platform android.widget.Toolbar would fail the
            // assignment's cast.
            Toolbar toolbarChatWindow = ViewBindings.findChildViewById(rootView, id);
            if (toolbarChatWindow == null) {
                break missingId;
            }

            id = R.id.toolbar_video_call_bt;
            AppCompatImageView toolbarVideoCallBt = ViewBindings.findChildViewById(rootView, id);
            if (toolbarVideoCallBt == null) {
                break missingId;
            }

            id = R.id.video_call_bt;
            AppCompatButton videoCallBt = ViewBindings.findChildViewById(rootView, id);
            if (videoCallBt == null) {
                break missingId;
            }

            // The root cast happens only after all twelve lookups and both nested binds succeed; a
            // root that is not a ConstraintLayout throws ClassCastException here.
            return new FragmentOnBoardingChatWindowBinding((ConstraintLayout) rootView,
                    actionBtnContainer, callBt, chatBottomBar, chatBt, feedbacksContainer,
                    binding_includeLayoutInboxUserInfoInToolbar,
                    binding_includeLayoutInputFieldWithReply, sendMessageButton, toolbarCallBt,
                    toolbarChatWindow, toolbarVideoCallBt, videoCallBt);
        }
        // Converts the int id of the first missing view into its package:type/name for the
        // message; an id that rootView's resources cannot resolve throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers either get a binding with every field set or this exception; no partial binding
        // is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
