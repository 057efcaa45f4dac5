/*
 * Lets one object act as a toolbar menu listener, a WebRTC frame sink, or an activity-result
 * callback for OngoingVideoCallSessionFragment. The integer action set at construction selects the
 * handler inside whichever interface method is called, with one pair of codes per interface: 0/1
 * for menus, 2/3 for frames, 4/5 for results. Each switch sends any unlisted code to its last
 * case.
 */
package com.obvodor.healing.videocall.ui.fragments;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import java.util.Map;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

// Menu, video frame and activity result callbacks that forward to the fragment handler selected by action.
public final class OngoingVideoCallSessionCallbacks implements Toolbar.OnMenuItemClickListener, VideoSink, ActivityResultCallback {
    /**
     * Meaningful values depend on the interface used: an instance built with action 2 should only
     * be registered as a VideoSink, since every method switches on the same code.
     */
    public final int action;
    public final OngoingVideoCallSessionFragment fragment;
    public OngoingVideoCallSessionCallbacks(OngoingVideoCallSessionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem v) {
        // 0 picks the nickname/block menu handler; anything else, for example action 3, reaches
        // the recharge handler, whose boolean becomes the click result.
        switch (action) {
            case 0:
                return OngoingVideoCallSessionFragment$attachUIActionListeners$1.handleNickNameOrBlockMenuClick(fragment, v);
            default:
            case 1:
                return OngoingVideoCallSessionFragment$attachUIActionListeners$1.handleRechargeMenuClick(fragment, v);
        }
    }

    @Override
    public final void onFrame(VideoFrame v) {
        // 2 renders to the local path; 3 and every other code, including 0, render to the remote
        // path, so a sink built with the wrong code draws frames in the other view.
        switch (action) {
            case 2:
                OngoingVideoCallSessionFragment$attachVideoTracksRenderer$1.renderLocalFrame(fragment,v);
                break;
            default:
            case 3:
                OngoingVideoCallSessionFragment$attachVideoTracksRenderer$2.renderRemoteFrame(fragment, v);
                break;
        }
    }

    @Override
    public final void onActivityResult(Object v) {
        // The raw Object is cast according to the action: 4 expects a Map of permission results, 5
        // and any other code an ActivityResult. A value of another type throws ClassCastException
        // here.
        switch (action) {
            case 4:
                OngoingVideoCallSessionFragment.onBluetoothPermissionResult(fragment,(Map)v);
                break;
            default:
            case 5:
                OngoingVideoCallSessionFragment.onEnableBluetoothResult(fragment,(ActivityResult)v);
                break;
        }
    }
}
