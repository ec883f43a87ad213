/*
 * Parent class that gives MyCreationActivity Hilt injection on top of BaseBindingActivity, with a
 * generic view binding. Construction registers a listener; when the context becomes available it
 * calls injectActivity. That method fetches the component through componentManager and injects via
 * MyCreationActivity_GeneratedInjector, guarded by the injected flag. onCreate then attaches the
 * saved-state holder for Hilt view models and onDestroy releases it.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt.
 */
package com.rendarix.creator.stylish.name.maker.draw.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyCreationActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Each call goes through componentManager, so the manager is created here on first use if
    // injectActivity has not already done so.
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectActivity() {
    // The flag is set before the injection call, so even a re-entrant call during injection
    // returns without injecting twice.
    if (!injected) {
      injected = true;
      ((MyCreationActivity_GeneratedInjector) generatedComponent()).injectMyCreationActivity(UnsafeCasts.<MyCreationActivity>unsafeCast(this));
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The holder comes from the activity component manager; extras are copied in only when it
      // reports invalid, and a holder that is already valid stays untouched.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle bundle) {
    // @CallSuper: subclasses that override onCreate must call this so that the saved-state holder
    // gets set up.
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private boolean injected = false;

  Hilt_MyCreationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }
}
