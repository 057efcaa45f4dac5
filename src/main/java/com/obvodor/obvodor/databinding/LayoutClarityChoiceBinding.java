/*
 * Binds the layout_clarity_choice tree, whose root is a LinearLayoutCompat, to two required text
 * views found by ID. Either inflate overload ends in bind, which checks choice_tv before
 * claritys_tv and throws a NullPointerException naming the first ID it cannot find.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutClarityChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView choiceTv;

  @NonNull
  public final AppCompatTextView claritysTv;

  private LayoutClarityChoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView choiceTv, @NonNull AppCompatTextView claritysTv) {
    this.rootView = rootView;
    this.choiceTv = choiceTv;
    this.claritysTv = claritysTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClarityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClarityChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment waits for addView, so the parent only supplies layout params and the binding
    // wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_clarity_choice, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClarityChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.choice_tv;
      AppCompatTextView choiceTv = ViewBindings.findChildViewById(rootView, id);
      if (choiceTv == null) {
        break missingId;
      }

      id = R.id.claritys_tv;
      AppCompatTextView claritysTv = ViewBindings.findChildViewById(rootView, id);
      if (claritysTv == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the layout root is a LinearLayoutCompat.
      return new LayoutClarityChoiceBinding((LinearLayoutCompat) rootView, choiceTv, claritysTv);
    }
    // id holds whichever lookup failed; for example, it is claritys_tv when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
