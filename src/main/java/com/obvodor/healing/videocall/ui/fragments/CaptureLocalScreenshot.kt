/*
 * Captures a bitmap from the local video renderer, passing true, only when count is positive.
 */
package com.obvodor.healing.videocall.ui.fragments

fun OngoingVideoCallSessionFragment.captureLocalScreenshot(count:Int){
        if(count>0){
            getBitmapFromViewColor(binding.localSurfaceViewRenderer,true)
        }
    }
