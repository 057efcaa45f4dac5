/*
 * Creates StoryTabFragmentViewModel from a FirebaseDataAccess dependency. The provider is captured
 * at construction and resolved on each get, which passes the result to newInstance and from there
 * to the view model constructor.
 */
package com.obvodor.userprofile.ui.viewmodels;

import com.obvodor.firebase.data.FirebaseDataAccess;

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
    "KotlinInternalInJava",
    "cast"
})
public final class StoryTabFragmentViewModel_Factory implements Factory<StoryTabFragmentViewModel> {
  private final Provider<FirebaseDataAccess> firebaseDataAccessProvider;

  public StoryTabFragmentViewModel_Factory(Provider<FirebaseDataAccess> firebaseDataAccessProvider) {
    this.firebaseDataAccessProvider = firebaseDataAccessProvider;
  }

  @Override
  public StoryTabFragmentViewModel get() {
    return newInstance(firebaseDataAccessProvider.get());
  }

  public static StoryTabFragmentViewModel_Factory create(
      Provider<FirebaseDataAccess> firebaseDataAccessProvider) {
    return new StoryTabFragmentViewModel_Factory(firebaseDataAccessProvider);
  }

  public static StoryTabFragmentViewModel newInstance(FirebaseDataAccess firebaseDataAccess) {
    return new StoryTabFragmentViewModel(firebaseDataAccess);
  }
}
