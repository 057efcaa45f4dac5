/*
 * Sends MediaPlayer errors from one listener class to one of two owners, picked by an int that is
 * fixed when the listener is built.
 */
package com.obvodor.healing.mediaplayer;

import android.media.MediaPlayer;

import com.obvodor.payments.paywall.ui.dialogs.PayWallWithVideoDialog;

/**
 * Shared error listener; the selector picks which owner handles the error.
 */
public final class MediaErrorDispatcher implements MediaPlayer.OnErrorListener {
    public final int selector;
    public final Object target;
    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        // Selector 0 casts target to ObvoDorAudioPlayer and any other value casts it to
        // PayWallWithVideoDialog, so target must match the selector or the cast throws
        // ClassCastException; the owner's boolean goes straight back to MediaPlayer, which reads
        // true as handled.
        switch (selector) {
            case 0: return ObvoDorAudioPlayer.onAudioError((ObvoDorAudioPlayer) target, player, what, extra);
            default: return PayWallWithVideoDialog.onVideoError((PayWallWithVideoDialog) target, player, what, extra);
        }
    }

    public MediaErrorDispatcher(Object target, int i) {
        this.selector = i;
        this.target = target;
    }
}
