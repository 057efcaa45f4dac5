/*
 * Gives TwoColorTextView Hilt field injection. Each of the three constructors calls super and then
 * inject(), which casts the component held by a lazily built ViewComponentManager to
 * TwoColorTextView_GeneratedInjector and passes this view to it. After the first call, the
 * injected flag stops any further injection.
 */
package com.obvodor.weheallib.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TwoColorTextView extends AppCompatTextView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_TwoColorTextView(Context context) {
    super(context);
    inject();
  }

  public Hilt_TwoColorTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_TwoColorTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use, since inject() needs it from inside the constructor; every later call
    // returns the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Flag set before the call, so re-entry during injection cannot inject a second time.
      injected = true;
      ((TwoColorTextView_GeneratedInjector) generatedComponent()).injectTwoColorTextView(UnsafeCasts.<TwoColorTextView>unsafeCast(this));
    }
  }
}
