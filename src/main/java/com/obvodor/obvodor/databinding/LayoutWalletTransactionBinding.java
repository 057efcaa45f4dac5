/*
 * Binds layout_wallet_transaction, exposing its images and text views, the root as
 * transactionLayout, and a nested ViewFeedElementDividerBinding for the included view. The inflate
 * overloads create the tree and call bind, which looks up each child by id in field order. The
 * include is found as a plain View and wrapped by that other binding's own bind. If any lookup
 * returns null, bind throws naming that id; otherwise every reference is stored once as a final
 * field.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.content.databinding.ViewFeedElementDividerBinding;
import com.obvodor.obvodor.R;

public final class LayoutWalletTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a view, so the included layout's children are reached through this
   * field.
   */
  @NonNull
  public final ViewFeedElementDividerBinding include;

  @NonNull
  public final AppCompatImageView transactionIcon;

  @NonNull
  public final AppCompatImageView transactionImage;

  /**
   * Same object as the root that getRoot returns; bind assigns rootView here rather than looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout transactionLayout;

  @NonNull
  public final AppCompatTextView transactionReason;

  @NonNull
  public final AppCompatTextView transactionTimestamp;

  @NonNull
  public final AppCompatTextView transactionTitle;

  @NonNull
  public final AppCompatTextView transactionType;

  private LayoutWalletTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFeedElementDividerBinding include,
      @NonNull AppCompatImageView transactionIcon, @NonNull AppCompatImageView transactionImage,
      @NonNull ConstraintLayout transactionLayout, @NonNull AppCompatTextView transactionReason,
      @NonNull AppCompatTextView transactionTimestamp,
      @NonNull AppCompatTextView transactionTitle, @NonNull AppCompatTextView transactionType) {
    this.rootView = rootView;
    this.include = include;
    this.transactionIcon = transactionIcon;
    this.transactionImage = transactionImage;
    this.transactionLayout = transactionLayout;
    this.transactionReason = transactionReason;
    this.transactionTimestamp = transactionTimestamp;
    this.transactionTitle = transactionTitle;
    this.transactionType = transactionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below. The parent only shapes the root's layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wallet_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletTransactionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Missing views break out in field order, so the include is checked first and reported first
    // if absent.
    missingId: {
      id = R.id.include;
      // Looked up as a plain View because the next line binds the included layout as a whole.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewFeedElementDividerBinding binding_include = ViewFeedElementDividerBinding.bind(include);

      id = R.id.transaction_icon;
      AppCompatImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      id = R.id.transaction_image;
      AppCompatImageView transactionImage = ViewBindings.findChildViewById(rootView, id);
      if (transactionImage == null) {
        break missingId;
      }

      // The root is cast directly, since ViewBindings.findChildViewById searches only below the
      // root. No lookup happens here, so id keeps its last value.
      ConstraintLayout transactionLayout = (ConstraintLayout) rootView;

      id = R.id.transaction_reason;
      AppCompatTextView transactionReason = ViewBindings.findChildViewById(rootView, id);
      if (transactionReason == null) {
        break missingId;
      }

      id = R.id.transaction_timestamp;
      AppCompatTextView transactionTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimestamp == null) {
        break missingId;
      }

      id = R.id.transaction_title;
      AppCompatTextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitle == null) {
        break missingId;
      }

      id = R.id.transaction_type;
      AppCompatTextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      // The wrapped include binding, not the raw view, goes to the constructor.
      return new LayoutWalletTransactionBinding((ConstraintLayout) rootView, binding_include,
          transactionIcon, transactionImage, transactionLayout, transactionReason,
          transactionTimestamp, transactionTitle, transactionType);
    }
    // For example, if transaction_timestamp is missing, the include, both images and
    // transaction_reason are found, id is R.id.transaction_timestamp, and its resource name fills
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
