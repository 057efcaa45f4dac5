/*
 * Binds the fragment_give_review_on_play_store_dialog layout, whose root is a ConstraintLayout, to
 * eight typed child-view fields, among them two buttons and a Lottie animation view. The inflate
 * overloads build the view tree and delegate to bind. bind resolves each child by id in a fixed
 * order and builds the binding only if all eight are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.obvodor.obvodor.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.obvodor.obvodor.R;

public final class FragmentGiveReviewOnPlayStoreDialogBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; no public field in this class refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogHeading;

  @NonNull
  public final AppCompatButton dialogNegativeBt;

  @NonNull
  public final AppCompatButton dialogPositiveBt;

  @NonNull
  public final AppCompatTextView dialogTextView;

  /**
   * The child with this id must be a LottieAnimationView. A view of another class under this id
   * makes bind throw ClassCastException at the assignment, not the missing-view error.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationImageDialog;

  @NonNull
  public final AppCompatTextView reviewAmountTv;

  @NonNull
  public final AppCompatTextView subtitleTitleTv;

  @NonNull
  public final AppCompatTextView titleTv;

  private FragmentGiveReviewOnPlayStoreDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogHeading, @NonNull AppCompatButton dialogNegativeBt,
      @NonNull AppCompatButton dialogPositiveBt, @NonNull AppCompatTextView dialogTextView,
      @NonNull LottieAnimationView lottieAnimationImageDialog,
      @NonNull AppCompatTextView reviewAmountTv, @NonNull AppCompatTextView subtitleTitleTv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.dialogHeading = dialogHeading;
    this.dialogNegativeBt = dialogNegativeBt;
    this.dialogPositiveBt = dialogPositiveBt;
    this.dialogTextView = dialogTextView;
    this.lottieAnimationImageDialog = lottieAnimationImageDialog;
    this.reviewAmountTv = reviewAmountTv;
    this.subtitleTitleTv = subtitleTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveReviewOnPlayStoreDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are built for the root from the layout's
    // attributes until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveReviewOnPlayStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_give_review_on_play_store_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: with attachToParent true and parent null, this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveReviewOnPlayStoreDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. For example, if dialog_textView is the
    // first id absent, the three earlier lookups succeed. The break then leaves id set to
    // dialog_textView, and the remaining four views are never searched.
    missingId: {
      id = R.id.dialog_heading;
      AppCompatTextView dialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeading == null) {
        break missingId;
      }

      id = R.id.dialog_negative_bt;
      AppCompatButton dialogNegativeBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeBt == null) {
        break missingId;
      }

      id = R.id.dialog_positive_bt;
      AppCompatButton dialogPositiveBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveBt == null) {
        break missingId;
      }

      id = R.id.dialog_textView;
      AppCompatTextView dialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextView == null) {
        break missingId;
      }

      id = R.id.lottie_animation_Image_dialog;
      LottieAnimationView lottieAnimationImageDialog = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationImageDialog == null) {
        break missingId;
      }

      id = R.id.review_amount_tv;
      AppCompatTextView reviewAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewAmountTv == null) {
        break missingId;
      }

      id = R.id.subtitle_title_tv;
      AppCompatTextView subtitleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here, after all eight children were found.
      return new FragmentGiveReviewOnPlayStoreDialogBinding((ConstraintLayout) rootView,
          dialogHeading, dialogNegativeBt, dialogPositiveBt, dialogTextView,
          lottieAnimationImageDialog, reviewAmountTv, subtitleTitleTv, titleTv);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. The
    // exception type is NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
