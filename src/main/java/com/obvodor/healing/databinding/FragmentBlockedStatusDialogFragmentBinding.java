/*
 * Binds the fragment_blocked_status_dialog_fragment layout: a FrameLayout root holding three text
 * views, a button and two LinearLayoutCompat containers, each exposed as a public final field.
 * Either inflate overload produces the tree and hands it to bind, which resolves all six children
 * or throws. Callers therefore never receive a partly filled holder, and the fields cannot be
 * reassigned afterwards.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class FragmentBlockedStatusDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView blockReasonHeaderTv;

  @NonNull
  public final AppCompatButton gotItButton;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  @NonNull
  public final LinearLayoutCompat reasonsLl;

  @NonNull
  public final AppCompatTextView unblockTimeStamp;

  @NonNull
  public final AppCompatTextView unlockTv;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded; the references
   * are stored without further checks.
   */
  private FragmentBlockedStatusDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView blockReasonHeaderTv, @NonNull AppCompatButton gotItButton,
      @NonNull LinearLayoutCompat linearLayoutCompat4, @NonNull LinearLayoutCompat reasonsLl,
      @NonNull AppCompatTextView unblockTimeStamp, @NonNull AppCompatTextView unlockTv) {
    this.rootView = rootView;
    this.blockReasonHeaderTv = blockReasonHeaderTv;
    this.gotItButton = gotItButton;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.reasonsLl = reasonsLl;
    this.unblockTimeStamp = unblockTimeStamp;
    this.unlockTv = unlockTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockedStatusDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockedStatusDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true the view is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_blocked_status_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockedStatusDialogFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameter order. When several views are missing,
      // only the first in this sequence is reported.
      id = R.id.block_reason_header_tv;
      AppCompatTextView blockReasonHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (blockReasonHeaderTv == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      AppCompatButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat4;
      LinearLayoutCompat linearLayoutCompat4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat4 == null) {
        break missingId;
      }

      id = R.id.reasons_ll;
      LinearLayoutCompat reasonsLl = ViewBindings.findChildViewById(rootView, id);
      if (reasonsLl == null) {
        break missingId;
      }

      id = R.id.unblock_timeStamp;
      AppCompatTextView unblockTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (unblockTimeStamp == null) {
        break missingId;
      }

      id = R.id.unlock_tv;
      AppCompatTextView unlockTv = ViewBindings.findChildViewById(rootView, id);
      if (unlockTv == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a FrameLayout throws ClassCastException
      // only after all six children were found.
      return new FragmentBlockedStatusDialogFragmentBinding((FrameLayout) rootView, blockReasonHeaderTv,
          gotItButton, linearLayoutCompat4, reasonsLl, unblockTimeStamp, unlockTv);
    }
    // Example: if got_it_button is absent, the block_reason_header_tv lookup has already succeeded
    // and id now holds R.id.got_it_button. getResourceName turns that id into the full name that
    // follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
