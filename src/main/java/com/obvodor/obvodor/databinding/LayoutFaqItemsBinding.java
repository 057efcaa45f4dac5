/*
 * Exposes four child views of R.layout.layout_faq_items as typed fields. Both inflate overloads
 * end in bind, which also serves views inflated elsewhere. bind checks each required child before
 * the private constructor runs, so a returned binding has no null field.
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

import com.obvodor.obvodor.R;

public final class LayoutFaqItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerTv;

  @NonNull
  public final AppCompatTextView qTv;

  @NonNull
  public final AppCompatTextView questionTv;

  @NonNull
  public final AppCompatButton toggleQuestionExpandBt;

  private LayoutFaqItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerTv, @NonNull AppCompatTextView qTv,
      @NonNull AppCompatTextView questionTv, @NonNull AppCompatButton toggleQuestionExpandBt) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.qTv = qTv;
    this.questionTv = questionTv;
    this.toggleQuestionExpandBt = toggleQuestionExpandBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the view is added by hand afterwards, because attaching
    // inside inflate would return the parent while bind needs the layout's own root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_faq_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqItemsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it names the child that failed: if answer_tv
    // is found but q_tv is not, the message ends with the q_tv resource name in package:id/q_tv
    // form.
    missingId: {
      id = R.id.answer_tv;
      AppCompatTextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.q_tv;
      AppCompatTextView qTv = ViewBindings.findChildViewById(rootView, id);
      if (qTv == null) {
        break missingId;
      }

      id = R.id.question_tv;
      AppCompatTextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.toggle_question_expand_bt;
      AppCompatButton toggleQuestionExpandBt = ViewBindings.findChildViewById(rootView, id);
      if (toggleQuestionExpandBt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all four children were found.
      return new LayoutFaqItemsBinding((ConstraintLayout) rootView, answerTv, qTv, questionTv,
          toggleQuestionExpandBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
