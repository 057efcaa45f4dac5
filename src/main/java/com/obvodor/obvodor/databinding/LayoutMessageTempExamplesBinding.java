/*
 * Gives typed access to the views of layout_message_temp_examples: three text views and a
 * LinearLayoutCompat. The inflate overloads build the view tree and forward it to bind. bind looks
 * each child up by id and fails fast on the first one that is absent. Once built, the holder's
 * fields do not change.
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

public final class LayoutMessageTempExamplesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * example1Tv, example2Tv and exampleTv are distinct ids; bind resolves each separately and
   * requires all three.
   */
  @NonNull
  public final AppCompatTextView example1Tv;

  @NonNull
  public final AppCompatTextView example2Tv;

  @NonNull
  public final AppCompatTextView exampleTv;

  @NonNull
  public final LinearLayoutCompat examplesLl;

  private LayoutMessageTempExamplesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView example1Tv, @NonNull AppCompatTextView example2Tv,
      @NonNull AppCompatTextView exampleTv, @NonNull LinearLayoutCompat examplesLl) {
    this.rootView = rootView;
    this.example1Tv = example1Tv;
    this.example2Tv = example2Tv;
    this.exampleTv = exampleTv;
    this.examplesLl = examplesLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTempExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes of the root element are not applied to the returned
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTempExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the call returns it directly; it is attached only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_temp_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageTempExamplesBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required child not found.
    int id;
    missingId: {
      // The lookup order is example1, example2, example, then the container; the first id that is
      // not found is the one reported.
      id = R.id.example1_tv;
      AppCompatTextView example1Tv = ViewBindings.findChildViewById(rootView, id);
      if (example1Tv == null) {
        break missingId;
      }

      id = R.id.example2_tv;
      AppCompatTextView example2Tv = ViewBindings.findChildViewById(rootView, id);
      if (example2Tv == null) {
        break missingId;
      }

      id = R.id.example_tv;
      AppCompatTextView exampleTv = ViewBindings.findChildViewById(rootView, id);
      if (exampleTv == null) {
        break missingId;
      }

      id = R.id.examples_ll;
      LinearLayoutCompat examplesLl = ViewBindings.findChildViewById(rootView, id);
      if (examplesLl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and only then is the root cast to
      // ConstraintLayout.
      return new LayoutMessageTempExamplesBinding((ConstraintLayout) rootView, example1Tv,
          example2Tv, exampleTv, examplesLl);
    }
    // The message carries the full resource name of id, for example one ending in id/examples_ll
    // when the container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
