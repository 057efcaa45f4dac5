/*
 * Dagger factory for ExpertCustomCouponRepository. get() resolves an ExpertCustomCouponApi from
 * its provider and hands it to newInstance, which calls the one-argument constructor. The scope
 * metadata is empty, so the binding is unscoped and each get() returns a fresh repository.
 */
package com.obvodor.obvodor.home.data.repos;

import com.obvodor.obvodor.home.data.api.ExpertCustomCouponApi;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpertCustomCouponRepository_Factory implements Factory<ExpertCustomCouponRepository> {
  // Kept unresolved until get(), so creating the factory does no work on the API.
  private final Provider<ExpertCustomCouponApi> expertCustomCouponApiProvider;

  public ExpertCustomCouponRepository_Factory(
      Provider<ExpertCustomCouponApi> expertCustomCouponApiProvider) {
    this.expertCustomCouponApiProvider = expertCustomCouponApiProvider;
  }

  @Override
  public ExpertCustomCouponRepository get() {
    return newInstance(expertCustomCouponApiProvider.get());
  }

  public static ExpertCustomCouponRepository_Factory create(
      Provider<ExpertCustomCouponApi> expertCustomCouponApiProvider) {
    return new ExpertCustomCouponRepository_Factory(expertCustomCouponApiProvider);
  }

  // Static path for building the repository from an API instance the caller already has.
  public static ExpertCustomCouponRepository newInstance(
      ExpertCustomCouponApi expertCustomCouponApi) {
    return new ExpertCustomCouponRepository(expertCustomCouponApi);
  }
}
