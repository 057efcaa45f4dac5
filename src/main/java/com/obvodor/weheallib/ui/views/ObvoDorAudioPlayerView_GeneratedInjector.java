package com.obvodor.weheallib.ui.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in ViewComponent, through which Hilt_ObvoDorAudioPlayerView injects the
 * view's fields.
 */
@OriginatingElement(
    topLevelClass = ObvoDorAudioPlayerView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ObvoDorAudioPlayerView_GeneratedInjector {
  /**
   * The parameter is the view whose fields are filled.
   */
  void injectObvoDorAudioPlayerView(ObvoDorAudioPlayerView unused);
}
