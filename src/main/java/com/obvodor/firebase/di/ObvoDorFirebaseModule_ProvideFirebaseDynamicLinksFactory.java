/*
 * Supplies the FirebaseDynamicLinks value declared by ObvoDorFirebaseModule to Dagger. The factory
 * has no state, so create hands back one shared instance and get simply calls the static provide
 * method.
 */
package com.obvodor.firebase.di;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorFirebaseModule_ProvideFirebaseDynamicLinksFactory implements Factory<FirebaseDynamicLinks> {
  @Override
  public FirebaseDynamicLinks get() {
    return provideFirebaseDynamicLinks();
  }

  public static ObvoDorFirebaseModule_ProvideFirebaseDynamicLinksFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseDynamicLinks provideFirebaseDynamicLinks() {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(ObvoDorFirebaseModule.INSTANCE.provideFirebaseDynamicLinks());
  }

  private static final class InstanceHolder {
    static final ObvoDorFirebaseModule_ProvideFirebaseDynamicLinksFactory INSTANCE = new ObvoDorFirebaseModule_ProvideFirebaseDynamicLinksFactory();
  }
}
