/*
 * Binds the feed_element_associations layout, a LinearLayoutCompat root holding an
 * add_association_button text view and an inner LinearLayoutCompat, to typed fields. inflate
 * builds the tree and hands its root to bind. bind looks up the two children by id and reports the
 * first one missing in a NullPointerException. feedViewPagerConstraintLayout is not a separate
 * view: bind fills it with the root, so it and getRoot return the same object.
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

public final class FeedElementAssociationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView addAssociationButton;

  /**
   * Same object as rootView, so changes made through either affect the one root view.
   */
  @NonNull
  public final LinearLayoutCompat feedViewPagerConstraintLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutForOrganisations;

  private FeedElementAssociationsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView addAssociationButton,
      @NonNull LinearLayoutCompat feedViewPagerConstraintLayout,
      @NonNull LinearLayoutCompat linearLayoutForOrganisations) {
    this.rootView = rootView;
    this.addAssociationButton = addAssociationButton;
    this.feedViewPagerConstraintLayout = feedViewPagerConstraintLayout;
    this.linearLayoutForOrganisations = linearLayoutForOrganisations;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedElementAssociationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedElementAssociationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.feed_element_associations, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedElementAssociationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_association_button;
      AppCompatTextView addAssociationButton = ViewBindings.findChildViewById(rootView, id);
      if (addAssociationButton == null) {
        break missingId;
      }

      // The root itself is taken as this field, so there is no id to check and it cannot be
      // missing. A root that is not a LinearLayoutCompat throws ClassCastException here, and id is
      // left as add_association_button's.
      LinearLayoutCompat feedViewPagerConstraintLayout = (LinearLayoutCompat) rootView;

      id = R.id.linear_layout_for_organisations;
      LinearLayoutCompat linearLayoutForOrganisations = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutForOrganisations == null) {
        break missingId;
      }

      return new FeedElementAssociationsBinding((LinearLayoutCompat) rootView, addAssociationButton,
          feedViewPagerConstraintLayout, linearLayoutForOrganisations);
    }
    // If linear_layout_for_organisations were absent, id holds its value here and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
