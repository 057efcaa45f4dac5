/*
 * Binds the ongoing-chat toolbar layout, which holds a thumbnail, name and status text plus
 * nickname, recharge, report and exit controls. inflate creates the views from the layout resource
 * and passes the root to bind. bind looks up eight children by id, reuses the root for one more
 * field, and throws with the first missing id. The resulting fields are final and fixed for the
 * binding's life.
 */
package com.obvodor.healing.databinding;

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

import com.obvodor.healing.R;

public final class LayoutOngoingChatToolbarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addNicknameBt;

  @NonNull
  public final AppCompatTextView exitChat;

  /**
   * This is the same object as rootView. bind fills it by casting the root, so it and getRoot()
   * refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutOngoingChatToolbarItem;

  @NonNull
  public final ConstraintLayout linearLayoutCompat5;

  @NonNull
  public final AppCompatButton rechargeBt;

  @NonNull
  public final AppCompatButton reportChatSession;

  @NonNull
  public final AppCompatTextView userChatStatus;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatImageView userThumbnail;

  private LayoutOngoingChatToolbarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addNicknameBt, @NonNull AppCompatTextView exitChat,
      @NonNull ConstraintLayout layoutOngoingChatToolbarItem,
      @NonNull ConstraintLayout linearLayoutCompat5, @NonNull AppCompatButton rechargeBt,
      @NonNull AppCompatButton reportChatSession, @NonNull AppCompatTextView userChatStatus,
      @NonNull AppCompatTextView userName, @NonNull AppCompatImageView userThumbnail) {
    this.rootView = rootView;
    this.addNicknameBt = addNicknameBt;
    this.exitChat = exitChat;
    this.layoutOngoingChatToolbarItem = layoutOngoingChatToolbarItem;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.rechargeBt = rechargeBt;
    this.reportChatSession = reportChatSession;
    this.userChatStatus = userChatStatus;
    this.userName = userName;
    this.userThumbnail = userThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOngoingChatToolbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOngoingChatToolbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from it while
    // returning the inflated view itself. The explicit addView then attaches it, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_ongoing_chat_toolbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOngoingChatToolbarItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // On any null lookup, break jumps past the constructor call to the throw below, with id
    // holding the id just tried.
    missingId: {
      id = R.id.add_nickname_bt;
      AppCompatImageView addNicknameBt = ViewBindings.findChildViewById(rootView, id);
      if (addNicknameBt == null) {
        break missingId;
      }

      id = R.id.exit_chat;
      AppCompatTextView exitChat = ViewBindings.findChildViewById(rootView, id);
      if (exitChat == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so the root's own
      // view is taken by a cast. No id is set here because this step cannot fail.
      ConstraintLayout layoutOngoingChatToolbarItem = (ConstraintLayout) rootView;

      id = R.id.linearLayoutCompat5;
      ConstraintLayout linearLayoutCompat5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat5 == null) {
        break missingId;
      }

      id = R.id.recharge_bt;
      AppCompatButton rechargeBt = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBt == null) {
        break missingId;
      }

      id = R.id.report_chat_session;
      AppCompatButton reportChatSession = ViewBindings.findChildViewById(rootView, id);
      if (reportChatSession == null) {
        break missingId;
      }

      id = R.id.user_chat_status;
      AppCompatTextView userChatStatus = ViewBindings.findChildViewById(rootView, id);
      if (userChatStatus == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_thumbnail;
      AppCompatImageView userThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (userThumbnail == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutOngoingChatToolbarItem. It
      // must be a ConstraintLayout for either cast to succeed.
      return new LayoutOngoingChatToolbarItemBinding((ConstraintLayout) rootView, addNicknameBt,
          exitChat, layoutOngoingChatToolbarItem, linearLayoutCompat5, rechargeBt,
          reportChatSession, userChatStatus, userName, userThumbnail);
    }
    // For example, if add_nickname_bt and exit_chat are found but linearLayoutCompat5 is not, id
    // equals R.id.linearLayoutCompat5. The message then ends with its resource name, such as
    // <package>:id/linearLayoutCompat5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
