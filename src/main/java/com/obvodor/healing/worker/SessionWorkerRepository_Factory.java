/*
 * Assembles SessionWorkerRepository from seven injected providers: the application context, the
 * upload work manager, the upload API, the screenshot DAO, ObvoDorLocally, ObvoDorCrashlytics and
 * an external coroutine scope. The constructor and create() only store the providers. Every get()
 * resolves all seven in a fixed order and passes them to newInstance, producing a new repository
 * each time. The QualifierMetadata entry shows that the Context parameter carries the
 * ApplicationContext qualifier, so the repository receives the application context, not an
 * activity's. UploadFileWorker_Factory requests a repository of this type for each
 * UploadFileWorker it builds.
 */
package com.obvodor.healing.worker;

import android.content.Context;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.healing.call.data.apis.UploadSessionFileApi;
import com.obvodor.healing.database.dao.ScreenshotDao;
import com.obvodor.locally.data.ObvoDorLocally;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionWorkerRepository_Factory implements Factory<SessionWorkerRepository> {
  // Bound under the ApplicationContext qualifier, as the class-level QualifierMetadata records.
  private final Provider<Context> contextProvider;

  private final Provider<UploadFileWorkManger> uploadFileWorkManagerProvider;

  private final Provider<UploadSessionFileApi> uploadSessionFileApiProvider;

  private final Provider<ScreenshotDao> screenshotDaoProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  // The scope comes from outside rather than being created here, so its lifetime is set by
  // whatever binding supplies it.
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  public SessionWorkerRepository_Factory(Provider<Context> contextProvider,
      Provider<UploadFileWorkManger> uploadFileWorkManagerProvider,
      Provider<UploadSessionFileApi> uploadSessionFileApiProvider,
      Provider<ScreenshotDao> screenshotDaoProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.uploadFileWorkManagerProvider = uploadFileWorkManagerProvider;
    this.uploadSessionFileApiProvider = uploadSessionFileApiProvider;
    this.screenshotDaoProvider = screenshotDaoProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
  }

  @Override
  public SessionWorkerRepository get() {
    // All seven providers are resolved on every call, in constructor order; if any one of them
    // throws, no repository is created.
    return newInstance(contextProvider.get(), uploadFileWorkManagerProvider.get(), uploadSessionFileApiProvider.get(), screenshotDaoProvider.get(), obvoDorLocallyProvider.get(), obvoDorCrashlyticsProvider.get(), externalCoroutineScopeProvider.get());
  }

  public static SessionWorkerRepository_Factory create(Provider<Context> contextProvider,
      Provider<UploadFileWorkManger> uploadFileWorkManagerProvider,
      Provider<UploadSessionFileApi> uploadSessionFileApiProvider,
      Provider<ScreenshotDao> screenshotDaoProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    return new SessionWorkerRepository_Factory(contextProvider, uploadFileWorkManagerProvider, uploadSessionFileApiProvider, screenshotDaoProvider, obvoDorLocallyProvider, obvoDorCrashlyticsProvider, externalCoroutineScopeProvider);
  }

  // Arguments are passed positionally, so this parameter list must stay aligned with
  // SessionWorkerRepository's constructor.
  public static SessionWorkerRepository newInstance(Context context, UploadFileWorkManger uploadFileWorkManager, UploadSessionFileApi uploadSessionFileApi, ScreenshotDao screenshotDao, ObvoDorLocally obvoDorLocally, ObvoDorCrashlytics obvoDorCrashlytics, CoroutineScope externalCoroutineScope) {
    return new SessionWorkerRepository(context, uploadFileWorkManager, uploadSessionFileApi, screenshotDao, obvoDorLocally, obvoDorCrashlytics, externalCoroutineScope);
  }
}
