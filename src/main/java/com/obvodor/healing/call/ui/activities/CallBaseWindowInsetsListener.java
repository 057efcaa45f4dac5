package com.obvodor.healing.call.ui.activities;

import android.view.View;
import android.view.WindowInsets;

import com.obvodor.healing.healing.ui.activities.HealingSessionActivity;
import com.obvodor.healing.videocall.ui.activity.VideoCallBaseActivity;

/**
 * Shared insets listener for two activity types, chosen by id. The cast must match the id, or a
 * ClassCastException is thrown at dispatch.
 */
public final class CallBaseWindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int id;
    public final HealingSessionActivity activity;

    public CallBaseWindowInsetsListener(HealingSessionActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.id) {
            case 0:
                // Case 0 requires the held activity to actually be a CallBaseActivity.
                return ((CallBaseActivity) this.activity).onWindowInsetsApplied(view, windowInsets);
            default:
                // Every other id casts to VideoCallBaseActivity, so passing a plain
                // CallBaseActivity with a nonzero id fails here.
                return VideoCallBaseActivity.Companion.applyWindowInsets((VideoCallBaseActivity) this.activity, view, windowInsets);
        }
    }
}
