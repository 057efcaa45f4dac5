/*
 * Binds the large variant of the "what's bothering you" card, a MaterialCardView root with an icon
 * and a text view. It has the same field set and child IDs as the standard variant but inflates a
 * different layout resource, so both layouts must keep the icon and text IDs for their bindings to
 * work. bind finds the two children, reuses the root as materialCard, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvodor.obvodor.R;

public final class LayoutSingleWhatsBotheringYouLargeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Refers to the root card itself, not to a separate child view.
   */
  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final AppCompatTextView text;

  private LayoutSingleWhatsBotheringYouLargeBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView materialCard,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.materialCard = materialCard;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleWhatsBotheringYouLargeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleWhatsBotheringYouLargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card root rather than the parent, which
    // bind relies on.
    View root = inflater.inflate(R.layout.layout_single_whats_bothering_you_large, parent, false);
    // Attaching is done only here, so a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleWhatsBotheringYouLargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked before text; with both views missing the error names icon.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup is done for the card, since it is the root passed in; a root of another type
      // fails this cast with a ClassCastException.
      MaterialCardView materialCard = (MaterialCardView) rootView;

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Both rootView and materialCard receive the same MaterialCardView instance.
      return new LayoutSingleWhatsBotheringYouLargeBinding((MaterialCardView) rootView, icon,
          materialCard, text);
    }
    // id still carries the ID whose lookup came back null, set just before that search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
