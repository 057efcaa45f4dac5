/*
 * Preloads four onboarding videos for a given language by building their links and handing them to
 * VideoPreloadingWorkManager. The companion builders are static, so any other code can rebuild
 * exactly the same link strings that were queued for preloading, which lets later playback find
 * those same entries.
 */
package com.obvodor.userprofile.data.repository

import com.obvodor.userprofile.videochaching.VideoPreloadingWorkManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewUserVideosRepository @Inject constructor(
    private val videoPreloadingWorkManager: VideoPreloadingWorkManager,
) {
    /**
     * The four links are built from the same language code and passed together as one array, so
     * the language code must already be in the form the path expects.
     */
    fun initialize(languageCode:String){
        videoPreloadingWorkManager.preLoadTheseVideos(
            arrayListOf(
                getSignUpVideoLink(languageCode),
                getBackButtonVideoLink(languageCode),
                getShortcutVideoLink(languageCode),
                getAppKillVideoLink(languageCode),
            ).toTypedArray()
        )
    }

    companion object{
        /**
         * The language code goes into the path unchanged and unescaped, so a code such as "hi"
         * gives a link ending in "/hi/SignUp.mp4".
         */
        fun getSignUpVideoLink(ln: String):String{
            return  "https://media.videohost.example/inAppMedia/AppVideos-Conversion/$ln/SignUp.mp4"
        }
        fun getBackButtonVideoLink(ln: String):String{
            return "https://media.videohost.example/inAppMedia/AppVideos-Conversion/$ln/BackButton.mp4"
        }
        fun getShortcutVideoLink(ln: String):String{
            return "https://media.videohost.example/inAppMedia/AppVideos-Conversion/$ln/Shortcut.mp4"
        }
        fun getAppKillVideoLink(ln: String):String{
            return "https://media.videohost.example/inAppMedia/AppVideos-Conversion/$ln/AppKill.mp4"
        }

        private const val TAG = "NewUserVideosRepository"
    }
}
