/*
 * Serves two callback roles: as an ActivityResultCallback it routes a permission result map to one
 * of two fragment types by the constructor index, and as a navigation listener it forwards the
 * chosen menu item to HomeBaseFragment.
 */
package com.obvodor.obvodor.home.ui.fragments;

import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import java.util.Map;

/* Permission result and navigation item callback shared by several fragments. */
public final class HomeFragmentResultListener implements ActivityResultCallback, NavigationView.OnNavigationItemSelectedListener {
    public final int index;
    public final Fragment fragment;

    public HomeFragmentResultListener(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.index;
        Fragment fragment = this.fragment;
        // Index 0 needs an ExpertCustomCouponFragment and any other a UsageFragment; the result is
        // cast to Map without a type check.
        switch(i) {
            case 0:
                ExpertCustomCouponFragment.handlePermissionResult((ExpertCustomCouponFragment) fragment, (Map) obj);
                return;
            default:
                UsageFragment.onPermissionsResult((UsageFragment) fragment, (Map) obj);
                return;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The index is ignored here, so the stored fragment must be a HomeBaseFragment whenever
        // this serves as a navigation listener.
        return HomeBaseFragment.onNavigationDrawerItemSelected((HomeBaseFragment)fragment, menuItem);
    }
}
