/*
 * Binds the fragment_any_user_inbox layout, whose root is a CoordinatorLayout, to typed fields for
 * toolbar buttons, recycler views, offer timer texts, a floating refresh button and three included
 * sub-layouts. The inflate overloads produce a root view and pass it to bind, which checks each id
 * in a fixed order and throws on the first one absent. For an included layout, bind finds the
 * included root view and hands it to that layout's own binding class, storing the resulting
 * binding object rather than the view. The root itself fills two fields: the private rootView and
 * the public userInboxCoordinatorLayout.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvodor.healing.databinding.FragmentSessionModerationDialogBinding;
import com.obvodor.healing.databinding.LayoutInputFieldInInboxWithReplyBinding;
import com.obvodor.inbox.R;

public final class FragmentAnyUserInboxBinding implements ViewBinding {
  /**
   * Same object as userInboxCoordinatorLayout, because bind passes the root, cast to
   * CoordinatorLayout, for both arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView aiEnabledTextView;

  @NonNull
  public final ConstraintLayout anyUserInboxContainer;

  @NonNull
  public final ConstraintLayout chatBottomBar;

  @NonNull
  public final RecyclerView chatStickersRcv;

  /**
   * A nested binding object rather than a view; reach the included layout's views through its own
   * fields.
   */
  @NonNull
  public final LayoutInboxUserInfoInToolbarBinding includeLayoutInboxUserInfoInToolbar;

  /**
   * Its type comes from the com.obvodor.healing.databinding package, so the members available here
   * are whatever that binding class declares.
   */
  @NonNull
  public final LayoutInputFieldInInboxWithReplyBinding includeLayoutInputFieldWithReply;

  @NonNull
  public final FrameLayout introViewFrame;

  @NonNull
  public final AppCompatImageView largeImageView;

  @NonNull
  public final AppCompatTextView largeUserName;

  @NonNull
  public final RecyclerView loadMoreView;

  @NonNull
  public final LinearLayoutCompat moderationPromptContainer;

  @NonNull
  public final AppCompatTextView offerEndsInTv;

  @NonNull
  public final ConstraintLayout offerTextAndTimerLl;

  @NonNull
  public final AppCompatTextView offerTimerTv;

  @NonNull
  public final FloatingActionButton refreshFab;

  /**
   * Also a nested binding from com.obvodor.healing.databinding, built from the view found under
   * session_moderation_include_layout.
   */
  @NonNull
  public final FragmentSessionModerationDialogBinding sessionModerationIncludeLayout;

  @NonNull
  public final LinearLayoutCompat swipeContainer;

  @NonNull
  public final AppCompatImageView toolbarCallBt;

  @NonNull
  public final AppCompatImageView toolbarChatBt;

  /**
   * Written fully qualified here, in the constructor and in bind, and typed as the AppCompat
   * Toolbar; a view of another class under toolbar_inbox fails at the assignment in bind.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarInbox;

  @NonNull
  public final AppCompatImageView toolbarVideoCallBt;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout userInboxCoordinatorLayout;

  /**
   * Private; only bind calls it, passing the root plus 22 values in field order, and only after
   * every id lookup has succeeded.
   */
  private FragmentAnyUserInboxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView aiEnabledTextView,
      @NonNull ConstraintLayout anyUserInboxContainer, @NonNull ConstraintLayout chatBottomBar,
      @NonNull RecyclerView chatStickersRcv,
      @NonNull LayoutInboxUserInfoInToolbarBinding includeLayoutInboxUserInfoInToolbar,
      @NonNull LayoutInputFieldInInboxWithReplyBinding includeLayoutInputFieldWithReply,
      @NonNull FrameLayout introViewFrame, @NonNull AppCompatImageView largeImageView,
      @NonNull AppCompatTextView largeUserName, @NonNull RecyclerView loadMoreView,
      @NonNull LinearLayoutCompat moderationPromptContainer, @NonNull AppCompatTextView offerEndsInTv,
      @NonNull ConstraintLayout offerTextAndTimerLl, @NonNull AppCompatTextView offerTimerTv,
      @NonNull FloatingActionButton refreshFab,
      @NonNull FragmentSessionModerationDialogBinding sessionModerationIncludeLayout,
      @NonNull LinearLayoutCompat swipeContainer, @NonNull AppCompatImageView toolbarCallBt,
      @NonNull AppCompatImageView toolbarChatBt, @NonNull androidx.appcompat.widget.Toolbar toolbarInbox,
      @NonNull AppCompatImageView toolbarVideoCallBt,
      @NonNull CoordinatorLayout userInboxCoordinatorLayout) {
    this.rootView = rootView;
    this.aiEnabledTextView = aiEnabledTextView;
    this.anyUserInboxContainer = anyUserInboxContainer;
    this.chatBottomBar = chatBottomBar;
    this.chatStickersRcv = chatStickersRcv;
    this.includeLayoutInboxUserInfoInToolbar = includeLayoutInboxUserInfoInToolbar;
    this.includeLayoutInputFieldWithReply = includeLayoutInputFieldWithReply;
    this.introViewFrame = introViewFrame;
    this.largeImageView = largeImageView;
    this.largeUserName = largeUserName;
    this.loadMoreView = loadMoreView;
    this.moderationPromptContainer = moderationPromptContainer;
    this.offerEndsInTv = offerEndsInTv;
    this.offerTextAndTimerLl = offerTextAndTimerLl;
    this.offerTimerTv = offerTimerTv;
    this.refreshFab = refreshFab;
    this.sessionModerationIncludeLayout = sessionModerationIncludeLayout;
    this.swipeContainer = swipeContainer;
    this.toolbarCallBt = toolbarCallBt;
    this.toolbarChatBt = toolbarChatBt;
    this.toolbarInbox = toolbarInbox;
    this.toolbarVideoCallBt = toolbarVideoCallBt;
    this.userInboxCoordinatorLayout = userInboxCoordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnyUserInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnyUserInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_any_user_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and the first absent id ends the search, so a layout lacking both
   * chat_bottom_bar and refresh_fab reports only chat_bottom_bar. Each result of findChildViewById
   * is assigned to its declared type, so a view of a different class under the right id throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static FragmentAnyUserInboxBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this label leaves id set to the lookup that failed and falls through to the
    // throw after the block.
    missingId: {
      id = R.id.ai_enabled_text_view;
      AppCompatTextView aiEnabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (aiEnabledTextView == null) {
        break missingId;
      }

      id = R.id.any_user_inbox_container;
      ConstraintLayout anyUserInboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (anyUserInboxContainer == null) {
        break missingId;
      }

      id = R.id.chat_bottom_bar;
      ConstraintLayout chatBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomBar == null) {
        break missingId;
      }

      id = R.id.chat_stickers_rcv;
      RecyclerView chatStickersRcv = ViewBindings.findChildViewById(rootView, id);
      if (chatStickersRcv == null) {
        break missingId;
      }

      id = R.id.include_layout_inbox_user_info_in_toolbar;
      // Held as a plain View first; a null here is reported under this outer id before the nested
      // binding's bind is ever called.
      View includeLayoutInboxUserInfoInToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutInboxUserInfoInToolbar == null) {
        break missingId;
      }
      // The nested bind is handed the found view as its root, so any failure inside it arises in
      // that call and not through this method's labeled block.
      LayoutInboxUserInfoInToolbarBinding binding_includeLayoutInboxUserInfoInToolbar = LayoutInboxUserInfoInToolbarBinding.bind(includeLayoutInboxUserInfoInToolbar);

      id = R.id.include_layout_input_field_with_reply;
      View includeLayoutInputFieldWithReply = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutInputFieldWithReply == null) {
        break missingId;
      }
      LayoutInputFieldInInboxWithReplyBinding binding_includeLayoutInputFieldWithReply = LayoutInputFieldInInboxWithReplyBinding.bind(includeLayoutInputFieldWithReply);

      id = R.id.intro_view_frame;
      FrameLayout introViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (introViewFrame == null) {
        break missingId;
      }

      id = R.id.large_image_view;
      AppCompatImageView largeImageView = ViewBindings.findChildViewById(rootView, id);
      if (largeImageView == null) {
        break missingId;
      }

      id = R.id.large_user_name;
      AppCompatTextView largeUserName = ViewBindings.findChildViewById(rootView, id);
      if (largeUserName == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike its neighbours, and the field keeps that name as
      // it stands.
      id = R.id.loadMoreView;
      RecyclerView loadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }

      id = R.id.moderation_prompt_container;
      LinearLayoutCompat moderationPromptContainer = ViewBindings.findChildViewById(rootView, id);
      if (moderationPromptContainer == null) {
        break missingId;
      }

      id = R.id.offer_ends_in_tv;
      AppCompatTextView offerEndsInTv = ViewBindings.findChildViewById(rootView, id);
      if (offerEndsInTv == null) {
        break missingId;
      }

      id = R.id.offer_text_and_timer_ll;
      ConstraintLayout offerTextAndTimerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerTextAndTimerLl == null) {
        break missingId;
      }

      id = R.id.offer_timer_tv;
      AppCompatTextView offerTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (offerTimerTv == null) {
        break missingId;
      }

      id = R.id.refresh_fab;
      FloatingActionButton refreshFab = ViewBindings.findChildViewById(rootView, id);
      if (refreshFab == null) {
        break missingId;
      }

      id = R.id.session_moderation_include_layout;
      View sessionModerationIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionModerationIncludeLayout == null) {
        break missingId;
      }
      // Same two steps as the earlier includes: confirm that the included root exists, then build
      // its binding from it.
      FragmentSessionModerationDialogBinding binding_sessionModerationIncludeLayout = FragmentSessionModerationDialogBinding.bind(sessionModerationIncludeLayout);

      id = R.id.swipe_container;
      LinearLayoutCompat swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_call_bt;
      AppCompatImageView toolbarCallBt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCallBt == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_bt;
      AppCompatImageView toolbarChatBt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatBt == null) {
        break missingId;
      }

      id = R.id.toolbar_inbox;
      androidx.appcompat.widget.Toolbar toolbarInbox = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInbox == null) {
        break missingId;
      }

      id = R.id.toolbar_video_call_bt;
      AppCompatImageView toolbarVideoCallBt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVideoCallBt == null) {
        break missingId;
      }

      // No lookup for this field: the root serves as it, so this cast and the one in the
      // constructor call test the same object.
      CoordinatorLayout userInboxCoordinatorLayout = (CoordinatorLayout) rootView;

      return new FragmentAnyUserInboxBinding((CoordinatorLayout) rootView, aiEnabledTextView,
          anyUserInboxContainer, chatBottomBar, chatStickersRcv,
          binding_includeLayoutInboxUserInfoInToolbar, binding_includeLayoutInputFieldWithReply,
          introViewFrame, largeImageView, largeUserName, loadMoreView, moderationPromptContainer,
          offerEndsInTv, offerTextAndTimerLl, offerTimerTv, refreshFab,
          binding_sessionModerationIncludeLayout, swipeContainer, toolbarCallBt, toolbarChatBt,
          toolbarInbox, toolbarVideoCallBt, userInboxCoordinatorLayout);
    }
    // Reached only through a break; getResourceName turns the stored int into a readable name, for
    // example one ending in id/refresh_fab when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
