/*
 * Builds ObvoDorProgressDialogBuilder objects for Dagger. get() pulls the activity-qualified
 * Context from the stored provider and hands it to newInstance, which calls the builder's
 * constructor, so no builder is ever cached or shared. create() just wraps a provider in a new
 * factory.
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
public final class ObvoDorProgressDialogBuilder_Factory implements Factory<ObvoDorProgressDialogBuilder> {
  private final Provider<Context> contextProvider;

  public ObvoDorProgressDialogBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ObvoDorProgressDialogBuilder get() {
    // The provider is asked again on each call, so two get() calls can yield builders bound to
    // different Context objects.
    return newInstance(contextProvider.get());
  }

  public static ObvoDorProgressDialogBuilder_Factory create(Provider<Context> contextProvider) {
    return new ObvoDorProgressDialogBuilder_Factory(contextProvider);
  }

  public static ObvoDorProgressDialogBuilder newInstance(Context context) {
    return new ObvoDorProgressDialogBuilder(context);
  }
}
