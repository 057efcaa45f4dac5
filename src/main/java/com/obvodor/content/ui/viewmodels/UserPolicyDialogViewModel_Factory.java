/*
 * Dagger factory that builds UserPolicyDialogViewModel from a FirebaseReference. get() pulls a
 * reference from the provider and hands it to newInstance. create() only stores the provider, and
 * newInstance serves callers that already hold a reference.
 */
package com.obvodor.content.ui.viewmodels;

import com.obvodor.firebase.data.FirebaseReference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPolicyDialogViewModel_Factory implements Factory<UserPolicyDialogViewModel> {
  private final Provider<FirebaseReference> firebaseReferenceProvider;

  public UserPolicyDialogViewModel_Factory(
      Provider<FirebaseReference> firebaseReferenceProvider) {
    this.firebaseReferenceProvider = firebaseReferenceProvider;
  }

  @Override
  public UserPolicyDialogViewModel get() {
    // Nothing is cached here, so each get() makes a new view model, and whether the reference is
    // shared depends on its own binding.
    return newInstance(firebaseReferenceProvider.get());
  }

  public static UserPolicyDialogViewModel_Factory create(
      Provider<FirebaseReference> firebaseReferenceProvider) {
    return new UserPolicyDialogViewModel_Factory(firebaseReferenceProvider);
  }

  public static UserPolicyDialogViewModel newInstance(FirebaseReference firebaseReference) {
    return new UserPolicyDialogViewModel(firebaseReference);
  }
}
