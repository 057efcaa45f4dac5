/*
 * Creates GetUserBeforeOnBoardingApiImpl objects from a Context, which the qualifier metadata
 * marks as the application context. Each get() asks the provider for the context and passes it to
 * the constructor. create() and newInstance() give static access to the factory and to direct
 * construction.
 */
package com.obvodor.obvodor.onboarding.data.apis;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetUserBeforeOnBoardingApiImpl_Factory implements Factory<GetUserBeforeOnBoardingApiImpl> {
  private final Provider<Context> contextProvider;

  public GetUserBeforeOnBoardingApiImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetUserBeforeOnBoardingApiImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GetUserBeforeOnBoardingApiImpl_Factory create(Provider<Context> contextProvider) {
    return new GetUserBeforeOnBoardingApiImpl_Factory(contextProvider);
  }

  /**
   * Direct calls bypass the provider, so the caller chooses which Context is passed; the
   * application-context qualifier only governs the get() path.
   */
  public static GetUserBeforeOnBoardingApiImpl newInstance(Context context) {
    return new GetUserBeforeOnBoardingApiImpl(context);
  }
}
