/*
 * Dispatches a view click to one of three fragment handlers chosen by the action code; the
 * fragment and payload are cast to whatever that handler takes, so a wrong pairing fails with
 * ClassCastException.
 */
package com.obvodor.obvodor.home.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvodor.content.pendindgIntents.models.IntentModel;
import com.obvodor.obvodor.databinding.LayoutUserStreakBinding;

import java.io.File;

public final class FragmentViewClickListener implements View.OnClickListener {

    public final int action;
    public final Fragment fragment;
    /**
     * Its type follows action: a File for 0, a LayoutUserStreakBinding for 1, an IntentModel for
     * any other code.
     */
    public final Object payload;

    public FragmentViewClickListener(Fragment fragment, Object payload, int action) {
        this.action = action;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> UsageFragment.onViewPdfClick((UsageFragment) fragment, (File) payload, v);
            case 1 -> AllExpertsFeedFragment.onStreakRowClick((AllExpertsFeedFragment) fragment, (LayoutUserStreakBinding) payload, v);
            default -> ((OnlineUserTabFeedFragment) fragment).onHeadlineClicked((IntentModel) payload, v);
        }
    }
}
