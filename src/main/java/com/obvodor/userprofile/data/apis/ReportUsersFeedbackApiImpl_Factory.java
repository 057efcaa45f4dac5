/*
 * Produces ReportUsersFeedbackApiImpl objects. get() asks the stored ConnectionRepository provider
 * for a repository each time, and newInstance wraps it in a newly constructed instance, so no
 * object is reused across calls. create wraps a provider in a new factory, and newInstance can be
 * called directly by code that already owns a repository.
 */
package com.obvodor.userprofile.data.apis;

import com.obvodor.connectivity.repos.ConnectionRepository;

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
public final class ReportUsersFeedbackApiImpl_Factory implements Factory<ReportUsersFeedbackApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public ReportUsersFeedbackApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public ReportUsersFeedbackApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static ReportUsersFeedbackApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new ReportUsersFeedbackApiImpl_Factory(connectionRepositoryProvider);
  }

  public static ReportUsersFeedbackApiImpl newInstance(ConnectionRepository connectionRepository) {
    // This is the only constructor call in this class, so a change to the constructor's parameters
    // needs edits only here, in get() and in the provider fields.
    return new ReportUsersFeedbackApiImpl(connectionRepository);
  }
}
