/*
 * Stores the app's language code in shared preferences and applies it to Android resources. When
 * the class is built, if no code is stored yet, it takes the first system locale, maps its
 * language through UserLanguage and saves and applies the mapped code. Later calls read the stored
 * value back, decoding it as a JSON string with Gson. When a value is present, they save it again
 * and push it into the given context and the JVM default locale.
 */
package com.obvodor.auth.data.repos

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.core.os.ConfigurationCompat
import com.google.gson.Gson
import com.obvodor.auth.data.enums.UserLanguage
import com.obvodor.locally.data.ObvoDorLocally
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocaleHelperRepository @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val obvoDorLocally: ObvoDorLocally
) {

    init {

        getSystemLanguageAndSetAsAppLanguage(applicationContext)
    }

    private fun getSystemLanguageAndSetAsAppLanguage(applicationContext: Context) {
        // This only runs when nothing is stored, so a language the user already chose is not
        // overwritten at startup.
        if (geUserLocaleLanguage() == null) {
            // If the system reports no locales, a null language code goes to the UserLanguage
            // mapping, and the mapping decides the result.
            val currentLocale =
                if (ConfigurationCompat.getLocales(
                        Resources.getSystem().configuration
                    ).isEmpty
                ) {
                    null
                } else {
                    ConfigurationCompat.getLocales(
                        Resources.getSystem().configuration
                    )[0]
                }
            // The code that gets saved is the one from the mapped UserLanguage, not the raw system
            // code.
            changeUserLocalePrefLanguage(
                applicationContext,
                UserLanguage.getUserLanguageFromLanguageCode(
                    currentLocale?.language
                ).getLanguageCode()
            )
        }
    }


    private fun persist(language: String) {
        obvoDorLocally.saveToObvoDorSharedPreferences(USER_LANGUAGE_CODE_KEY, language)
    }

    /**
     * The language is saved before the resources are updated, so every apply saves the value again
     * even when it has not changed.
     */
    private fun setLocale(context: Context, language: String): Context {
        persist(language)

        return updateResources(context, language)
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)

        return context.createConfigurationContext(configuration)
    }

    @Suppress("deprecation")
    private fun updateResourcesLegacy(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val resources = context.resources

        val configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)

        resources.updateConfiguration(configuration, resources.displayMetrics)

        return context
    }

    fun changeUserLocalePrefLanguage(context: Context, language: String) {
        setLocale(context, language)
    }

    fun geUserLocaleLanguage(): String? {
        val language = obvoDorLocally.getFromObvoDorSharedPreferences(USER_LANGUAGE_CODE_KEY)
        return if (language != null) {
            // The stored preference is read as a JSON-encoded string.
            Gson().fromJson(language, String::class.java)
        } else {
            null
        }
    }

    /**
     * With no stored language the context comes back unchanged; otherwise the result is the
     * context built by updateResources.
     */
    fun getLocaleContext(context: Context): Context {
        val language = geUserLocaleLanguage()
        return if (language != null) {
            setLocale(context, language)
        } else {
            context
        }
    }

    /**
     * The returned context is dropped here, so this relies only on the in-place change to the
     * configuration and default locale.
     */
    fun setLocalePrefLanguage(context: Context) {
        val language = geUserLocaleLanguage()
        if (language != null) {
            setLocale(context, language)
        }
    }

    companion object {
        private const val TAG = "LocaleHelper"
        private const val USER_LANGUAGE_CODE_KEY = "user_lng"
    }
}
