/*
 * Gives typed access to the views of the circle radio button layout. inflate turns the layout into
 * views, and bind checks that the required text view is present before wrapping the root. Both
 * inflate forms end in bind, so a layout missing the view fails at once with that id's resource
 * name.
 */
package com.obvodor.weheallib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvodor.weheallib.R;

public final class CircleRadioButtonWithTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView insideTextTv;

  private CircleRadioButtonWithTextLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView insideTextTv) {
    this.rootView = rootView;
    this.insideTextTv = insideTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleRadioButtonWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleRadioButtonWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the parent still supplies layout
    // params while the returned view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.circle_radio_button_with_text_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleRadioButtonWithTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inside_text_tv;
      AppCompatTextView insideTextTv = ViewBindings.findChildViewById(rootView, id);
      if (insideTextTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new CircleRadioButtonWithTextLayoutBinding((ConstraintLayout) rootView, insideTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
