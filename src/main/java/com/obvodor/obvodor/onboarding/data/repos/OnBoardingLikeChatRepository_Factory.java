/*
 * Creates OnBoardingLikeChatRepository objects from a GetUserBeforeOnBoardingApi. The provider is
 * typed by the interface, so the implementation the repository receives is decided by the binding
 * that fills this provider. Each get() resolves the provider once and builds a new repository.
 */
package com.obvodor.obvodor.onboarding.data.repos;

import com.obvodor.obvodor.onboarding.data.apis.GetUserBeforeOnBoardingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingLikeChatRepository_Factory implements Factory<OnBoardingLikeChatRepository> {
  private final Provider<GetUserBeforeOnBoardingApi> getUserBeforeOnBoardingApiProvider;

  public OnBoardingLikeChatRepository_Factory(
      Provider<GetUserBeforeOnBoardingApi> getUserBeforeOnBoardingApiProvider) {
    this.getUserBeforeOnBoardingApiProvider = getUserBeforeOnBoardingApiProvider;
  }

  @Override
  public OnBoardingLikeChatRepository get() {
    // The API is fetched per call, so the repository shares it with other objects only if the
    // provider hands back the same instance.
    return newInstance(getUserBeforeOnBoardingApiProvider.get());
  }

  public static OnBoardingLikeChatRepository_Factory create(
      Provider<GetUserBeforeOnBoardingApi> getUserBeforeOnBoardingApiProvider) {
    return new OnBoardingLikeChatRepository_Factory(getUserBeforeOnBoardingApiProvider);
  }

  public static OnBoardingLikeChatRepository newInstance(
      GetUserBeforeOnBoardingApi getUserBeforeOnBoardingApi) {
    return new OnBoardingLikeChatRepository(getUserBeforeOnBoardingApi);
  }
}
