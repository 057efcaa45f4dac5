/*
 * Inflates the send-message dialog layout, rooted in a FrameLayout, and binds a progress bar, a
 * button and two text views to final fields. The one-argument inflate forwards to the
 * three-argument one, which inflates without attaching, attaches on request and then calls bind.
 * bind can also be used alone on a view tree built elsewhere. Either a fully populated binding
 * comes back or a NullPointerException names the first id not found.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;

public final class FragmentSendMessageInInboxDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton sendMessage;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Only bind constructs this, after checking that each of the four views exists.
   */
  private FragmentSendMessageInInboxDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton sendMessage,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.sendMessage = sendMessage;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendMessageInInboxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendMessageInInboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attach stays false so the layout root itself
    // reaches bind; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_send_message_in_inbox_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendMessageInInboxDialogBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_message;
      AppCompatButton sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; the returned binding's getRoot
      // gives back that same object.
      return new FragmentSendMessageInInboxDialogBinding((FrameLayout) rootView, progressBar,
          sendMessage, textView1, textView2);
    }
    // If textView1 and textView2 were both absent, only textView1's name appears, since the block
    // exits at the first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
