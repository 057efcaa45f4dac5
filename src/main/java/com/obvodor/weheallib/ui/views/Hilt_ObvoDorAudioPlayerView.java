/*
 * Sets up field injection for the audio player view. Each constructor calls super first and then
 * inject(), which takes the view's Hilt component from a lazily created ViewComponentManager and
 * passes the view to ObvoDorAudioPlayerView_GeneratedInjector. The injected flag turns later
 * inject() calls into no-ops, and componentManager() builds its manager once and then reuses it.
 */
package com.obvodor.weheallib.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for ObvoDorAudioPlayerView that injects dependencies from its constructors, so fields
 * are set before the subclass constructor body runs.
 */
public abstract class Hilt_ObvoDorAudioPlayerView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_ObvoDorAudioPlayerView(Context context) {
    super(context);
    inject();
  }

  public Hilt_ObvoDorAudioPlayerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_ObvoDorAudioPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @TargetApi(21)
  public Hilt_ObvoDorAudioPlayerView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    // Public and not final, so a subclass can supply another manager; componentManager() calls
    // this only while no manager is stored yet.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so an inject() call that re-enters during injection returns
      // at once instead of injecting twice.
      injected = true;
      ((ObvoDorAudioPlayerView_GeneratedInjector) generatedComponent()).injectObvoDorAudioPlayerView(UnsafeCasts.<ObvoDorAudioPlayerView>unsafeCast(this));
    }
  }
}
