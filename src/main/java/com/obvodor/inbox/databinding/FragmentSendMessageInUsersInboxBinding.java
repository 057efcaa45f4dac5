/*
 * Holds typed references to the views of the fragment_send_message_in_users_inbox layout, whose
 * root is a FrameLayout. Both inflate overloads build the view tree and pass it to bind, and only
 * bind calls the private constructor. bind looks up six child views by id in a fixed order, so
 * every instance has all of them set. A view that cannot be found makes bind throw a
 * NullPointerException naming that id.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvodor.inbox.R;

public final class FragmentSendMessageInUsersInboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final TextInputEditText messageInputEditText;

  @NonNull
  public final ContentLoadingProgressBar progressBarLoading;

  @NonNull
  public final MaterialButton sendMessageButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private, so instances come only through bind, and the arguments are stored without further
   * checks.
   */
  private FragmentSendMessageInUsersInboxBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull TextInputEditText messageInputEditText,
      @NonNull ContentLoadingProgressBar progressBarLoading,
      @NonNull MaterialButton sendMessageButton, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.messageInputEditText = messageInputEditText;
    this.progressBarLoading = progressBarLoading;
    this.sendMessageButton = sendMessageButton;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendMessageInUsersInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendMessageInUsersInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, while a non-null parent still supplies layout
    // params. Attaching is done by hand below, so a true attachToParent with a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout.fragment_send_message_in_users_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendMessageInUsersInboxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found.
    // For example, if message_input_edit_text is absent, the two text views are found, id stays at
    // message_input_edit_text, and the error names it.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.message_input_edit_text;
      TextInputEditText messageInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageInputEditText == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ContentLoadingProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.send_message_button;
      MaterialButton sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentSendMessageInUsersInboxBinding((FrameLayout) rootView, appCompatTextView2,
          appCompatTextView3, messageInputEditText, progressBarLoading, sendMessageButton,
          textInputLayout);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
