package com.obvodor.analytics.data

/*
* Interface for logging crash reports
* */

interface ObvoDorCrashlytics {
    /*
    * Sets the user key attached to crash reports
    * */
    fun initialize(userKey:String)

    /*
    * When Particular Exception Occurs try to call this method
    * app will log it with parameter that we can see it in crashlytics console
    * */
    fun recordRunTimeExceptionCrash(e: Throwable)

    /*
    * Logging some of user's abnormal condition like some named value
    * This method will help us with providing context around issues
    * Logs strings associated with a customized key shown in crash reports,
    * enabling you to provide more Context around the crash event.
    *
    * */
    fun logCustomCrashString(key:String, value:String)

    /*
     * Logging some of user's abnormal condition
     * */
    fun logMessage(message:String)

    fun recordNonFatalException(message: String) = recordRunTimeExceptionCrash(RuntimeException(message))

    fun logNonFatalException(message: String) = recordNonFatalException(message)

    fun w(tag: String, message: String) = logMessage("$tag: $message")
}
