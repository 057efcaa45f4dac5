/*
 * Wraps the fragment_demo_chat_window_dialog layout in a holder for a CoordinatorLayout root,
 * eight plain child views and two nested holders for included sub-layouts. bind finds each child
 * by id; for the two included layouts it then hands the found view to that layout's own bind, so
 * the nested holders are fully checked before this one is built. Both inflate overloads end in
 * bind and the private constructor only stores the results, so a returned holder has every field
 * set.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.databinding.LayoutInputFieldInInboxWithReplyBinding;
import com.obvodor.inbox.databinding.LayoutInboxUserInfoInToolbarBinding;
import com.obvodor.obvodor.R;

public final class FragmentDemoChatWindowDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout anyUserInboxContainer;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout chatBottomBar;

  @NonNull
  public final AppCompatTextView exitBt;

  /**
   * Holds the nested holder for the included layout found under
   * include_layout_input_field_with_reply, not the view itself; its own fields reach the views
   * inside that include.
   */
  @NonNull
  public final LayoutInputFieldInInboxWithReplyBinding includeLayoutInputFieldWithReply;

  @NonNull
  public final LayoutInboxUserInfoInToolbarBinding includeUserInfoInToolbar;

  @NonNull
  public final RecyclerView loadMoreView;

  @NonNull
  public final AppCompatImageView toolbarCallBt;

  @NonNull
  public final Toolbar toolbarInbox;

  @NonNull
  public final AppCompatImageView toolbarVideoCallBt;

  private FragmentDemoChatWindowDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout anyUserInboxContainer, @NonNull ConstraintLayout bottomSheet,
      @NonNull ConstraintLayout chatBottomBar, @NonNull AppCompatTextView exitBt,
      @NonNull LayoutInputFieldInInboxWithReplyBinding includeLayoutInputFieldWithReply,
      @NonNull LayoutInboxUserInfoInToolbarBinding includeUserInfoInToolbar,
      @NonNull RecyclerView loadMoreView, @NonNull AppCompatImageView toolbarCallBt,
      @NonNull Toolbar toolbarInbox, @NonNull AppCompatImageView toolbarVideoCallBt) {
    this.rootView = rootView;
    this.anyUserInboxContainer = anyUserInboxContainer;
    this.bottomSheet = bottomSheet;
    this.chatBottomBar = chatBottomBar;
    this.exitBt = exitBt;
    this.includeLayoutInputFieldWithReply = includeLayoutInputFieldWithReply;
    this.includeUserInfoInToolbar = includeUserInfoInToolbar;
    this.loadMoreView = loadMoreView;
    this.toolbarCallBt = toolbarCallBt;
    this.toolbarInbox = toolbarInbox;
    this.toolbarVideoCallBt = toolbarVideoCallBt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoChatWindowDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoChatWindowDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is done by the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_demo_chat_window_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoChatWindowDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id naming the failed view; reaching
    // the code after the block always means a failure, since success returns inside.
    missingId: {
      id = R.id.any_user_inbox_container;
      ConstraintLayout anyUserInboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (anyUserInboxContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.chat_bottom_bar;
      ConstraintLayout chatBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomBar == null) {
        break missingId;
      }

      id = R.id.exit_bt;
      AppCompatTextView exitBt = ViewBindings.findChildViewById(rootView, id);
      if (exitBt == null) {
        break missingId;
      }

      id = R.id.include_layout_input_field_with_reply;
      // Found as a plain View because only its id is checked here; its type and children are
      // checked by the nested bind on the next line.
      View includeLayoutInputFieldWithReply = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutInputFieldWithReply == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so a view missing inside the
      // include throws from that bind with its own message, even when toolbar ids further down are
      // also absent.
      LayoutInputFieldInInboxWithReplyBinding binding_includeLayoutInputFieldWithReply = LayoutInputFieldInInboxWithReplyBinding.bind(includeLayoutInputFieldWithReply);

      id = R.id.include_user_info_in_toolbar;
      View includeUserInfoInToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeUserInfoInToolbar == null) {
        break missingId;
      }
      // Same two-step lookup as the input-field include: the id is checked above, then this
      // layout's own bind checks its inner views.
      LayoutInboxUserInfoInToolbarBinding binding_includeUserInfoInToolbar = LayoutInboxUserInfoInToolbarBinding.bind(includeUserInfoInToolbar);

      id = R.id.loadMoreView;
      RecyclerView loadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }

      id = R.id.toolbar_call_bt;
      AppCompatImageView toolbarCallBt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCallBt == null) {
        break missingId;
      }

      id = R.id.toolbar_inbox;
      Toolbar toolbarInbox = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInbox == null) {
        break missingId;
      }

      id = R.id.toolbar_video_call_bt;
      AppCompatImageView toolbarVideoCallBt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVideoCallBt == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root; the two nested holders are passed in place of
      // the raw include views found above.
      return new FragmentDemoChatWindowDialogBinding((CoordinatorLayout) rootView,
          anyUserInboxContainer, bottomSheet, chatBottomBar, exitBt,
          binding_includeLayoutInputFieldWithReply, binding_includeUserInfoInToolbar, loadMoreView,
          toolbarCallBt, toolbarInbox, toolbarVideoCallBt);
    }
    // id still holds the last id tried, which is the one that failed, because every earlier
    // success overwrote it before moving on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
