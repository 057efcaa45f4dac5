/*
 * One object serves two roles for AnyUserProfileFragment. As a TabLayoutMediator strategy, it
 * hands each tab and its position to configureTab. As an activity-result callback, it passes the
 * received map to onPermissionResult.
 */
package com.obvodor.userprofile.ui.fragments;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Map;

public final class FragmentTabAndResultCallbacks implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<Map<String, Boolean>> {

  public final AnyUserProfileFragment fragment;

  public FragmentTabAndResultCallbacks(AnyUserProfileFragment anyUserProfileFragment) {
    this.fragment = anyUserProfileFragment;
  }

  @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
  public final void onConfigureTab(TabLayout.Tab tab, int i) {
    AnyUserProfileFragment.configureTab(this.fragment, tab, i);
  }

  @Override // androidx.activity.result.ActivityResultCallback
  public final void onActivityResult(Map<String, Boolean> obj) {
    AnyUserProfileFragment.onPermissionResult(this.fragment, obj);
  }
}
