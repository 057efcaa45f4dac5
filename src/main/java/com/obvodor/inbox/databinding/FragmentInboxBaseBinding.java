/*
 * Inflates the fragment_inbox_base layout and keeps its CoordinatorLayout root with six children:
 * two Chips, a ChipGroup, an AppBarLayout, a HorizontalScrollView and a FragmentContainerView.
 * Both inflate overloads end in bind, which looks each child up by id under the root and builds
 * the binding only after all six are found. A missing child raises a NullPointerException naming
 * its id. The class only holds references; it sets no listeners and attaches no fragment.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obvodor.inbox.R;

public final class FragmentInboxBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Chip filterAllChip;

  @NonNull
  public final Chip filterSavedChip;

  @NonNull
  public final AppBarLayout inboxAppBar;

  @NonNull
  public final FragmentContainerView inboxFeedFragmentContainerView;

  @NonNull
  public final HorizontalScrollView inboxFeedTopTabBar;

  @NonNull
  public final ChipGroup inboxFilterGroup;

  /**
   * Only bind calls this, with six views that were each checked for null.
   */
  private FragmentInboxBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Chip filterAllChip, @NonNull Chip filterSavedChip,
      @NonNull AppBarLayout inboxAppBar,
      @NonNull FragmentContainerView inboxFeedFragmentContainerView,
      @NonNull HorizontalScrollView inboxFeedTopTabBar, @NonNull ChipGroup inboxFilterGroup) {
    this.rootView = rootView;
    this.filterAllChip = filterAllChip;
    this.filterSavedChip = filterSavedChip;
    this.inboxAppBar = inboxAppBar;
    this.inboxFeedFragmentContainerView = inboxFeedFragmentContainerView;
    this.inboxFeedTopTabBar = inboxFeedTopTabBar;
    this.inboxFilterGroup = inboxFilterGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; callers that need it inside a parent can use the three-argument
    // overload or add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, which bind must receive,
    // while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_inbox_base, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBaseBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the exception can name a missing view.
    int id;
    // Any null lookup breaks past the return to the throw below, and id still holds the id that
    // failed.
    missingId: {
      id = R.id.filter_all_chip;
      Chip filterAllChip = ViewBindings.findChildViewById(rootView, id);
      if (filterAllChip == null) {
        break missingId;
      }

      id = R.id.filter_saved_chip;
      Chip filterSavedChip = ViewBindings.findChildViewById(rootView, id);
      if (filterSavedChip == null) {
        break missingId;
      }

      // Ids are checked in field order: with both chips found but inboxAppBar missing, id stays
      // R.id.inboxAppBar and the message names it.
      id = R.id.inboxAppBar;
      AppBarLayout inboxAppBar = ViewBindings.findChildViewById(rootView, id);
      if (inboxAppBar == null) {
        break missingId;
      }

      id = R.id.inbox_feed_fragment_container_view;
      FragmentContainerView inboxFeedFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (inboxFeedFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.inbox_feed_top_tab_bar;
      HorizontalScrollView inboxFeedTopTabBar = ViewBindings.findChildViewById(rootView, id);
      if (inboxFeedTopTabBar == null) {
        break missingId;
      }

      id = R.id.inbox_filter_group;
      ChipGroup inboxFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (inboxFilterGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentInboxBaseBinding((CoordinatorLayout) rootView, filterAllChip,
          filterSavedChip, inboxAppBar, inboxFeedFragmentContainerView, inboxFeedTopTabBar,
          inboxFilterGroup);
    }
    // getResourceName turns the int id into a package:type/entry string, for example one ending in
    // id/inboxAppBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
