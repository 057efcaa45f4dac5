/*
 * Forwards the crash-reporting interface to an injected FirebaseCrashlytics. The user key becomes
 * the user ID, exceptions are recorded, key/value pairs become custom keys and messages go to the
 * log. The interface's default methods reach Firebase through these overrides.
 */
package com.obvodor.analytics.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Objects
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObvoDorCrashlyticsImpl @Inject constructor(private val firebaseCrashlytics: FirebaseCrashlytics) : ObvoDorCrashlytics{

    companion object{
        private const val TAG = "ObvoDorCrashlytics"
    }

    override fun initialize(userKey:String){
        firebaseCrashlytics.setUserId(userKey)
    }

    override fun recordRunTimeExceptionCrash(e: Throwable){
        Objects.toString(e)
        firebaseCrashlytics.recordException(e)
    }

    override fun logCustomCrashString(key:String, value:String){
        firebaseCrashlytics.setCustomKey(key,value)
    }

    override fun logMessage(message:String){
        firebaseCrashlytics.log(message)
    }
}
