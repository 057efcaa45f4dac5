/*
 * Builds ObvoDorAlertDialogBuilder objects for Dagger. get() asks the stored provider for the
 * activity-qualified Context and passes it to newInstance, which calls the builder's constructor,
 * so each get() call makes a new builder. create() only wraps a provider in a new factory.
 */
package com.obvodor.weheallib.ui.alertdialogs;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ObvoDorAlertDialogBuilder_Factory implements Factory<ObvoDorAlertDialogBuilder> {
  /**
   * Queried on every get() call rather than once at construction, so each builder gets whatever
   * Context the provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public ObvoDorAlertDialogBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ObvoDorAlertDialogBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static ObvoDorAlertDialogBuilder_Factory create(Provider<Context> contextProvider) {
    return new ObvoDorAlertDialogBuilder_Factory(contextProvider);
  }

  public static ObvoDorAlertDialogBuilder newInstance(Context context) {
    return new ObvoDorAlertDialogBuilder(context);
  }
}
