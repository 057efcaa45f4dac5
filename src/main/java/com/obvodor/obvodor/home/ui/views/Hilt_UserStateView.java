/*
 * Base LinearLayout for UserStateView whose four constructors each call the matching superclass
 * constructor and then inject(), so fields are filled before any subclass constructor body runs.
 * inject() gets the component through componentManager(), casts it to
 * UserStateView_GeneratedInjector and hands over this view cast to UserStateView. That cast only
 * holds when the runtime object is a UserStateView.
 */
package com.obvodor.obvodor.home.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserStateView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject() so that repeated calls inject only once.
   */
  private boolean injected = false;

  public Hilt_UserStateView(Context context) {
    super(context);
    inject();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((UserStateView_GeneratedInjector) generatedComponent()).injectUserStateView(UnsafeCasts.<UserStateView>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built lazily on first use and then reused, so every caller shares one manager per view.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public Hilt_UserStateView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_UserStateView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @TargetApi(21)
  public Hilt_UserStateView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
