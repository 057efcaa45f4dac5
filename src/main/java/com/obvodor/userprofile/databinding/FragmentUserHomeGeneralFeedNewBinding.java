/*
 * Binds a feed layout whose root is a LinearLayoutCompat containing a RecyclerView and a
 * SwipeRefreshLayout. bind looks up loadMoreView and then swipe_container under the root, and
 * constructs the binding only if both exist. Otherwise it throws a NullPointerException with the
 * resource name of the first missing one.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;

/**
 * A view binding for tab showing the general feed.
 */
public final class FragmentUserHomeGeneralFeedNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Private; bind is the only caller, after both lookups succeed.
     */
    private FragmentUserHomeGeneralFeedNewBinding(@NonNull LinearLayoutCompat rootView,
                                                  @NonNull RecyclerView loadMoreView,
                                                  @NonNull SwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.loadMoreView = loadMoreView;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached.
     */
    @NonNull
    public static FragmentUserHomeGeneralFeedNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserHomeGeneralFeedNewBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; the parent only contributes layout
        // params.
        View root = inflater.inflate(R.layout.fragment_user_home_general_feed_new, parent, false);
        // Needs a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserHomeGeneralFeedNewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId:
        {
            // Checked first, so if both children are absent the exception names loadMoreView
            // rather than swipe_container.
            id = R.id.loadMoreView;
            RecyclerView loadMoreView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreView == null) {
                break missingId;
            }

            id = R.id.swipe_container;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayoutCompat.
            return new FragmentUserHomeGeneralFeedNewBinding((LinearLayoutCompat) rootView,
                    loadMoreView, swipeContainer);
        }
        // getResourceName resolves the id to a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * RecyclerView showing the feed.
     */
    @NonNull
    public final RecyclerView loadMoreView;
    /**
     * swipe layout for the feed.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

}
