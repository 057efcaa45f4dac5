/*
 * Assembles CallSessionClient objects from nineteen injected collaborators plus one SessionModel
 * chosen by the caller. The constructor and create only store providers, and nothing is resolved
 * until get. get pulls one value from each provider and forwards them, with the session model
 * last, to newInstance, the single place the CallSessionClient constructor is called. This class
 * takes a runtime argument and implements no Dagger Factory interface;
 * CallSessionClientFactory_Impl wraps it and exposes create(SessionModel) to callers.
 */
package com.obvodor.healing.session.data.clients;

import android.content.Context;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.connectivity.repos.ConnectionRepository;
import com.obvodor.firebase.data.FirebaseKeys;
import com.obvodor.firebase.data.FirebaseReference;
import com.obvodor.healing.chat.data.apis.ModerationApi;
import com.obvodor.healing.database.HealingDatabase;
import com.obvodor.healing.healing.data.ObvoDorHealing;
import com.obvodor.healing.healing.data.apis.OtherUserDetailsOfThisSessionApi;
import com.obvodor.healing.healing.data.apis.ReportAnySessionApi;
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager;
import com.obvodor.healing.healing.data.repositories.UpdateUserNicknameRepository;
import com.obvodor.healing.session.data.models.SessionModel;
import com.obvodor.healing.userstate.data.apis.InSessionUserStateApi;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.healing.worker.ClearSessionDataWorkerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier metadata records that the Context dependency carries Hilt's ApplicationContext
 * qualifier, so applicationContextProvider is expected to supply the application context rather
 * than an activity context.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CallSessionClient_Factory {
    // Each field holds a provider, not a resolved dependency, so any failure in building a
    // collaborator shows up in get, not when this factory is built.
    private final Provider<OtherUserDetailsOfThisSessionApi> otherUserDetailsOfThisSessionApiProvider;

    private final Provider<InSessionUserStateApi> inSessionUserStateApiProvider;

    private final Provider<ReportAnySessionApi> reportAnySessionApiProvider;

    private final Provider<ModerationApi> moderationApiProvider;

    private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

    private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

    private final Provider<ObvoDorHealing> obvoDorHealingProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<UserStateRepository> userStateRepositoryProvider;

    private final Provider<UpdateUserNicknameRepository> updateUserNicknameRepositoryProvider;

    private final Provider<ConnectionRepository> connectionRepositoryProvider;

    private final Provider<ObvoDorVibratorManager> vibratorManagerProvider;

    private final Provider<CoroutineScope> externalCoroutineScopeProvider;

    private final Provider<ClearSessionDataWorkerManager> clearSessionDataWorkerManagerProvider;

    // This provides the nested WebRTCCallClient.Factory type, so the session client receives the
    // factory itself rather than a ready-made call client.
    private final Provider<WebRTCCallClient.Factory> webRTCCallClientFactoryProvider;

    private final Provider<Context> applicationContextProvider;

    private final Provider<FirebaseKeys> firebaseKeysProvider;

    private final Provider<FirebaseReference> firebaseReferenceProvider;

    private final Provider<HealingDatabase> healingDatabaseProvider;

    // Stores the providers without calling any of them, so building this factory creates no
    // dependency; the parameter order must match the order in which create passes them.
    public CallSessionClient_Factory(
            Provider<OtherUserDetailsOfThisSessionApi> otherUserDetailsOfThisSessionApiProvider,
            Provider<InSessionUserStateApi> inSessionUserStateApiProvider,
            Provider<ReportAnySessionApi> reportAnySessionApiProvider,
            Provider<ModerationApi> moderationApiProvider,
            Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
            Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
            Provider<ObvoDorHealing> obvoDorHealingProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<UserStateRepository> userStateRepositoryProvider,
            Provider<UpdateUserNicknameRepository> updateUserNicknameRepositoryProvider,
            Provider<ConnectionRepository> connectionRepositoryProvider,
            Provider<ObvoDorVibratorManager> vibratorManagerProvider,
            Provider<CoroutineScope> externalCoroutineScopeProvider,
            Provider<ClearSessionDataWorkerManager> clearSessionDataWorkerManagerProvider,
            Provider<WebRTCCallClient.Factory> webRTCCallClientFactoryProvider,
            Provider<Context> applicationContextProvider,
            Provider<FirebaseKeys> firebaseKeysProvider,
            Provider<FirebaseReference> firebaseReferenceProvider,
            Provider<HealingDatabase> healingDatabaseProvider) {
        this.otherUserDetailsOfThisSessionApiProvider = otherUserDetailsOfThisSessionApiProvider;
        this.inSessionUserStateApiProvider = inSessionUserStateApiProvider;
        this.reportAnySessionApiProvider = reportAnySessionApiProvider;
        this.moderationApiProvider = moderationApiProvider;
        this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
        this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
        this.obvoDorHealingProvider = obvoDorHealingProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.userStateRepositoryProvider = userStateRepositoryProvider;
        this.updateUserNicknameRepositoryProvider = updateUserNicknameRepositoryProvider;
        this.connectionRepositoryProvider = connectionRepositoryProvider;
        this.vibratorManagerProvider = vibratorManagerProvider;
        this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
        this.clearSessionDataWorkerManagerProvider = clearSessionDataWorkerManagerProvider;
        this.webRTCCallClientFactoryProvider = webRTCCallClientFactoryProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.firebaseKeysProvider = firebaseKeysProvider;
        this.firebaseReferenceProvider = firebaseReferenceProvider;
        this.healingDatabaseProvider = healingDatabaseProvider;
    }

    // Resolves all nineteen providers in the order of newInstance's parameters and appends the
    // caller's session model last. newInstance always calls the constructor, so every call returns
    // a distinct CallSessionClient, even for the same session model; whether the collaborators
    // inside are shared between clients depends on how their providers are bound.
    public CallSessionClient get(SessionModel sessionModel) {
        // Java evaluates these arguments left to right, so the providers are invoked in the listed
        // order; if one throws, the later ones are never called and no client is built.
        return newInstance(otherUserDetailsOfThisSessionApiProvider.get(), inSessionUserStateApiProvider.get(), reportAnySessionApiProvider.get(), moderationApiProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), obvoDorHealingProvider.get(), authRepositoryProvider.get(), userStateRepositoryProvider.get(), updateUserNicknameRepositoryProvider.get(), connectionRepositoryProvider.get(), vibratorManagerProvider.get(), externalCoroutineScopeProvider.get(), clearSessionDataWorkerManagerProvider.get(), webRTCCallClientFactoryProvider.get(), applicationContextProvider.get(), firebaseKeysProvider.get(), firebaseReferenceProvider.get(), healingDatabaseProvider.get(), sessionModel);
    }

    // Static entry point for the component wiring; it only forwards to the constructor and keeps
    // the same positional order of nineteen providers.
    public static CallSessionClient_Factory create(
            Provider<OtherUserDetailsOfThisSessionApi> otherUserDetailsOfThisSessionApiProvider,
            Provider<InSessionUserStateApi> inSessionUserStateApiProvider,
            Provider<ReportAnySessionApi> reportAnySessionApiProvider,
            Provider<ModerationApi> moderationApiProvider,
            Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
            Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
            Provider<ObvoDorHealing> obvoDorHealingProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<UserStateRepository> userStateRepositoryProvider,
            Provider<UpdateUserNicknameRepository> updateUserNicknameRepositoryProvider,
            Provider<ConnectionRepository> connectionRepositoryProvider,
            Provider<ObvoDorVibratorManager> vibratorManagerProvider,
            Provider<CoroutineScope> externalCoroutineScopeProvider,
            Provider<ClearSessionDataWorkerManager> clearSessionDataWorkerManagerProvider,
            Provider<WebRTCCallClient.Factory> webRTCCallClientFactoryProvider,
            Provider<Context> applicationContextProvider,
            Provider<FirebaseKeys> firebaseKeysProvider,
            Provider<FirebaseReference> firebaseReferenceProvider,
            Provider<HealingDatabase> healingDatabaseProvider) {
        // The order is positional, but every parameter has a different Provider type argument, so
        // swapping any two arguments would fail to compile instead of wiring the wrong dependency.
        return new CallSessionClient_Factory(otherUserDetailsOfThisSessionApiProvider, inSessionUserStateApiProvider, reportAnySessionApiProvider, moderationApiProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, obvoDorHealingProvider, authRepositoryProvider, userStateRepositoryProvider, updateUserNicknameRepositoryProvider, connectionRepositoryProvider, vibratorManagerProvider, externalCoroutineScopeProvider, clearSessionDataWorkerManagerProvider, webRTCCallClientFactoryProvider, applicationContextProvider, firebaseKeysProvider, firebaseReferenceProvider, healingDatabaseProvider);
    }

    // A plain static constructor call with no provider lookup, so it can be called directly with
    // hand-built arguments; sessionModel is the last of twenty parameters.
    public static CallSessionClient newInstance(
            OtherUserDetailsOfThisSessionApi otherUserDetailsOfThisSessionApi,
            InSessionUserStateApi inSessionUserStateApi,
            ReportAnySessionApi reportAnySessionApi, ModerationApi moderationApi,
            ObvoDorAnalytics obvoDorAnalytics, ObvoDorCrashlytics obvoDorCrashlytics,
            ObvoDorHealing obvoDorHealing, AuthRepository authRepository,
            UserStateRepository userStateRepository,
            UpdateUserNicknameRepository updateUserNicknameRepository,
            ConnectionRepository connectionRepository, ObvoDorVibratorManager vibratorManager,
            CoroutineScope externalCoroutineScope,
            ClearSessionDataWorkerManager clearSessionDataWorkerManager,
            WebRTCCallClient.Factory webRTCCallClientFactory, Context applicationContext,
            FirebaseKeys firebaseKeys, FirebaseReference firebaseReference,
            HealingDatabase healingDatabase, SessionModel sessionModel) {
        // The argument order must mirror the CallSessionClient constructor; a change there means
        // updating this call, get and the field list together.
        return new CallSessionClient(otherUserDetailsOfThisSessionApi, inSessionUserStateApi, reportAnySessionApi, moderationApi, obvoDorAnalytics, obvoDorCrashlytics, obvoDorHealing, authRepository, userStateRepository, updateUserNicknameRepository, connectionRepository, vibratorManager, externalCoroutineScope, clearSessionDataWorkerManager, webRTCCallClientFactory, applicationContext, firebaseKeys, firebaseReference, healingDatabase, sessionModel);
    }
}
