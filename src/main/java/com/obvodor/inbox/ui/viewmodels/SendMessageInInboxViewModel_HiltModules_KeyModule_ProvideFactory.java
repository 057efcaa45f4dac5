/*
 * Supplies a Boolean through Dagger's Factory interface by delegating to
 * SendMessageInInboxViewModel_HiltModules.KeyModule.provide(), with qualifier metadata tying it to
 * Hilt's HiltViewModelMap.KeySet. A single shared instance lives in a holder class, so create()
 * returns the same object on every call.
 */
package com.obvodor.inbox.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendMessageInInboxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide() into the Boolean that Factory<Boolean> requires.
    return provide();
  }

  public static SendMessageInInboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendMessageInInboxViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SendMessageInInboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMessageInInboxViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
