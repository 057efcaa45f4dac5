/*
 * Decides, for a user without a wallet, which onboarding videos, home paywall and timed recharge
 * offer the UI should show, and exposes each decision as a flow. Private and internal
 * MutableStateFlows hold the raw flags. The public flows combine them with
 * isCurrentUserWalletExistFlow, so once a wallet exists each of them yields false or null. Seen
 * flags are saved through ObvoDorLocally and read back as JSON booleans. The recharge offer runs a
 * main-thread CountDownTimer whose ticks publish "mm:ss" text, and the init block resets the video
 * flags and the offer whenever a wallet appears.
 */
package com.obvodor.payments.newuser.data.repos

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.payments.data.repos.UserWalletRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transform

/**
 * Being a singleton, every injection point shares these flows and the single offer timer. Work is
 * launched on externalCoroutineScope, so it can finish after the calling screen is gone.
 */
@Singleton
class FeaturesForNewUserRepository @Inject constructor(
    private val userWalletRepository: UserWalletRepository,
    internal val obvoDorLocally: ObvoDorLocally,
    internal val externalCoroutineScope: CoroutineScope,
){

    //For Payment
    private var offerCountDownTimer: CountDownTimer? = null


    /**
     * Reads the current snapshot rather than suspending, so while the wallet data is still null
     * this reports false.
     */
    private fun isCurrentUserWalletExist(): Boolean {
        return userWalletRepository.currentAppUserWalletFlow.value.data?.isWalletExist ?: false
    }

    /**
     * Ignores the emitted element and re-reads the StateFlow value, emitting one boolean per
     * upstream emission with no de-duplication here.
     */
    val isCurrentUserWalletExistFlow: Flow<Boolean> = userWalletRepository.currentAppUserWalletFlow.transform {
        this.emit(isCurrentUserWalletExist())
    }






    //For Payment
    internal val rechargeOfferTillTimeMutableStateFlow = MutableStateFlow<String?>(null)
    /**
     * Example: no wallet and "04:59" gives "04:59", and a wallet gives null. distinctUntilChanged
     * drops the repeats caused by wallet re-emissions.
     */
    val rechargeOfferTillTimeFlow = combine(
        rechargeOfferTillTimeMutableStateFlow,
        isCurrentUserWalletExistFlow,
    ){rechargeOfferTillTimeMutableStateFlow,isCurrentUserWalletExistFlow->
        if (isCurrentUserWalletExistFlow){
            null
        }else{
            rechargeOfferTillTimeMutableStateFlow
        }
    }.distinctUntilChanged()

    /**
     * A missing key, or stored JSON null, falls back to false through the elvis operator.
     * Malformed text would make Gson throw instead.
     */
    private suspend fun isFourthVideoAlreadyShown(): Boolean = withContext(Dispatchers.IO){
        obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.isFourthVideoAlreadyShown)?.let {
            Gson().fromJson(it,Boolean::class.java)
        }?:false
    }



    /**
     * Same parsing rule as the fourth-video check, applied to the third-video shown key.
     */
    internal suspend fun isThirdVideoAlreadyShown(): Boolean = withContext(Dispatchers.IO){
        obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.isThirdVideoAlreadyShown)?.let {
            Gson().fromJson(it,Boolean::class.java)
        }?:false
    }



    /**
     * Same parsing rule, applied to the persisted third-video enabled key.
     */
    internal suspend fun isThirdVideoEnabledToShow(): Boolean = withContext(Dispatchers.IO){
        obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.isThirdVideoEnabled)?.let {
            Gson().fromJson(it,Boolean::class.java)
        }?:false
    }








    //For Payment
    // Start the countdown timer
    internal fun startOfferCountDownTimer(offerEndTimeMillis: Long) {
        // Based on wall-clock time. An end of now + 300000 ms leaves about 300000 ms.
        val remainingTimeMillis = offerEndTimeMillis - System.currentTimeMillis()
        // The else branch also runs when a timer already exists. A second call while one is
        // counting therefore clears the offer text and cancels that timer.
        if(remainingTimeMillis>0&&offerCountDownTimer==null){
            // The timer is built on the main looper because callers may be on IO threads. The
            // field is assigned only when this post runs, not when the null check above runs.
            Handler(Looper.getMainLooper()).post {
                offerCountDownTimer = OfferCountDownTimer(remainingTimeMillis,this).apply {
                    start()
                }
            }
        }else{
            clearRechargeOfferTillTimeFlow()
        }
    }

    companion object{
        /**
         * 1000 * 60 * 5 = 300000 ms.
         */
        private const val OFFER_TIME = 1000 * 60 * 5  //5 mins
        private const val TAG = "FeaturesForNewUserRepo"
    }

    /**
     * Only launches work and returns at once. Nothing happens when a wallet exists or an end time
     * is already stored. The timer is started before the end time is saved as epoch-millis text.
     */
    suspend fun addRechargeOfferEndTime(){
        externalCoroutineScope.launch(Dispatchers.IO) {
            if(!isCurrentUserWalletExist()){
                val rechargeOfferTime = obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.rechargeOfferTime)
                if(rechargeOfferTime.isNullOrEmpty()){
                    val offerEndTime = System.currentTimeMillis() + OFFER_TIME
                    startOfferCountDownTimer(offerEndTimeMillis = offerEndTime)
                    withContext(Dispatchers.IO){
                        obvoDorLocally.saveToObvoDorSharedPreferences(key = obvoDorLocally.obvoDorSharedPrefKeys.rechargeOfferTime,value = offerEndTime.toString())
                    }
                }
            }
        }


    }

    /**
     * Requires the third video unseen, no wallet, and the fourth video not currently enabled, so
     * the two cannot both be switched on here. The enabled state is also persisted.
     */
    fun enableThirdVideoReadyToShow(){
        externalCoroutineScope.launch(Dispatchers.IO) {
            if (!isThirdVideoAlreadyShown() && !isCurrentUserWalletExist() && !isFourthVideoEnabledToShowMutableStateFlow.value) {
                isThirdVideoEnabledToShowMutableStateFlow.emit(true)
                obvoDorLocally.saveToObvoDorSharedPreferences(
                    key = obvoDorLocally.obvoDorSharedPrefKeys.isThirdVideoEnabled,
                    value = true
                )
            }else{
                isCurrentUserWalletExist()
            }
        }

    }

    /**
     * In-memory only and starts false. It is set true by enableThirdVideoReadyToShow and false by
     * setThirdVideoHasBeenSeen or the init collector.
     */
    internal val isThirdVideoEnabledToShowMutableStateFlow = MutableStateFlow(false)

    /**
     * b is the wallet flag and a is the raw enable flag.
     */
    val showThirdVideoEnabledToShowFlow = combine(isThirdVideoEnabledToShowMutableStateFlow,isCurrentUserWalletExistFlow){a,b->
        if(b){
            false
        }else{
            a
        }
    }.distinctUntilChanged()

    /**
     * Three independent launches, so the flag reset and the two preference writes have no
     * guaranteed order.
     */
    fun setThirdVideoHasBeenSeen() {
        externalCoroutineScope.launch {
            isThirdVideoEnabledToShowMutableStateFlow.emit(false)
        }
        externalCoroutineScope.launch(Dispatchers.IO) {
            obvoDorLocally.saveToObvoDorSharedPreferences(
                key = obvoDorLocally.obvoDorSharedPrefKeys.isThirdVideoAlreadyShown,
                value = true
            )
        }
        externalCoroutineScope.launch(Dispatchers.IO) {
            obvoDorLocally.saveToObvoDorSharedPreferences(
                key = obvoDorLocally.obvoDorSharedPrefKeys.isThirdVideoEnabled,
                value = false
            )
        }
    }







    /**
     * Set true by enableVideoAfterSignUp and false by setFirstVideoHasBeenSeen.
     */
    private val showVideoAfterSignUpMutableStateFlow = MutableStateFlow(false)

    val showVideoAfterSignUpFlow = combine(showVideoAfterSignUpMutableStateFlow,isCurrentUserWalletExistFlow){signInVideoVal, isCurrentUserWalletExist ->
        if(isCurrentUserWalletExist){
            false
        }else{
            signInVideoVal
        }
    }.distinctUntilChanged()

    /**
     * Not combined with the wallet flow, so it stays true even after a wallet exists.
     */
    internal val isVideoPaywallSkippedMutableStateFlow  = MutableStateFlow(false)
    /**
     * Read-only view of the same state.
     */
    val isVideoPaywallSkippedMStateFlow: StateFlow<Boolean> = isVideoPaywallSkippedMutableStateFlow

    /**
     * The flag update and the persistence are separate launches.
     */
    fun markVideoPaywallHasBeenSkipped() {
        externalCoroutineScope.launch(Dispatchers.IO) {
            isVideoPaywallSkippedMutableStateFlow.emit(true)
        }
        externalCoroutineScope.launch(Dispatchers.IO) {
            obvoDorLocally.saveToObvoDorSharedPreferences(
                key = obvoDorLocally.obvoDorSharedPrefKeys.isVideoPaywallSkipped,
                value = true
            )
        }
    }


    /**
     * Turns true only through setFirstVideoHasBeenSeen, and it gates firstUserDataInFeedFlow.
     */
    private val isVideoPageIsSkippedAfterSignUpMutableStateFlow  = MutableStateFlow(false)

    /**
     * Holds user key, name and an optional picture URI, as passed to setFirstOnlineUserData.
     */
    private val firstUserDataInFeedMutableFlow  = MutableStateFlow<Triple<String, String, String?>?>(null)

    /**
     * Two gates apply. The data shows only after the first video page was skipped or seen, and
     * only while there is no wallet. Example: stored data, skipped true and no wallet gives the
     * Triple, while skipped false gives null.
     */
    val firstUserDataInFeedFlow = combine(firstUserDataInFeedMutableFlow,isVideoPageIsSkippedAfterSignUpMutableStateFlow){firstUserDataInFeedVal,isVideoPageIsSkippedVal->
        if(isVideoPageIsSkippedVal){
            firstUserDataInFeedVal
        }else{
            null
        }
    }.combine(isCurrentUserWalletExistFlow){firstUserDataInFeedVal,isCurrentUserWalletExistVal->
        if(isCurrentUserWalletExistVal){
            null
        }else{
            firstUserDataInFeedVal
        }
    }.distinctUntilChanged()

    /**
     * These launches use the scope's own dispatcher, not IO, including the preference write.
     */
    fun setFirstVideoHasBeenSeen() {
        externalCoroutineScope.launch {
            obvoDorLocally.saveToObvoDorSharedPreferences(
                key = obvoDorLocally.obvoDorSharedPrefKeys.isFirstVideoAlreadyShown,
                value = true
            )
        }
        externalCoroutineScope.launch {
            showVideoAfterSignUpMutableStateFlow.emit(false)
        }
        externalCoroutineScope.launch {
            isVideoPageIsSkippedAfterSignUpMutableStateFlow.emit(true)
        }
    }

    /**
     * Emits null, which firstUserDataInFeedFlow passes on as nothing to show.
     */
    fun clearFirstUserDataInFeedFlow() {
        externalCoroutineScope.launch {
            firstUserDataInFeedMutableFlow.emit(null)
        }
    }


    /**
     * Replaces any earlier value, so only the latest user is kept.
     */
    fun setFirstOnlineUserData(userKey: String, userName: String, userProfilePictureUri: String?) {
        externalCoroutineScope.launch {
            firstUserDataInFeedMutableFlow.emit(Triple(userKey,userName,userProfilePictureUri))
        }
    }

    /*
    For Fourth Video
     */
    private val isFourthVideoEnabledToShowMutableStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * b is the wallet flag and a is the raw fourth-video flag.
     */
    val showFourthVideoEnabledToShowFlow = combine(isFourthVideoEnabledToShowMutableStateFlow,isCurrentUserWalletExistFlow){a,b->
        if(b){
            false
        }else{
            a
        }
    }.distinctUntilChanged()
    /**
     * Clears the in-memory flag and persists only the shown marker. No enabled key is written for
     * the fourth video.
     */
    fun setFourthVideoHasBeenSeen() {
        externalCoroutineScope.launch {
            isFourthVideoEnabledToShowMutableStateFlow.emit(false)
        }
        externalCoroutineScope.launch(Dispatchers.IO) {
            obvoDorLocally.saveToObvoDorSharedPreferences(
                key = obvoDorLocally.obvoDorSharedPrefKeys.isFourthVideoAlreadyShown,
                value = true
            )
        }
    }







    /*
    For Paywall
     */

    fun clearRechargeOfferTillTimeFlow() {
        // Clears the displayed offer text.
        externalCoroutineScope.launch {
            rechargeOfferTillTimeMutableStateFlow.emit(null)
        }
        // Cancels on the main looper that owns the timer. Posts run in FIFO order, so a start
        // posted earlier is created first and then cancelled here.
        Handler(Looper.getMainLooper()).post {
            offerCountDownTimer?.cancel()
            offerCountDownTimer = null
        }
    }

    /*
        Paywall on Home screen for new user
     */

    private val paywallAtHomeForNewUserShowingAllowed = MutableStateFlow<Boolean>(true)
    /**
     * The null state means the paywall has never been set.
     */
    private val paywallAtHomeForNewUserEnabledMutableFlow  = MutableStateFlow<Boolean?>(null)

    /**
     * Example: enabled true, allowed true, no wallet and neither video enabled gives true. A
     * wallet gives null. Not allowed gives false. An enabled third or fourth video overrides
     * everything with null.
     */
    val showPaywallAtHomeForNewUserEnabledFlow = combine(paywallAtHomeForNewUserEnabledMutableFlow,isCurrentUserWalletExistFlow){paywallAtHomeForNewUserEnabledVal,isCurrentUserWalletExist->
        if(isCurrentUserWalletExist){
            null
        }else{
            paywallAtHomeForNewUserEnabledVal
        }
    }.combine(paywallAtHomeForNewUserShowingAllowed){paywallAtHomeForNewUserEnabledVal,paywallAtHomeForNewUserAllowed->
        if(paywallAtHomeForNewUserAllowed){
            paywallAtHomeForNewUserEnabledVal
        }else{
            false
        }
    }.combine(isThirdVideoEnabledToShowMutableStateFlow) {paywallAtHomeForNewUserEnabledVal,isThirdVideoEnabledToShowVal->
        if(isThirdVideoEnabledToShowVal){
            null
        }else{
            paywallAtHomeForNewUserEnabledVal
        }
    }.combine(isFourthVideoEnabledToShowMutableStateFlow){paywallAtHomeForNewUserEnabledVal,isFourthVideoEnabledToShowVal->
        if(isFourthVideoEnabledToShowVal){
            null
        }else{
            paywallAtHomeForNewUserEnabledVal
        }
    }.distinctUntilChanged()

    // Started after all flows above are set up
    init {
        // The collection never completes by itself, so it runs for the lifetime of
        // externalCoroutineScope.
        externalCoroutineScope.launch(Dispatchers.IO) {
            isCurrentUserWalletExistFlow.collect{isWalletExit->
                if (isWalletExit) {
                    isThirdVideoEnabledToShowMutableStateFlow.emit(false)
                    isFourthVideoEnabledToShowMutableStateFlow.emit(false)
                    // Also stops any running offer timer.
                    clearRechargeOfferTillTimeFlow()
                }
            }
        }
    }

    /**
     * Accepts true or false, which replaces the initial null.
     */
    suspend fun changePaywallAtHomeForNewUserState(value: Boolean) {
        paywallAtHomeForNewUserEnabledMutableFlow.emit(value)
    }
    /**
     * No method here sets this back to true.
     */
    suspend fun changePaywallAtHomeForNewUserNotAllowed() {
        paywallAtHomeForNewUserShowingAllowed.emit(false)
    }

    /**
     * A missing or JSON-null value counts as not shown.
     */
    suspend fun isSecondVideoAlreadyShown(): Boolean = withContext(Dispatchers.IO){
        obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.isSecondVideoAlreadyShown)?.let {
            Gson().fromJson(it,Boolean::class.java)
        }?:false
    }

    /**
     * Persists only, with no in-memory flag to update.
     */
    fun setSecondVideoHasBeenSeen() {
        externalCoroutineScope.launch(Dispatchers.IO) {
            obvoDorLocally.saveToObvoDorSharedPreferences(
                key = obvoDorLocally.obvoDorSharedPrefKeys.isSecondVideoAlreadyShown,
                value = true
            )
        }
    }

    /**
     * Mirrors enableThirdVideoReadyToShow but keeps the enabled state in memory only.
     */
    fun enableFourthVideoReadyToShow() {
        externalCoroutineScope.launch(Dispatchers.IO) {
            if(!isFourthVideoAlreadyShown() && !isCurrentUserWalletExist() && !isThirdVideoEnabledToShowMutableStateFlow.value){
                isFourthVideoEnabledToShowMutableStateFlow.emit(true)
            }else{
                isCurrentUserWalletExist()
            }
        }
    }

    /**
     * Feeds showVideoAfterSignUpFlow, which still yields false once a wallet exists.
     */
    fun enableVideoAfterSignUp() {
        externalCoroutineScope.launch{
            showVideoAfterSignUpMutableStateFlow.emit(true)
        }
    }


}

/**
 * Ticks every 1000 ms until remainingTimeMillis runs out.
 */
private class OfferCountDownTimer(remainingTimeMillis: Long, private val featuresForNewUserRepo: FeaturesForNewUserRepository): CountDownTimer(remainingTimeMillis,1000){
    override fun onTick(millisUntilFinished: Long) {
        // Example: 125000 ms is 125 s, which gives 2 minutes and 5 seconds, formatted "02:05".
        val minutes = (millisUntilFinished / 1000) / 60
        val seconds = (millisUntilFinished / 1000) % 60
        // String.format uses the default locale.
        val formattedTime = String.format("%02d:%02d", minutes, seconds)
        featuresForNewUserRepo.externalCoroutineScope.launch {
            featuresForNewUserRepo.rechargeOfferTillTimeMutableStateFlow.emit(formattedTime)
        }
    }

    /**
     * Clears the text and nulls the timer field on the main looper, so a later
     * startOfferCountDownTimer can create a new timer.
     */
    override fun onFinish() {
        featuresForNewUserRepo.clearRechargeOfferTillTimeFlow()
    }

}
