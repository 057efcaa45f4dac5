/*
 * Builds an InboxBackgroundWorker for each create call by handing the given Context and
 * WorkerParameters to InboxBackgroundWorker_Factory.get, which adds the injected ObvoDorInbox. The
 * static create wraps a single instance in InstanceFactory, so the Provider always returns that
 * same object.
 */
package com.obvodor.inbox.data.worker;

import android.content.Context;
import androidx.work.WorkerParameters;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxBackgroundWorker_AssistedFactory_Impl implements InboxBackgroundWorker_AssistedFactory {
  private final InboxBackgroundWorker_Factory delegateFactory;

  public InboxBackgroundWorker_AssistedFactory_Impl(InboxBackgroundWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InboxBackgroundWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<InboxBackgroundWorker_AssistedFactory> create(
      InboxBackgroundWorker_Factory delegateFactory) {
    return InstanceFactory.create(new InboxBackgroundWorker_AssistedFactory_Impl(delegateFactory));
  }
}
