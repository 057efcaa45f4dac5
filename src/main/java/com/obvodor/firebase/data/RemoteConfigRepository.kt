/*
 * Reads Firebase Remote Config and exposes two results as LiveData: a flag saying a newer app
 * version exists, and a map of expertise keys to texts. initialize must run first. It stores the
 * installed version, sets the fetch interval, and starts fetchAndActivate. On success,
 * updateCurrentAppVersionData runs on the IO dispatcher in the injected scope. That method reads
 * the activated values and publishes them with postValue, so observers get them on the main
 * thread.
 */
package com.obvodor.firebase.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.json.JSONObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.obvodor.locally.data.ObvoDorLocally
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class RemoteConfigRepository @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val obvoDorLocally: ObvoDorLocally,
    private val externalCoroutineScope: CoroutineScope
) {

    /**
     * 10800 seconds is three hours; fetches within that interval are answered from the cached
     * config.
     */
    private val minFetchSeconds by lazy {
        10800L
    }

    /**
     * Starts false and is only ever set to true, so once raised it stays raised for the life of
     * this singleton.
     */
    private val showUpdateAppMutableLiveData = MutableLiveData(false)
    val showUpdateAppLiveData: LiveData<Boolean> = showUpdateAppMutableLiveData

    private val expertiseForCheckBoxMutableLiveData = MutableLiveData<MutableMap<String, String>>()

    /**
     * Expertise key to the disclaimer text shown before dialing, from the config's JSON object.
     */
    fun getExpertiseForCheckBoxLiveData(): LiveData<MutableMap<String, String>> =
        expertiseForCheckBoxMutableLiveData


    /**
     * Reading this before initialize assigns it throws IllegalStateException, so
     * updateCurrentAppVersionData must not run first.
     */
    private var versionCode: Int by Delegates.notNull()
    private var versionName: String? = null

    fun initialize(
        versionCode: Int,
        versionName: String
    ) {
        this.versionCode = versionCode
        this.versionName = versionName

        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(minFetchSeconds)
                .build()
        )

        firebaseRemoteConfig.fetchAndActivate()
            .addOnSuccessListener {
                // postValue is used below because this work runs off the main thread.
                externalCoroutineScope.launch(Dispatchers.IO) {
                    updateCurrentAppVersionData()
                }
            }
            .addOnFailureListener {
                it.message
            }
            .addOnCanceledListener {}
    }

    fun updateCurrentAppVersionData() {
            val latestVersionCode = firebaseRemoteConfig.getLong(LATEST_VERSION_CODE)

            // With latest 42 and installed 41 the flag becomes true; if the key is absent, getLong
            // returns 0, so no update is shown.
            val showUpdate = latestVersionCode > versionCode
            if (showUpdate) {
                showUpdateAppMutableLiveData.postValue(true)
            }
            val expertiseJson = firebaseRemoteConfig.getString(EXPERTISE_FOR_CHECK_BOX)
            // An absent key yields an empty string, so parsing is skipped and any previously
            // posted map is kept.
            if (expertiseJson.isNotBlank()) {
                val json = JSONObject(expertiseJson)
                expertiseForCheckBoxMutableLiveData.postValue(
                    json.keys().asSequence().map { it.toString() }.associateWith { json.getString(it) }.toMutableMap()
                )
            }
    }


    companion object {
        private const val TAG = "RemoteConfigRep"

        private const val LATEST_VERSION_CODE = "latest_version_code"
        private const val EXPERTISE_FOR_CHECK_BOX = "expertise_for_check_box"

    }
}
