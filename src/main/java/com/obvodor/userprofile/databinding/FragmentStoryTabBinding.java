/*
 * Binds a tabbed story screen laid out as a CoordinatorLayout root holding an app bar, a TabLayout
 * and a ViewPager2. bind checks the app bar, the tab layout and the pager by id in that order. It
 * reuses the root itself as fragmentCoordinatorLayout, and only then constructs the instance. A
 * missing child instead raises a NullPointerException naming its resource.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obvodor.userprofile.R;

/**
 * A view binding for tab enlisting
 * different story types.
 */
public final class FragmentStoryTabBinding implements ViewBinding {
    /**
     * The same object is also published as fragmentCoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * rootView and fragmentCoordinatorLayout arrive from bind as the same CoordinatorLayout.
     */
    private FragmentStoryTabBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull AppBarLayout fragmentAppBar,
                                    @NonNull CoordinatorLayout fragmentCoordinatorLayout,
                                    @NonNull TabLayout fragmentTabLayout,
                                    @NonNull ViewPager2 multiTabFragmentViewPager) {
        this.rootView = rootView;
        this.fragmentAppBar = fragmentAppBar;
        this.fragmentCoordinatorLayout = fragmentCoordinatorLayout;
        this.fragmentTabLayout = fragmentTabLayout;
        this.multiTabFragmentViewPager = multiTabFragmentViewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoryTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoryTabBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout root as the return value, while the parent, if any,
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_story_tab, parent, false);
        // parent must be non-null in this case, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoryTabBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId:
        {
            id = R.id.fragment_app_bar;
            AppBarLayout fragmentAppBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAppBar == null) {
                break missingId;
            }

            // Taken by cast, not looked up. findChildViewById searches only below the root, so the
            // root's own view is never a missing-view case here. The cast still throws
            // ClassCastException if the root is not a CoordinatorLayout.
            CoordinatorLayout fragmentCoordinatorLayout = (CoordinatorLayout) rootView;

            // If fragment_app_bar was found but this tab layout is absent, id now holds
            // fragment_tab_layout, and that name appears in the exception.
            id = R.id.fragment_tab_layout;
            TabLayout fragmentTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTabLayout == null) {
                break missingId;
            }

            id = R.id.multi_tab_fragment_view_pager;
            ViewPager2 multiTabFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
            if (multiTabFragmentViewPager == null) {
                break missingId;
            }

            return new FragmentStoryTabBinding((CoordinatorLayout) rootView, fragmentAppBar,
                    fragmentCoordinatorLayout, fragmentTabLayout, multiTabFragmentViewPager);
        }
        // Reached only through a break, because the successful path returns above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public final AppBarLayout fragmentAppBar;
    /**
     * Same reference as the private root returned by getRoot.
     */
    @NonNull
    public final CoordinatorLayout fragmentCoordinatorLayout;
    /**
     * Tab to allow user to switch between the different
     * types of stories.
     */
    @NonNull
    public final TabLayout fragmentTabLayout;
    /**
     * Corresponding viewpager showing the layout
     * of the different types of stories.
     */
    @NonNull
    public final ViewPager2 multiTabFragmentViewPager;
}
