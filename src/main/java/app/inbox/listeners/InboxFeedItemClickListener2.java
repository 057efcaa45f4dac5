/*
 * Routes a click on an inbox feed item to one of two static view-holder handlers, passing along
 * the item model and view holder captured when the listener was built.
 */
package app.inbox.listeners;

import android.view.View;

import com.obvodor.inbox.data.models.InboxFeedItemModel;
import com.obvodor.inbox.ui.viewholders.InboxFeedSingleItemViewHolder;

public final class InboxFeedItemClickListener2 implements View.OnClickListener {


    public final InboxFeedSingleItemViewHolder viewHolder;
    /**
     * Final, so a listener stays tied to the one item it was built with.
     */
    public final InboxFeedItemModel feedItem;
    // Selects which handler the click runs.
    public final int index;

    public InboxFeedItemClickListener2(InboxFeedItemModel inboxFeedItemModel,InboxFeedSingleItemViewHolder inboxFeedSingleItemViewHolder, int i) {
        this.index = i;
        this.feedItem = inboxFeedItemModel;
        this.viewHolder = inboxFeedSingleItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 runs the item-click handler; any other value runs the connect-now handler.
        switch (index) {
            case 0:
                InboxFeedSingleItemViewHolder.onFeedItemClick(feedItem, viewHolder, view);
                return;
            default:
                InboxFeedSingleItemViewHolder.onConnectNowClick(feedItem,viewHolder, view);
                return;
        }
    }
}
