/*
 * Binds the text training-question layout: a title, body, question text, answer options group and
 * a carded image, all under a scroll view root. The inflate overloads create the view tree from
 * the layout resource and delegate to bind. bind checks six required views in a fixed order and
 * builds the binding only when all are present, otherwise it throws naming the first absent view.
 * getRoot exposes the root so that callers can place it in a container.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutTrainingQuestionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView bodyTv;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RadioGroup optionsGroup;

  @NonNull
  public final AppCompatTextView questionTv;

  @NonNull
  public final AppCompatTextView titleTv;

  private LayoutTrainingQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView bodyTv, @NonNull CardView imageCardView,
      @NonNull AppCompatImageView imageView, @NonNull RadioGroup optionsGroup,
      @NonNull AppCompatTextView questionTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.imageCardView = imageCardView;
    this.imageView = imageView;
    this.optionsGroup = optionsGroup;
    this.questionTv = questionTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here even when the caller asks to attach. This way the inflated view,
    // not the parent, is what flows on to bind.
    View root = inflater.inflate(R.layout.layout_training_question, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingQuestionBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after any break, it holds the id that failed. The checks
    // run as body_tv, image_card_view, image_view, options_group, question_tv, then title_tv. For
    // example, a layout lacking only question_tv passes four lookups and then reports question_tv.
    int id;
    missingId: {
      id = R.id.body_tv;
      // Only the root's children and their descendants are searched, not the root view itself.
      AppCompatTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.options_group;
      RadioGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.question_tv;
      AppCompatTextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast throws ClassCastException if the root is not a
      // NestedScrollView.
      return new LayoutTrainingQuestionBinding((NestedScrollView) rootView, bodyTv, imageCardView,
          imageView, optionsGroup, questionTv, titleTv);
    }
    // Converts the failing id into its package:type/name form so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
