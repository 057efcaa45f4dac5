/*
 * Finds the installed apps that handle a UPI pay link and exposes them, with one marked default,
 * as a StateFlow of UpiAppModel. The list is computed once, by the field initializer during
 * construction, from the application context. isDeviceHasUPIApps runs the same query on demand
 * without building models.
 */
package com.obvodor.payments.data

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.obvodor.payments.data.recharge.UpiAppModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The UPI apps installed on this device: the apps that open a `upi://pay` link.
 */
@Singleton
class UpiAppsUtils @Inject constructor(@ApplicationContext context: Context) {

    /**
     * The query runs on the constructing thread and loads each app's label and icon; since the
     * class is a singleton this happens once per component.
     */
    private val allUPIAppsMutableStateFlow = MutableStateFlow(getAllUPIApps(context))
    /**
     * Read-only view of the same flow, so outside code can collect the list but not replace it.
     */
    val allUPIAppsStateFlow: StateFlow<List<UpiAppModel>> get() = allUPIAppsMutableStateFlow

    companion object {
        private fun upiPayIntent() = Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"))

        /**
         * Uses flag 0, the same query as getAllUPIApps, so its answer matches whether that list is
         * empty.
         */
        fun isDeviceHasUPIApps(context: Context): Boolean =
            context.packageManager.queryIntentActivities(upiPayIntent(), 0).isNotEmpty()

        /**
         * The app the system opens a UPI link with is marked default; with no such choice the
         * first app is, so one app is always selected when the list is not empty.
         */
        private fun getAllUPIApps(context: Context): List<UpiAppModel> {
            val packageManager = context.packageManager
            // distinctBy keeps the first ResolveInfo for each package, so an app with two matching
            // activities appears once.
            val apps = packageManager.queryIntentActivities(upiPayIntent(), 0)
                .map { it.activityInfo.packageName to it }
                .distinctBy { it.first }
            // A resolved package not in the list, such as the system's own app picker when no
            // default is set, is dropped by takeIf. For example, apps [A, B] resolving to the
            // picker leave A as default.
            val defaultPackage = packageManager
                .resolveActivity(upiPayIntent(), PackageManager.MATCH_DEFAULT_ONLY)
                ?.activityInfo?.packageName
                ?.takeIf { resolved -> apps.any { it.first == resolved } }
                ?: apps.firstOrNull()?.first
            return apps.map { (packageName, resolveInfo) ->
                UpiAppModel(
                    packageName,
                    resolveInfo.loadLabel(packageManager).toString(),
                    resolveInfo.loadIcon(packageManager),
                    packageName == defaultPackage
                )
            }
        }
    }
}
