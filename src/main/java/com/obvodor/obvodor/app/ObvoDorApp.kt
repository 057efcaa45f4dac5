/*
 * Starts app-wide services when Hilt first builds this singleton. Firebase is initialised first,
 * then remote config receives a fixed version, and a special user-state event is logged. A
 * coroutine on the injected external scope then watches the current-user flow. Each successful
 * user emission initialises analytics and crash reporting for that user. Most of the other
 * constructor dependencies are only accepted here, so the singleton graph creates them alongside
 * this class.
 */
package com.obvodor.obvodor.app

import android.content.Context
import com.google.firebase.FirebaseApp
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.LocaleHelperRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.firebase.data.RemoteConfigRepository
import com.obvodor.healing.healing.data.ObvoDorHealing
import com.obvodor.healing.session.data.repos.SessionRepository
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.inbox.data.ObvoDorInbox
import com.obvodor.notifications.data.factory.ObvoDorFCMTokenFactory
import com.obvodor.payments.data.repos.PaymentsRepository
import com.obvodor.obvodor.home.data.repos.ObvoDorDataRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Singleton
class ObvoDorApp @Inject constructor(
    @ApplicationContext private val context: Context,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val authRepository: AuthRepository,
    connectionRepository: ConnectionRepository,
    userStateRepository: UserStateRepository,
    obvoDorInbox: ObvoDorInbox,
    obvoDorFCMTokenFactory: ObvoDorFCMTokenFactory,
    paymentRepository: PaymentsRepository,
    obvoDorDataRepository: ObvoDorDataRepository,
    localeHelperRepository: LocaleHelperRepository,
    obvoDorHealing: ObvoDorHealing,
    remoteConfigRepository: RemoteConfigRepository,
    sessionRepository: SessionRepository,
    externalScope: CoroutineScope,
) {
    /**
     * Runs once per process, because the class is a singleton. Every step before launch runs
     * synchronously on the thread that constructs the object.
     */
    init {
        FirebaseApp.initializeApp(context)
        // Version code 258 and name "3.11.5" are literals, repeated in the analytics call below.
        // Both places must change together.
        remoteConfigRepository.initialize(
            versionCode = 258,
            versionName = "3.11.5"
        )
        // fromWhere joins TAG, a colon and the line number of the stack frame where the new
        // Throwable is created. This gives a string of the form "ObvoDorApp:<n>".
        obvoDorAnalytics.logUserStateAsSpecialEvent(
            state = 2001,
            fromWhere = TAG + ":" + Throwable().stackTrace[0].lineNumber,
        )
        // Initialise analytics and crashlytics whenever a signed-in user becomes available.
        externalScope.launch(Dispatchers.IO) {
            // The collector runs on Dispatchers.IO for as long as externalScope lives.
            // collectLatest cancels an unfinished handler when a newer user value arrives. A
            // changed signed-in user therefore re-initialises both services with the new key.
            // Non-success states fall into the empty else branch and leave the earlier
            // initialisation in place.
            authRepository
                .currentAppUserFlow
                .collectLatest { resource ->
                    when (resource) {
                        is ObvoDorUserResource.Success -> {
                            val user = resource.data
                            // userType is passed as its enum constant name. The version values are
                            // passed as strings, unlike the integer code given to remote config.
                            obvoDorAnalytics.initialize(
                                userKey = user.userKey,
                                userType = user.userType.name,
                                appVersionCode = "258",
                                appVersionName = "3.11.5",
                                isExpert = user.isExpert,
                                utmTheme = user.sourceTheme,
                                isFbSignUpEventLogged = user.isSignUpFBEventLogged,
                            )
                            // Crash reports are keyed by the same userKey passed to analytics
                            // above.
                            obvoDorCrashlytics.initialize(user.userKey)
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * TAG feeds only the fromWhere label of the startup event.
     */
    companion object {
        private const val TAG = "ObvoDorApp"
    }
}
