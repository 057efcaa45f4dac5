/*
 * Fetches ICE server credentials with an HTTP GET on a background thread, parses the JSON reply
 * into an Example and hands it to the NetworkCallback on the main thread. execute queues
 * doInBackground on a single-thread executor. doInBackground writes the shared example field, and
 * the main-thread post that follows reads it. Failed attempts are reported and retried, and the
 * callback fires once per execute call with the last fully parsed result, or with the default
 * Example if no attempt has succeeded.
 */
package com.obvodor.healing.call.data.rtc

import android.os.Handler
import android.os.Looper

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.call.data.rtc.models.Example
import com.obvodor.healing.call.data.rtc.models.IceServer
import com.obvodor.weheallib.objects.ObvoDorURLs

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

import org.json.JSONObject

class NTSTokenAsyncTask @AssistedInject constructor(
    private val obvoDorCrashlytics: ObvoDorCrashlytics, @Assisted
    private val networkCallback: NetworkCallback
) {
    private val serverUrl = "${ObvoDorURLs.HEALING_SERVICE_BASE_URL}/getNTSTokenTwilio"
    /**
     * One worker thread, so repeated execute calls run strictly in order and never fetch
     * concurrently.
     */
    private val singleThreadExecutor = Executors.newSingleThreadExecutor()
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Replaced only after a full successful parse, so a failed attempt leaves the previous value
     * in place.
     */
    private var example = Example()

    companion object {

        private const val TAG = "NTSTokenAsyncTask"

        fun provideNTSTokenTask(factory: Factory, networkCallback: NetworkCallback): NTSTokenAsyncTask {
            return factory.create(networkCallback)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(networkCallback: NetworkCallback): NTSTokenAsyncTask
    }

    fun execute() {
        singleThreadExecutor.execute {
            // Runs synchronously, including retries and sleeps, so the post below sees the final
            // result.
            doInBackground()
            // Deliver the result on the main thread
            handler.post {
                networkCallback.initializePeerConnection(example)
            }
        }
    }

    /**
     * retry counts earlier failed attempts. The recursion below stops at retry 2, which allows at
     * most three attempts.
     */
    private fun doInBackground(retry: Int = 0) {
        try {
            val url = URL(serverUrl)
            val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            urlConnection.requestMethod = "GET"
            val reader = BufferedReader(InputStreamReader(urlConnection.inputStream))
            val stringBuilder = StringBuilder()
            var streamResult: String?
            while ((reader.readLine().also { streamResult = it }) != null) {
                stringBuilder.append(streamResult)
            }
            reader.close()
            val jsonResult = stringBuilder.toString()
            val json = JSONObject(jsonResult)
            // A missing iceServers array throws, which sends the attempt to the catch block and a
            // retry.
            val jsonArray = json.getJSONArray("iceServers")
            val iceServers: MutableList<IceServer> = ArrayList()
            for (i in 0 until jsonArray.length()) {
                // Per-server fields are optional: an absent key becomes an empty string instead of
                // failing the attempt.
                val url2 =
                    if (jsonArray.getJSONObject(i)
                            .has("url")
                    ) jsonArray.getJSONObject(i).getString("url") else ""
                val url5 =
                    if (jsonArray.getJSONObject(i)
                            .has("urls")
                    ) jsonArray.getJSONObject(i).getString("urls") else ""
                val username =
                    if (jsonArray.getJSONObject(i).has("username")) jsonArray.getJSONObject(i)
                        .getString("username") else ""
                val credential = if (jsonArray.getJSONObject(i)
                        .has("credential")
                ) jsonArray.getJSONObject(i).getString("credential") else ""
                iceServers.add(IceServer(url2, url5, username, credential))
            }
            // Top-level username and password are required. If either is absent, the servers
            // parsed above are discarded along with the attempt.
            val username: String = json.getString("username")
            val password: String = json.getString("password")
            example = Example(username, password, iceServers)
        } catch (e: Exception) {
            // Only the message of the original exception is kept in the reported RuntimeException,
            // not its type or stack.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException(e.message)
            )

            // A failure of any kind (network, HTTP error, bad JSON) is logged and then retried
            // twice, one second apart, as the RTC clients retry the token; after the third failed
            // attempt the callback gets the empty Example.
            if (retry < 2) {
                // Blocks the executor thread, so any queued execute call waits behind the retries.
                Thread.sleep(1000)
                doInBackground(retry + 1)
            }
        }
    }
}
