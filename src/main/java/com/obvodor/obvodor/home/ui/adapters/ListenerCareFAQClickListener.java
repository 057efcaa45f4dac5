/*
 * Forwards a click to one of two static answer-toggling handlers on the FAQ view holder, picked by
 * the action code fixed at construction; zero selects the root handler, and each handler gets both
 * the stored holder and the view that was clicked.
 */
package com.obvodor.obvodor.home.ui.adapters;

import android.view.View;

public final class ListenerCareFAQClickListener implements View.OnClickListener {
    // Selects which view holder handler runs: ROOT_CLICK for the root, anything else for the button
    public final int action;
    public final ListenerCareFAQRecyclerAdapter.ListenerCareFAQViewHolder viewHolder;

    private final static int ROOT_CLICK = 0;

    public ListenerCareFAQClickListener(ListenerCareFAQRecyclerAdapter.ListenerCareFAQViewHolder viewHolder, int action) {
        this.action = action;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case ROOT_CLICK -> ListenerCareFAQRecyclerAdapter.ListenerCareFAQViewHolder.toggleAnswerOnRootClick(viewHolder, v);
            default -> ListenerCareFAQRecyclerAdapter.ListenerCareFAQViewHolder.toggleAnswerOnButtonClick(viewHolder, v);
        }
    }
}
