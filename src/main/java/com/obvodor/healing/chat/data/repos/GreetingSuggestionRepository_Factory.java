/*
 * Builds GreetingSuggestionRepository from an injected FirebaseReference plus two user ids given
 * at call time. It is not a Dagger Factory because get() needs those ids;
 * GreetingSuggestionRepository_Factory_Impl forwards its create call here.
 */
package com.obvodor.healing.chat.data.repos;

import com.obvodor.firebase.data.FirebaseReference;

import dagger.internal.DaggerGenerated;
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
public final class GreetingSuggestionRepository_Factory {
  private final Provider<FirebaseReference> firebaseReferenceProvider;

  public GreetingSuggestionRepository_Factory(
      Provider<FirebaseReference> firebaseReferenceProvider) {
    this.firebaseReferenceProvider = firebaseReferenceProvider;
  }

  // The ids pass through in order, so get("a", "b") builds the repository with userId "a" and
  // otherUserId "b". Both are String, so swapped arguments would still compile.
  public GreetingSuggestionRepository get(String userId, String otherUserId) {
    return newInstance(firebaseReferenceProvider.get(), userId, otherUserId);
  }

  public static GreetingSuggestionRepository_Factory create(
      Provider<FirebaseReference> firebaseReferenceProvider) {
    return new GreetingSuggestionRepository_Factory(firebaseReferenceProvider);
  }

  public static GreetingSuggestionRepository newInstance(FirebaseReference firebaseReference,
      String userId, String otherUserId) {
    return new GreetingSuggestionRepository(firebaseReference, userId, otherUserId);
  }
}
