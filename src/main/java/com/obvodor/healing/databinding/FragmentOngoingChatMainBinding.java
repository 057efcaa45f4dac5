/*
 * Wraps the view tree of the ongoing chat screen in an object whose public final fields hold each
 * required child view, so callers reach views without their own findViewById calls. The inflate
 * overloads build the tree from R.layout.fragment_ongoing_chat_main and hand its root to bind.
 * bind looks up every required child by id, wraps the two included sub-layouts in their own
 * binding classes, and either builds the instance or throws for the first id it cannot find. An
 * instance holds nothing beyond these references, which are fixed once the constructor runs.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate, and a
 * created instance has every field non-null.
 */
public final class FragmentOngoingChatMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * narrower CoordinatorLayout return type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView aiListenerTv;

  @NonNull
  public final ConstraintLayout chatBottomBar;

  @NonNull
  public final LinearLayoutCompat chatBottomContainers;

  @NonNull
  public final FragmentContainerView emojiFragmentHost;

  @NonNull
  public final ConstraintLayout emojiTabLayoutContainer;

  @NonNull
  public final LinearLayoutCompat greetingsTemplatesLl;

  /**
   * Holds a nested binding rather than a view: the include at include_layout_chat_toolbar is
   * wrapped by LayoutOngoingChatToolbarItemBinding, and the included views are reached through
   * that object's own fields.
   */
  @NonNull
  public final LayoutOngoingChatToolbarItemBinding includeLayoutChatToolbar;

  @NonNull
  public final AppCompatImageView insertEmojiIv;

  @NonNull
  public final RecyclerView loadMoreView;

  @NonNull
  public final ConstraintLayout mainChatLayout;

  @NonNull
  public final LinearLayoutCompat moderationPromptContainer;

  @NonNull
  public final AppCompatImageView openCameraBt;

  @NonNull
  public final AppCompatImageView sendMessageButton;

  /**
   * Like includeLayoutChatToolbar, this is a nested binding built from the view found at
   * session_moderation_include_layout, not the view itself.
   */
  @NonNull
  public final FragmentSessionModerationDialogBinding sessionModerationIncludeLayout;

  @NonNull
  public final AppCompatTextView timeLeftForChat;

  @NonNull
  public final LinearLayoutCompat toolbarChat;

  @NonNull
  public final AppCompatEditText typeMessageEditText;

  /**
   * Only stores its arguments; bind checks that each view exists and that the root has the right
   * type before calling this.
   */
  private FragmentOngoingChatMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView aiListenerTv, @NonNull ConstraintLayout chatBottomBar,
      @NonNull LinearLayoutCompat chatBottomContainers,
      @NonNull FragmentContainerView emojiFragmentHost,
      @NonNull ConstraintLayout emojiTabLayoutContainer,
      @NonNull LinearLayoutCompat greetingsTemplatesLl,
      @NonNull LayoutOngoingChatToolbarItemBinding includeLayoutChatToolbar,
      @NonNull AppCompatImageView insertEmojiIv, @NonNull RecyclerView loadMoreView,
      @NonNull ConstraintLayout mainChatLayout,
      @NonNull LinearLayoutCompat moderationPromptContainer,
      @NonNull AppCompatImageView openCameraBt, @NonNull AppCompatImageView sendMessageButton,
      @NonNull FragmentSessionModerationDialogBinding sessionModerationIncludeLayout,
      @NonNull AppCompatTextView timeLeftForChat, @NonNull LinearLayoutCompat toolbarChat,
      @NonNull AppCompatEditText typeMessageEditText) {
    this.rootView = rootView;
    this.aiListenerTv = aiListenerTv;
    this.chatBottomBar = chatBottomBar;
    this.chatBottomContainers = chatBottomContainers;
    this.emojiFragmentHost = emojiFragmentHost;
    this.emojiTabLayoutContainer = emojiTabLayoutContainer;
    this.greetingsTemplatesLl = greetingsTemplatesLl;
    this.includeLayoutChatToolbar = includeLayoutChatToolbar;
    this.insertEmojiIv = insertEmojiIv;
    this.loadMoreView = loadMoreView;
    this.mainChatLayout = mainChatLayout;
    this.moderationPromptContainer = moderationPromptContainer;
    this.openCameraBt = openCameraBt;
    this.sendMessageButton = sendMessageButton;
    this.sessionModerationIncludeLayout = sessionModerationIncludeLayout;
    this.timeLeftForChat = timeLeftForChat;
    this.toolbarChat = toolbarChat;
    this.typeMessageEditText = typeMessageEditText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent LayoutParams to
   * resolve against; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentOngoingChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOngoingChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build LayoutParams from the root's layout attributes, and attaching is done by
    // hand below so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_ongoing_chat_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOngoingChatMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the first
    // required view that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.ai_listener_tv;
      AppCompatTextView aiListenerTv = ViewBindings.findChildViewById(rootView, id);
      if (aiListenerTv == null) {
        break missingId;
      }

      id = R.id.chat_bottom_bar;
      ConstraintLayout chatBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomBar == null) {
        break missingId;
      }

      id = R.id.chat_bottom_containers;
      LinearLayoutCompat chatBottomContainers = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomContainers == null) {
        break missingId;
      }

      id = R.id.emoji_fragment_host;
      FragmentContainerView emojiFragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (emojiFragmentHost == null) {
        break missingId;
      }

      id = R.id.emoji_tab_layout_container;
      ConstraintLayout emojiTabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiTabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.greetings_templates_ll;
      LinearLayoutCompat greetingsTemplatesLl = ViewBindings.findChildViewById(rootView, id);
      if (greetingsTemplatesLl == null) {
        break missingId;
      }

      id = R.id.include_layout_chat_toolbar;
      // The include is fetched as a plain View and only then handed to the nested bind, which
      // checks the included layout's own required ids and can throw its own missing-view
      // exception.
      View includeLayoutChatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutChatToolbar == null) {
        break missingId;
      }
      LayoutOngoingChatToolbarItemBinding binding_includeLayoutChatToolbar = LayoutOngoingChatToolbarItemBinding.bind(includeLayoutChatToolbar);

      id = R.id.insert_emoji_iv;
      AppCompatImageView insertEmojiIv = ViewBindings.findChildViewById(rootView, id);
      if (insertEmojiIv == null) {
        break missingId;
      }

      id = R.id.loadMoreView;
      RecyclerView loadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }

      // Field names are the ids in camel case, so mainChat_layout becomes mainChatLayout; renaming
      // an id in the layout renames the field that callers use.
      id = R.id.mainChat_layout;
      ConstraintLayout mainChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainChatLayout == null) {
        break missingId;
      }

      id = R.id.moderation_prompt_container;
      LinearLayoutCompat moderationPromptContainer = ViewBindings.findChildViewById(rootView, id);
      if (moderationPromptContainer == null) {
        break missingId;
      }

      id = R.id.open_camera_bt;
      AppCompatImageView openCameraBt = ViewBindings.findChildViewById(rootView, id);
      if (openCameraBt == null) {
        break missingId;
      }

      id = R.id.send_message_button;
      AppCompatImageView sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.session_moderation_include_layout;
      View sessionModerationIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionModerationIncludeLayout == null) {
        break missingId;
      }
      FragmentSessionModerationDialogBinding binding_sessionModerationIncludeLayout = FragmentSessionModerationDialogBinding.bind(sessionModerationIncludeLayout);

      id = R.id.time_left_for_chat;
      AppCompatTextView timeLeftForChat = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftForChat == null) {
        break missingId;
      }

      id = R.id.toolbar_chat;
      LinearLayoutCompat toolbarChat = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChat == null) {
        break missingId;
      }

      id = R.id.type_message_edit_text;
      AppCompatEditText typeMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (typeMessageEditText == null) {
        break missingId;
      }

      // The cast assumes the given root is a CoordinatorLayout; binding any other view type that
      // holds these ids throws ClassCastException here.
      return new FragmentOngoingChatMainBinding((CoordinatorLayout) rootView, aiListenerTv,
          chatBottomBar, chatBottomContainers, emojiFragmentHost, emojiTabLayoutContainer,
          greetingsTemplatesLl, binding_includeLayoutChatToolbar, insertEmojiIv, loadMoreView,
          mainChatLayout, moderationPromptContainer, openCameraBt, sendMessageButton,
          binding_sessionModerationIncludeLayout, timeLeftForChat, toolbarChat, typeMessageEditText);
    }
    // Reached only by a break, so id holds the missing view's id. getResourceName turns it into a
    // package:id/name string, so a missing chat_bottom_bar gives a message ending in
    // id/chat_bottom_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
