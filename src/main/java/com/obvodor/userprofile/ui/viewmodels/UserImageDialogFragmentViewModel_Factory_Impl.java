/*
 * Lets callers build the image dialog's view model with a user key known only at runtime, by
 * forwarding each create call to a delegate factory. The static methods wrap one adapter in a
 * provider that returns that same instance every time; one is typed as javax.inject.Provider and
 * the other as dagger.internal.Provider.
 */
package com.obvodor.userprofile.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserImageDialogFragmentViewModel_Factory_Impl implements UserImageDialogFragmentViewModel.Factory {
  private final UserImageDialogFragmentViewModel_Factory delegateFactory;

  public UserImageDialogFragmentViewModel_Factory_Impl(
      UserImageDialogFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserImageDialogFragmentViewModel create(String selectedUserKey) {
    // The key goes to the delegate unchanged; nothing here checks or stores it.
    return delegateFactory.get(selectedUserKey);
  }

  public static javax.inject.Provider<UserImageDialogFragmentViewModel.Factory> create(
      UserImageDialogFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserImageDialogFragmentViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<UserImageDialogFragmentViewModel.Factory> createFactoryProvider(
      UserImageDialogFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserImageDialogFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
