/*
 * Routes a click on a media chat message to the view holder's video or audio handler, chosen by an
 * index fixed at construction.
 */
package app.chat.listeners;

import android.view.View;

import com.obvodor.healing.chat.ui.viewholders.MediaInChatMessageViewHolder;

public final class MediaMessageClickListener implements View.OnClickListener{

    public final MediaInChatMessageViewHolder viewHolder;



    // Selects which handler the click runs.
    public final int index;

    public MediaMessageClickListener(MediaInChatMessageViewHolder mediaInChatMessageViewHolder, int i) {
        this.index = i;
        this.viewHolder = mediaInChatMessageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 runs the video handler; any other value, negatives included, runs the audio
        // handler.
        switch (index) {
            case 0:
                MediaInChatMessageViewHolder.handleVideoClick(viewHolder, view);
                return;
            default:
                MediaInChatMessageViewHolder.handleAudioClick(viewHolder, view);
                return;
        }
    }
}
