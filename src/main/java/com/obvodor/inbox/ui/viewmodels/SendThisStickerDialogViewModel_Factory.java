/*
 * Builds SendThisStickerDialogViewModel from three dependencies: a user wallet repository, an
 * ObvoDorLocally store and an inbox message action repository, each behind its own Provider. The
 * component constructs the factory once through create and then calls get whenever it needs a view
 * model. get asks every provider afresh, so sharing of those dependencies is decided by their own
 * bindings.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.inbox.data.repository.InboxMessageActionRepository;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.payments.data.repos.UserWalletRepository;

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
    "rawtypes"
})
public final class SendThisStickerDialogViewModel_Factory implements Factory<SendThisStickerDialogViewModel> {
  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<InboxMessageActionRepository> inboxMessageActionRepositoryProvider;

  // Stores the providers without calling them, so no dependency is built while the factory is
  // being wired.
  public SendThisStickerDialogViewModel_Factory(
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<InboxMessageActionRepository> inboxMessageActionRepositoryProvider) {
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.inboxMessageActionRepositoryProvider = inboxMessageActionRepositoryProvider;
  }

  // Resolves the providers in field order: wallet, then locally, then message actions. If any
  // provider throws, the exception propagates and no view model is constructed.
  @Override
  public SendThisStickerDialogViewModel get() {
    return newInstance(userWalletRepositoryProvider.get(), obvoDorLocallyProvider.get(), inboxMessageActionRepositoryProvider.get());
  }

  public static SendThisStickerDialogViewModel_Factory create(
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<InboxMessageActionRepository> inboxMessageActionRepositoryProvider) {
    return new SendThisStickerDialogViewModel_Factory(userWalletRepositoryProvider, obvoDorLocallyProvider, inboxMessageActionRepositoryProvider);
  }

  // A static entry that skips the providers. The parameter order mirrors the constructor, so
  // changing the view model's constructor means updating this signature and the get call together.
  public static SendThisStickerDialogViewModel newInstance(UserWalletRepository userWalletRepository,
      ObvoDorLocally obvoDorLocally, InboxMessageActionRepository inboxMessageActionRepository) {
    return new SendThisStickerDialogViewModel(userWalletRepository, obvoDorLocally, inboxMessageActionRepository);
  }
}
