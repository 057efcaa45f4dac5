/*
 * Shows the connect-back dialog for a missed session at most once by checking a fragment tag
 * first. A null model does nothing.
 */
package com.obvodor.obvodor.home.ui.fragments

import com.obvodor.healing.healing.data.AskForConnectBackToUserModel
import com.obvodor.obvodor.home.ui.dialogs.ConnectBackWithUserDialog

internal suspend fun HomeBaseFragment.handleMissedSession(askForConnectBackToUserModel: AskForConnectBackToUserModel?) {
    askForConnectBackToUserModel?.let {
        try {
            // Only show the dialog if it is not already attached
            childFragmentManager.findFragmentByTag("ConnectBackWithUserDial")
                ?: run {
                    // The four components are unpacked in declaration order and passed in that
                    // same order to newInstance, with sessionType passed as its name.
                    val (packageName, sessionType, userName, startNow) = it
                    ConnectBackWithUserDialog.newInstance(
                        packageName,
                        sessionType.name,
                        userName,
                        startNow,
                    )
                        .show(
                            childFragmentManager,
                            "ConnectBackWithUserDial",
                        )
                }
        } catch (ex: Exception) {
            // On any failure the pending connect-back request is cleared before the exception is
            // recorded, so it does not stay pending.
            mainActivityViewModel.clearAskForConnectBackToUserFlow()
            obvoDorCrashlytics.recordRunTimeExceptionCrash(ex)
        }
    }
}
