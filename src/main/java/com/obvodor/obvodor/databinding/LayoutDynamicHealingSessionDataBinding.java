/*
 * Binds the layout_dynamic_healing_session_data layout, whose root is a MaterialCardView holding
 * an icon, a title and a subtitle. inflate builds the tree and passes its root to bind, which
 * looks up the three children and returns them in one holder. The root is exposed twice, through
 * getRoot and through stressBusterCard.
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

public final class LayoutDynamicHealingSessionDataBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView dynamicDataIcon;

  @NonNull
  public final AppCompatTextView dynamicDataSubtitle;

  @NonNull
  public final AppCompatTextView dynamicDataTitle;

  /**
   * Holds the same object as rootView, so changes made through either field apply to the one card.
   */
  @NonNull
  public final MaterialCardView stressBusterCard;

  private LayoutDynamicHealingSessionDataBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView dynamicDataIcon, @NonNull AppCompatTextView dynamicDataSubtitle,
      @NonNull AppCompatTextView dynamicDataTitle, @NonNull MaterialCardView stressBusterCard) {
    this.rootView = rootView;
    this.dynamicDataIcon = dynamicDataIcon;
    this.dynamicDataSubtitle = dynamicDataSubtitle;
    this.dynamicDataTitle = dynamicDataTitle;
    this.stressBusterCard = stressBusterCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicHealingSessionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicHealingSessionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The root is added to parent afterwards
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dynamic_healing_session_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicHealingSessionDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamic_data_icon;
      AppCompatImageView dynamicDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDataIcon == null) {
        break missingId;
      }

      // Lookups run icon, then subtitle, then title. The first that returns null ends the block,
      // and id names it in the exception.
      id = R.id.dynamic_data_subtitle;
      AppCompatTextView dynamicDataSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDataSubtitle == null) {
        break missingId;
      }

      id = R.id.dynamic_data_title;
      AppCompatTextView dynamicDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDataTitle == null) {
        break missingId;
      }

      // No lookup is needed here because the card is the root itself, so this step cannot fail on
      // a missing ID. A root of another type throws ClassCastException instead.
      MaterialCardView stressBusterCard = (MaterialCardView) rootView;

      return new LayoutDynamicHealingSessionDataBinding((MaterialCardView) rootView, dynamicDataIcon,
          dynamicDataSubtitle, dynamicDataTitle, stressBusterCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
