package com.obvodor.healing.healing.data.repositories;

import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory: every get() builds a new repository rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealingSessionPreferenceRepository_Factory implements Factory<HealingSessionPreferenceRepository> {
  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  public HealingSessionPreferenceRepository_Factory(Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
  }

  @Override
  public HealingSessionPreferenceRepository get() {
    // The provider is asked again on each call, so the repository gets whatever ObvoDorLocally the
    // provider yields at that moment.
    return newInstance(obvoDorLocallyProvider.get());
  }

  public static HealingSessionPreferenceRepository_Factory create(
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    return new HealingSessionPreferenceRepository_Factory(obvoDorLocallyProvider);
  }

  /**
   * Lets callers that already hold a ObvoDorLocally build the repository without going through a
   * Provider.
   */
  public static HealingSessionPreferenceRepository newInstance(ObvoDorLocally obvoDorLocally) {
    return new HealingSessionPreferenceRepository(obvoDorLocally);
  }
}
