/*
 * Captures a bitmap from the remote video renderer, passing false, only when count is positive.
 */
package com.obvodor.healing.videocall.ui.fragments

fun OngoingVideoCallSessionFragment.captureRemoteScreenshot(count:Int){
        if(count>0){
            getBitmapFromViewColor(binding.remoteSurfaceViewRenderer,false)
        }
    }
