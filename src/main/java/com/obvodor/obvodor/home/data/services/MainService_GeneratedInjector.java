/*
 * Installed in ServiceComponent, so bindings in the service scope are visible when MainService's
 * fields are filled through injectMainService.
 */
package com.obvodor.obvodor.home.data.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the service component; Hilt casts the component to this interface to
 * inject the service.
 */
@OriginatingElement(
    topLevelClass = MainService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MainService_GeneratedInjector {
  void injectMainService(MainService mainService);
}
