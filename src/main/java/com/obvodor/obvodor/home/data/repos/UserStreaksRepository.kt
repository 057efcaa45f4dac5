/*
 * Keeps the signed-in user's streak available as a StateFlow. It watches the auth user flow, and
 * for each Success it starts one child coroutine that copies that user's streak rows from the DAO
 * into the state. Any other auth state stops that child and resets the state to null. Uncaught
 * coroutine failures are sent to crash reporting.
 */
package com.obvodor.obvodor.home.data.repos

import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.local.dao.UserWiseStreakDao
import com.obvodor.auth.data.local.entity.StreakModel
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.connectivity.repos.RealtimeStateEmitter
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

@Singleton
class UserStreaksRepository @Inject constructor(
    authRepository: AuthRepository,
    realtimeStateEmitter: RealtimeStateEmitter,
    externalCoroutineScope: CoroutineScope,
    userWiseStreakDao: UserWiseStreakDao,
    private val obvoDorCrashlytics: ObvoDorCrashlytics
) {

    companion object {
        private const val TAG = "UserStreaksRepository"
    }

    /**
     * Stays null until a streak for a Success user arrives, and goes back to null whenever the
     * auth state is not Success.
     */
    private val currentUserStreakMutableStateFlow = MutableStateFlow<StreakModel?>(null)
    val currentUserStreakFlow: StateFlow<StreakModel?> = currentUserStreakMutableStateFlow


    /**
     * Refers to the child coroutine collecting the DAO flow, and is replaced on each Success.
     */
    private var userWiseStreakDetailsJob: Job? = null

    init {

        // Runs on the IO dispatcher with the handler defined below, for the lifetime of the
        // injected scope.
        externalCoroutineScope.launch(
            Dispatchers.IO + getCoroutineExceptionHandler()
        ) {
            authRepository.currentAppUserFlow.collectLatest { authUserModelResource ->
                if (authUserModelResource is ObvoDorUserResource.Success) {
                    val authUserModel = authUserModelResource.data

                    // Only one streak collection runs at a time, for the latest signed-in user
                    userWiseStreakDetailsJob?.cancel()

                    // This launch binds to the outer coroutine's scope, not to collectLatest, so
                    // the child is not cancelled when the next auth value arrives. That is why it
                    // must be cancelled explicitly. It inherits the IO dispatcher and the handler.
                    userWiseStreakDetailsJob = launch {
                        userWiseStreakDao.getUserWiseStreakDetailsFlow(userKey = authUserModel.userKey)
                            .collectLatest { streakDetails ->
                                currentUserStreakMutableStateFlow.emit(streakDetails)
                            }
                    }

                } else {
                    // Joining waits for the old collector to finish, so a late streak emission
                    // cannot overwrite the null emitted next.
                    userWiseStreakDetailsJob?.cancelAndJoin()
                    currentUserStreakMutableStateFlow.emit(null)
                }
            }
        }


    }

    private fun getCoroutineExceptionHandler(): CoroutineExceptionHandler {
        return object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, throwable: Throwable) {
                // Only the message is kept, because the original throwable is not attached as the
                // cause.
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("UserStreaksRepository: ${throwable.message}"))
            }
        }
    }

}
