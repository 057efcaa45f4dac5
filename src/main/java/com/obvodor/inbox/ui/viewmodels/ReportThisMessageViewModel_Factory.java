/*
 * Creates ReportThisMessageViewModel from a realtime event emitter and an auth state emitter, each
 * fetched from its own Provider. The component calls create once with the two providers and then
 * calls get whenever it needs a view model. newInstance is the static path for callers that
 * already hold both dependencies.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthStateEmitter;
import com.obvodor.connectivity.repos.RealtimeEventEmitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportThisMessageViewModel_Factory implements Factory<ReportThisMessageViewModel> {
  private final Provider<RealtimeEventEmitter> realtimeEventEmitterProvider;

  private final Provider<AuthStateEmitter> authStateEmitterProvider;

  // Only stores the providers; neither is called until get.
  public ReportThisMessageViewModel_Factory(
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<AuthStateEmitter> authStateEmitterProvider) {
    this.realtimeEventEmitterProvider = realtimeEventEmitterProvider;
    this.authStateEmitterProvider = authStateEmitterProvider;
  }

  // Resolves the realtime provider, then the auth provider, on every call and builds a fresh view
  // model; nothing is cached here.
  @Override
  public ReportThisMessageViewModel get() {
    return newInstance(realtimeEventEmitterProvider.get(), authStateEmitterProvider.get());
  }

  public static ReportThisMessageViewModel_Factory create(
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<AuthStateEmitter> authStateEmitterProvider) {
    return new ReportThisMessageViewModel_Factory(realtimeEventEmitterProvider, authStateEmitterProvider);
  }

  // The argument order must match the view model's constructor: the realtime emitter first, the
  // auth emitter second.
  public static ReportThisMessageViewModel newInstance(RealtimeEventEmitter realtimeEventEmitter,
      AuthStateEmitter authStateEmitter) {
    return new ReportThisMessageViewModel(realtimeEventEmitter, authStateEmitter);
  }
}
