/*
 * Binds one card of the "what's bothering you" list: a MaterialCardView root holding an icon and a
 * text view. inflate creates the card from its layout and calls bind, which finds the icon and
 * text by ID and also exposes the root card as materialCard. Because materialCard is the root and
 * not a child lookup, only the icon and text IDs can trigger the missing-view exception.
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

public final class LayoutSingleWhatsBotheringYouBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Holds the same object as rootView; it is public so callers can reach the card directly.
   */
  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final AppCompatTextView text;

  private LayoutSingleWhatsBotheringYouBinding(@NonNull MaterialCardView rootView,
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
  public static LayoutSingleWhatsBotheringYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach getRoot() before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleWhatsBotheringYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; the card is added to it below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_single_whats_bothering_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleWhatsBotheringYouBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The icon is searched before the text, so a layout missing both reports icon.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is the card itself, so no ID lookup is needed and this step cannot fail on a
      // missing view, only on a root that is not a MaterialCardView.
      MaterialCardView materialCard = (MaterialCardView) rootView;

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The same root object fills both rootView and materialCard.
      return new LayoutSingleWhatsBotheringYouBinding((MaterialCardView) rootView, icon,
          materialCard, text);
    }
    // Maps the ID that was not found to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
