/*
 * Produces WatermarkViewModel instances for Dagger from a Provider of Application. Unlike the
 * context-based factories here, this one carries no qualifier, because the dependency is typed as
 * Application. get() resolves the provider on every call, so each request builds a new view model.
 * create() returns a new factory per call.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatermarkViewModel_Factory implements Factory<WatermarkViewModel> {
  private final Provider<Application> applicationProvider;

  public WatermarkViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WatermarkViewModel get() {
    // Asks the provider for the Application on each request instead of caching it in this factory.
    return newInstance(applicationProvider.get());
  }

  public static WatermarkViewModel_Factory create(Provider<Application> applicationProvider) {
    return new WatermarkViewModel_Factory(applicationProvider);
  }

  public static WatermarkViewModel newInstance(Application application) {
    // Static path that builds the view model directly from an Application, bypassing the provider.
    return new WatermarkViewModel(application);
  }
}
