/*
 * Gives typed access to a block-or-skip prompt: a ConstraintLayout root with a title, a message
 * and two buttons. Both inflate overloads end in bind, and bind looks up the four children in
 * field order, stopping at the first absent one. The result exposes these views as final fields
 * for the caller to fill and wire.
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

import com.obvodor.healing.R;

public final class LayoutFairBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton blockBt;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final AppCompatButton skipBt;

  @NonNull
  public final AppCompatTextView titleTv;

  private LayoutFairBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton blockBt, @NonNull AppCompatTextView messageTv,
      @NonNull AppCompatButton skipBt, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.blockBt = blockBt;
    this.messageTv = messageTv;
    this.skipBt = skipBt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFairBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, and with no parent the inflater has nothing to take layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFairBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding happens below when asked. attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_fair_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFairBlockBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the exception.
    int id;
    missingId: {
      id = R.id.blockBt;
      AppCompatButton blockBt = ViewBindings.findChildViewById(rootView, id);
      if (blockBt == null) {
        break missingId;
      }

      id = R.id.message_tv;
      AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.skip_bt;
      AppCompatButton skipBt = ViewBindings.findChildViewById(rootView, id);
      if (skipBt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast requires a ConstraintLayout root and
      // otherwise throws a ClassCastException.
      return new LayoutFairBlockBinding((ConstraintLayout) rootView, blockBt, messageTv, skipBt,
          titleTv);
    }
    // Example: if skip_bt and title_tv are both absent, id holds the skip_bt id when the block is
    // left, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
