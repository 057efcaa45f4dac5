/*
 * Builds LowBalanceDialogViewModel instances for Dagger from one stored ObvoDorLocally provider,
 * with no member injection afterwards.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LowBalanceDialogViewModel_Factory implements Factory<LowBalanceDialogViewModel> {
  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  public LowBalanceDialogViewModel_Factory(Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    // The provider is kept unresolved here; it is first asked for a value inside get().
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
  }

  @Override
  public LowBalanceDialogViewModel get() {
    // Reads the provider again on each call and returns a newly constructed view model every time.
    return newInstance(obvoDorLocallyProvider.get());
  }

  public static LowBalanceDialogViewModel_Factory create(
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    return new LowBalanceDialogViewModel_Factory(obvoDorLocallyProvider);
  }

  /**
   * Passes the single dependency straight to the constructor, so a new constructor parameter must
   * be added here and in get().
   */
  public static LowBalanceDialogViewModel newInstance(ObvoDorLocally obvoDorLocally) {
    return new LowBalanceDialogViewModel(obvoDorLocally);
  }
}
