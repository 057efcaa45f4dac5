/*
 * Binds the layout_element_whats_bothering_you_new layout, a MaterialCardView with two text views.
 * inflate builds the tree and delegates to bind, which looks up the two texts by ID and keeps them
 * with the card in one holder. The card is reachable both from getRoot and from parentCardView.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvodor.obvodor.R;

public final class LayoutElementWhatsBotheringYouNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView elementTv;

  /**
   * The same object as rootView; no separate lookup backs it.
   */
  @NonNull
  public final MaterialCardView parentCardView;

  @NonNull
  public final AppCompatTextView subElementTv;

  private LayoutElementWhatsBotheringYouNewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView elementTv, @NonNull MaterialCardView parentCardView,
      @NonNull AppCompatTextView subElementTv) {
    this.rootView = rootView;
    this.elementTv = elementTv;
    this.parentCardView = parentCardView;
    this.subElementTv = subElementTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElementWhatsBotheringYouNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElementWhatsBotheringYouNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand when asked, so bind always receives the
    // layout's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_element_whats_bothering_you_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElementWhatsBotheringYouNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.element_tv;
      AppCompatTextView elementTv = ViewBindings.findChildViewById(rootView, id);
      if (elementTv == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so this step never reaches the missing-ID
      // exception. A root of another type throws ClassCastException instead.
      MaterialCardView parentCardView = (MaterialCardView) rootView;

      id = R.id.sub_element_tv;
      AppCompatTextView subElementTv = ViewBindings.findChildViewById(rootView, id);
      if (subElementTv == null) {
        break missingId;
      }

      return new LayoutElementWhatsBotheringYouNewBinding((MaterialCardView) rootView, elementTv,
          parentCardView, subElementTv);
    }
    // id holds whichever of element_tv or sub_element_tv was looked up last and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
