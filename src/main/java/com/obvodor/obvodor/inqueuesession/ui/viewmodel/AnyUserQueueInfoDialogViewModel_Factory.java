/*
 * Builds AnyUserQueueInfoDialogViewModel instances from a queue session repository provider and a
 * user state repository provider. The constructor or create() stores both. get() pulls one value
 * from each, queue repository first, and passes them to newInstance(), which calls the view model
 * constructor directly.
 */
package com.obvodor.obvodor.inqueuesession.ui.viewmodel;

import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.obvodor.inqueuesession.data.repositories.QueueSessionRepository;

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
public final class AnyUserQueueInfoDialogViewModel_Factory implements Factory<AnyUserQueueInfoDialogViewModel> {
  private final Provider<QueueSessionRepository> queueSessionRepositoryProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  public AnyUserQueueInfoDialogViewModel_Factory(
      Provider<QueueSessionRepository> queueSessionRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider) {
    this.queueSessionRepositoryProvider = queueSessionRepositoryProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
  }

  @Override
  public AnyUserQueueInfoDialogViewModel get() {
    // Each call yields a new view model. The repositories are fetched from the providers on every
    // call, so whether they are shared depends on the providers' scoping.
    return newInstance(queueSessionRepositoryProvider.get(), userStateRepositoryProvider.get());
  }

  public static AnyUserQueueInfoDialogViewModel_Factory create(
      Provider<QueueSessionRepository> queueSessionRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider) {
    return new AnyUserQueueInfoDialogViewModel_Factory(queueSessionRepositoryProvider, userStateRepositoryProvider);
  }

  public static AnyUserQueueInfoDialogViewModel newInstance(
      QueueSessionRepository queueSessionRepository, UserStateRepository userStateRepository) {
    // Usable without providers, for example to pass test repositories. The argument order must
    // match the view model constructor.
    return new AnyUserQueueInfoDialogViewModel(queueSessionRepository, userStateRepository);
  }
}
