/*
 * Builds HealingEventsApiImpl for Dagger from two providers, one for a RealtimeEventEmitter and
 * one for a CoroutineScope. Neither provider is asked for a value until get(). Each get() call
 * resolves both providers again and constructs a fresh object through newInstance.
 */
package com.obvodor.healing.healing.data.apis;

import com.obvodor.connectivity.repos.RealtimeEventEmitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealingEventsApiImpl_Factory implements Factory<HealingEventsApiImpl> {
  private final Provider<RealtimeEventEmitter> realtimeEventEmitterProvider;

  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  public HealingEventsApiImpl_Factory(Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    this.realtimeEventEmitterProvider = realtimeEventEmitterProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
  }

  @Override
  public HealingEventsApiImpl get() {
    // Java evaluates arguments left to right, so the emitter provider is queried before the scope
    // provider, and the scope becomes the second constructor argument.
    return newInstance(realtimeEventEmitterProvider.get(), externalCoroutineScopeProvider.get());
  }

  /**
   * Only wraps the providers and resolves no dependency.
   */
  public static HealingEventsApiImpl_Factory create(
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    return new HealingEventsApiImpl_Factory(realtimeEventEmitterProvider, externalCoroutineScopeProvider);
  }

  public static HealingEventsApiImpl newInstance(RealtimeEventEmitter realtimeEventEmitter,
      CoroutineScope externalCoroutineScope) {
    return new HealingEventsApiImpl(realtimeEventEmitter, externalCoroutineScope);
  }
}
