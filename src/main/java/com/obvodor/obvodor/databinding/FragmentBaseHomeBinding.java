/*
 * Wraps the home screen layout, whose root is a DrawerLayout. inflate builds the tree and passes
 * its root to bind, which looks up sixteen ids in order. Fifteen of those are kept as views. The
 * view found under nav_footer is handed to LayoutNavFooterBinding.bind, and only the resulting
 * nested binding is kept. The root itself is stored in both rootView and mainActivityDrawerLayout.
 * bind either returns a binding with every field set or throws naming the first missing id.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.obvodor.obvodor.R;

public final class FragmentBaseHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same DrawerLayout instance that bind also stores in
   * mainActivityDrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar balanceLoadingBar;

  @NonNull
  public final CoordinatorLayout homePageCoordinatorLayout;

  @NonNull
  public final ConstraintLayout homeTopBarLl;

  @NonNull
  public final AppCompatImageView imageDownload;

  @NonNull
  public final LinearLayoutCompat linearWallet;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() refer to
   * one object.
   */
  @NonNull
  public final DrawerLayout mainActivityDrawerLayout;

  @NonNull
  public final LinearLayoutCompat mainFooter;

  /**
   * Holds a nested binding rather than a plain view, so the footer's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutNavFooterBinding navFooter;

  @NonNull
  public final FragmentContainerView navHostHome;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final AppCompatTextView searchBt;

  @NonNull
  public final ExpandableListView sideMenuExpandableLv;

  /**
   * A NavigationView from its own lookup of side_nav_drawer_layout, separate from the one stored
   * in navView.
   */
  @NonNull
  public final NavigationView sideNavDrawerLayout;

  @NonNull
  public final AppCompatImageView sideNavIcon;

  @NonNull
  public final LinearLayoutCompat spacerToBottom;

  @NonNull
  public final MaterialToolbar toolbarHome;

  @NonNull
  public final AppCompatTextView walletLayoutAmount;

  /**
   * Private so that only bind creates instances, after every lookup succeeded and the footer
   * binding was built.
   */
  private FragmentBaseHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ContentLoadingProgressBar balanceLoadingBar,
      @NonNull CoordinatorLayout homePageCoordinatorLayout,
      @NonNull ConstraintLayout homeTopBarLl, @NonNull AppCompatImageView imageDownload,
      @NonNull LinearLayoutCompat linearWallet, @NonNull DrawerLayout mainActivityDrawerLayout,
      @NonNull LinearLayoutCompat mainFooter, @NonNull LayoutNavFooterBinding navFooter,
      @NonNull FragmentContainerView navHostHome, @NonNull NavigationView navView,
      @NonNull AppCompatTextView searchBt, @NonNull ExpandableListView sideMenuExpandableLv,
      @NonNull NavigationView sideNavDrawerLayout, @NonNull AppCompatImageView sideNavIcon,
      @NonNull LinearLayoutCompat spacerToBottom, @NonNull MaterialToolbar toolbarHome,
      @NonNull AppCompatTextView walletLayoutAmount) {
    this.rootView = rootView;
    this.balanceLoadingBar = balanceLoadingBar;
    this.homePageCoordinatorLayout = homePageCoordinatorLayout;
    this.homeTopBarLl = homeTopBarLl;
    this.imageDownload = imageDownload;
    this.linearWallet = linearWallet;
    this.mainActivityDrawerLayout = mainActivityDrawerLayout;
    this.mainFooter = mainFooter;
    this.navFooter = navFooter;
    this.navHostHome = navHostHome;
    this.navView = navView;
    this.searchBt = searchBt;
    this.sideMenuExpandableLv = sideMenuExpandableLv;
    this.sideNavDrawerLayout = sideNavDrawerLayout;
    this.sideNavIcon = sideNavIcon;
    this.spacerToBottom = spacerToBottom;
    this.toolbarHome = toolbarHome;
    this.walletLayoutAmount = walletLayoutAmount;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned DrawerLayout is detached and carries no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout's DrawerLayout root rather than the parent;
    // when requested, the root is attached by the addView below.
    View root = inflater.inflate(R.layout.fragment_base_home, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block with id set to that lookup's id; the
    // return inside is reached only when all sixteen succeed.
    missingId: {
      // Lookups run in this fixed order, so if balance_loading_bar and toolbar_home are both
      // missing, the exception names balance_loading_bar.
      id = R.id.balance_loading_bar;
      ContentLoadingProgressBar balanceLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (balanceLoadingBar == null) {
        break missingId;
      }

      id = R.id.home_page_coordinator_layout;
      CoordinatorLayout homePageCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.home_top_bar_ll;
      ConstraintLayout homeTopBarLl = ViewBindings.findChildViewById(rootView, id);
      if (homeTopBarLl == null) {
        break missingId;
      }

      id = R.id.imageDownload;
      AppCompatImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.linearWallet;
      LinearLayoutCompat linearWallet = ViewBindings.findChildViewById(rootView, id);
      if (linearWallet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a DrawerLayout, and because it comes
      // before the main_footer lookup, that failure happens before any later id is checked.
      DrawerLayout mainActivityDrawerLayout = (DrawerLayout) rootView;

      id = R.id.main_footer;
      LinearLayoutCompat mainFooter = ViewBindings.findChildViewById(rootView, id);
      if (mainFooter == null) {
        break missingId;
      }

      // Found as a plain View because only the nested binding built from it is stored.
      id = R.id.nav_footer;
      View navFooter = ViewBindings.findChildViewById(rootView, id);
      if (navFooter == null) {
        break missingId;
      }
      // Binds the footer subtree; what this call checks is up to LayoutNavFooterBinding, but its
      // result fills the navFooter field.
      LayoutNavFooterBinding binding_navFooter = LayoutNavFooterBinding.bind(navFooter);

      id = R.id.nav_host_home;
      FragmentContainerView navHostHome = ViewBindings.findChildViewById(rootView, id);
      if (navHostHome == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.search_bt;
      AppCompatTextView searchBt = ViewBindings.findChildViewById(rootView, id);
      if (searchBt == null) {
        break missingId;
      }

      id = R.id.side_menu_expandable_lv;
      ExpandableListView sideMenuExpandableLv = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuExpandableLv == null) {
        break missingId;
      }

      id = R.id.side_nav_drawer_layout;
      NavigationView sideNavDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideNavDrawerLayout == null) {
        break missingId;
      }

      id = R.id.side_nav_icon;
      AppCompatImageView sideNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (sideNavIcon == null) {
        break missingId;
      }

      id = R.id.spacer_to_bottom;
      LinearLayoutCompat spacerToBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerToBottom == null) {
        break missingId;
      }

      id = R.id.toolbar_home;
      MaterialToolbar toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      id = R.id.wallet_layout_amount;
      AppCompatTextView walletLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletLayoutAmount == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView, so rootView and mainActivityDrawerLayout
      // end up as the same instance.
      return new FragmentBaseHomeBinding((DrawerLayout) rootView, balanceLoadingBar,
          homePageCoordinatorLayout, homeTopBarLl, imageDownload, linearWallet, mainActivityDrawerLayout,
          mainFooter, binding_navFooter, navHostHome, navView, searchBt, sideMenuExpandableLv,
          sideNavDrawerLayout, sideNavIcon, spacerToBottom, toolbarHome, walletLayoutAmount);
    }
    // Converts the id that failed into its package:type/entry name, e.g.
    // com.obvodor.obvodor:id/search_bt, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
