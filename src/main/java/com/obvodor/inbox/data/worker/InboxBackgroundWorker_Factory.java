/*
 * Builds InboxBackgroundWorker instances by combining an injected ObvoDorInbox with the Context
 * and WorkerParameters supplied for each run. get resolves the provider anew on every call, so
 * each worker gets whatever ObvoDorInbox the binding returns at that moment. newInstance is the
 * single place the constructor is called. Its argument order differs from get's: the inbox sits
 * between the context and the parameters.
 */
package com.obvodor.inbox.data.worker;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.obvodor.inbox.data.ObvoDorInbox;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxBackgroundWorker_Factory {
  private final Provider<ObvoDorInbox> obvoDorInboxProvider;

  public InboxBackgroundWorker_Factory(Provider<ObvoDorInbox> obvoDorInboxProvider) {
    this.obvoDorInboxProvider = obvoDorInboxProvider;
  }

  public InboxBackgroundWorker get(Context context, WorkerParameters workerParameters) {
    return newInstance(context, obvoDorInboxProvider.get(), workerParameters);
  }

  public static InboxBackgroundWorker_Factory create(Provider<ObvoDorInbox> obvoDorInboxProvider) {
    return new InboxBackgroundWorker_Factory(obvoDorInboxProvider);
  }

  public static InboxBackgroundWorker newInstance(Context context, ObvoDorInbox obvoDorInbox,
      WorkerParameters workerParameters) {
    return new InboxBackgroundWorker(context, obvoDorInbox, workerParameters);
  }
}
