/*
 * Moves up to three stored incoming links (the FB app link, the intent deep link and the install
 * referrer URL) from the USER_EVENTS preferences to the data repository. The event time for each
 * link is read once, when the object is built. The links themselves are read only when
 * saveIncomingIntentLinksFromLocalToDatabase runs, each in its own IO task. Every link that is
 * found is logged to analytics and then saved with its time and the pair of preference keys it
 * came from.
 */
package com.obvodor.obvodor.home.data.managers

import com.google.gson.Gson
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.locally.data.enums.ObvoDorSharedPreferenceType
import com.obvodor.obvodor.home.data.repos.ObvoDorDataRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class AppInstallLinksTracker
@Inject
constructor(
    private val obvoDorLocally: ObvoDorLocally,
    private val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys,
    private val obvoDorDataRepository: ObvoDorDataRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,) {

    // These times are fixed at construction. If no time is stored, the fallback is the clock at
    // construction rather than at save time.
    private val getDeferredLinkCollectFormFbAppLinkEventTimeStamp:Long
    private val getDeepLinkDataFromLocalEventTimeStamp:Long
    private val getInstallReferrerUrlLocalEventTimStamp:Long
    init {
        getDeferredLinkCollectFormFbAppLinkEventTimeStamp = obvoDorLocally.getFromThisPreferences(ObvoDorSharedPreferenceType.USER_EVENTS,
            obvoDorSharedPrefKeys.FB_APP_LINK_EVENT_TIME)?.let {
            // The stored value is JSON text, so Gson parses it; for example, a stored "123"
            // becomes 123L.
            Gson().fromJson(it,Long::class.java)
        }?:System.currentTimeMillis()

        getDeepLinkDataFromLocalEventTimeStamp = obvoDorLocally.getFromThisPreferences(ObvoDorSharedPreferenceType.USER_EVENTS,
            obvoDorSharedPrefKeys.INTENT_DEEP_LINK_EVENT_TIME)?.let {
            Gson().fromJson(it,Long::class.java)
        }?:System.currentTimeMillis()

        getInstallReferrerUrlLocalEventTimStamp = obvoDorLocally.getFromThisPreferences(ObvoDorSharedPreferenceType.USER_EVENTS,
            obvoDorSharedPrefKeys.INSTALL_REFERRER_URL_EVENT_TIME)?.let {
            Gson().fromJson(it,Long::class.java)
        }?:System.currentTimeMillis()
    }

    suspend fun saveIncomingIntentLinksFromLocalToDatabase(){
        // This launches in a new scope with its own Job, so the suspend function returns as soon
        // as the work is launched and does not wait for the saves to finish.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            // The three reads run in parallel. A missing link only skips its own branch; the other
            // two still save.
            awaitAll(
                async(Dispatchers.IO){
                    getDeferredLinkCollectFromFbAppLink()?.let {
                        obvoDorAnalytics.logIncomingDeepLinkUrl(it)
                        // The list holds the link's key followed by its time key, so the
                        // repository receives the same keys the values were read from.
                        obvoDorDataRepository.saveDeepLinkIntentUrl(it,
                            getDeferredLinkCollectFormFbAppLinkEventTimeStamp,
                            arrayListOf(obvoDorSharedPrefKeys.FB_APP_LINK,obvoDorSharedPrefKeys.FB_APP_LINK_EVENT_TIME))
                    }
                },
                async(Dispatchers.IO){
                    getDeepLinkDataFromLocal()?.let {
                        obvoDorAnalytics.logIncomingDeepLinkUrl(it)
                        obvoDorDataRepository.saveDeepLinkIntentUrl(it,
                            getDeepLinkDataFromLocalEventTimeStamp,
                            arrayListOf(obvoDorSharedPrefKeys.INTENT_DEEP_LINK,obvoDorSharedPrefKeys.INTENT_DEEP_LINK_EVENT_TIME))
                    }
                },
                async(Dispatchers.IO){
                    getInstallReferrerUrl()?.let {
                        obvoDorAnalytics.logIncomingDeepLinkUrl(it)
                        obvoDorDataRepository.saveDeepLinkIntentUrl(it,
                            getInstallReferrerUrlLocalEventTimStamp,
                            arrayListOf(obvoDorSharedPrefKeys.INSTALL_REFERRER_URL,obvoDorSharedPrefKeys.INSTALL_REFERRER_URL_EVENT_TIME))
                    }
                },
                )
            }
    }

    // This uses run rather than ?.let, so a missing value reaches Gson.fromJson as null, which
    // returns null, and the caller's ?.let then skips it.
    private fun getDeepLinkDataFromLocal():String?=
        obvoDorLocally.getFromThisPreferences(ObvoDorSharedPreferenceType.USER_EVENTS,
            obvoDorSharedPrefKeys.INTENT_DEEP_LINK).run {
            Gson().fromJson(this,String::class.java)
        }

    private fun getDeferredLinkCollectFromFbAppLink():String?=
        obvoDorLocally.getFromThisPreferences(ObvoDorSharedPreferenceType.USER_EVENTS,
            obvoDorSharedPrefKeys.FB_APP_LINK).run {
            Gson().fromJson(this,String::class.java)
        }

    // Here ?.let skips the Gson call entirely when nothing is stored.
    private fun getInstallReferrerUrl():String? =
          obvoDorLocally.getFromThisPreferences(ObvoDorSharedPreferenceType.USER_EVENTS,
            obvoDorSharedPrefKeys.INSTALL_REFERRER_URL)?.let {
            Gson().fromJson(it, String::class.java)
        }

        companion object{
            private const val TAG = "AppInstallLinksTracker"
        }

    }
