/*
 * Gives typed access to the views of layout_message_suggestion_item: a title, a divider and a
 * LinearLayoutCompat container. inflate creates the item tree and delegates to bind. bind requires
 * all three children and returns a holder whose references stay fixed, so one binding maps to one
 * inflated item.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutMessageSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as plain View, so any view class that carries this id in the layout
   * satisfies bind.
   */
  @NonNull
  public final View sugHorizontalDivider;

  /**
   * Only the container itself is bound; any views placed inside it at runtime are not tracked by
   * this binding.
   */
  @NonNull
  public final LinearLayoutCompat suggestionMessageListLl;

  @NonNull
  public final AppCompatTextView suggestionMessageTitleTv;

  private LayoutMessageSuggestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View sugHorizontalDivider,
      @NonNull LinearLayoutCompat suggestionMessageListLl,
      @NonNull AppCompatTextView suggestionMessageTitleTv) {
    this.rootView = rootView;
    this.sugHorizontalDivider = sugHorizontalDivider;
    this.suggestionMessageListLl = suggestionMessageListLl;
    this.suggestionMessageTitleTv = suggestionMessageTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout width and height declared on the root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root get parent-specific layout params but
    // still returns the item root. With attachToParent set to true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_message_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageSuggestionItemBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required child not found.
    int id;
    missingId: {
      // The divider is looked up first, so its absence is reported before the list or the title
      // are even checked.
      id = R.id.sug_horizontal_divider;
      View sugHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (sugHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.suggestion_message_list_ll;
      LinearLayoutCompat suggestionMessageListLl = ViewBindings.findChildViewById(rootView, id);
      if (suggestionMessageListLl == null) {
        break missingId;
      }

      id = R.id.suggestion_message_title_tv;
      AppCompatTextView suggestionMessageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (suggestionMessageTitleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, which makes a
      // wrong root type show up as ClassCastException rather than NullPointerException.
      return new LayoutMessageSuggestionItemBinding((ConstraintLayout) rootView,
          sugHorizontalDivider, suggestionMessageListLl, suggestionMessageTitleTv);
    }
    // The resource name that is looked up from id, for example one ending in
    // id/suggestion_message_title_tv, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
