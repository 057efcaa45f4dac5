/*
 * Binds a reply layout whose LinearLayoutCompat root holds a scroll view and a text view. The
 * inflate methods build the tree and pass its root to bind, which finds the two children by ID and
 * throws a NullPointerException naming the first one missing. replyLayout and the private rootView
 * are the same root object.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutReply1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView replyContent;

  /**
   * Set to the root in bind, not found by ID, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat replyLayout;

  @NonNull
  public final ScrollView replyScrollview;

  private LayoutReply1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView replyContent, @NonNull LinearLayoutCompat replyLayout,
      @NonNull ScrollView replyScrollview) {
    this.rootView = rootView;
    this.replyContent = replyContent;
    this.replyLayout = replyLayout;
    this.replyScrollview = replyScrollview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReply1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReply1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attachment happens below, so bind gets the inflated
    // root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reply_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReply1Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    missingId: {
      id = R.id.reply_content;
      AppCompatTextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root of another type throws ClassCastException
      // after reply_content is found but before reply_scrollview is checked.
      LinearLayoutCompat replyLayout = (LinearLayoutCompat) rootView;

      id = R.id.reply_scrollview;
      ScrollView replyScrollview = ViewBindings.findChildViewById(rootView, id);
      if (replyScrollview == null) {
        break missingId;
      }

      return new LayoutReply1Binding((LinearLayoutCompat) rootView, replyContent, replyLayout,
          replyScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
