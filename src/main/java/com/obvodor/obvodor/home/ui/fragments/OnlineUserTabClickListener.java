/*
 * Sends a view click to one of four handlers of one OnlineUserTabFeedFragment, picked by the
 * action code given to the constructor.
 */
package com.obvodor.obvodor.home.ui.fragments;

import android.view.View;

public final class OnlineUserTabClickListener implements View.OnClickListener {

    public final int action;
    public final OnlineUserTabFeedFragment fragment;

    public OnlineUserTabClickListener(OnlineUserTabFeedFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Unlike the other cases, this handler is a static method of UserStateRenderer that
            // receives the fragment as an argument.
            case 0 -> UserStateRenderer.onAvailabilityTextClick(fragment, v);
            case 1 -> fragment.onAutoConnectClicked(v);
            case 2 -> fragment.onActiveHoursClicked(v);
            default -> fragment.handleNotificationCardClick(v);
        }
    }
}
