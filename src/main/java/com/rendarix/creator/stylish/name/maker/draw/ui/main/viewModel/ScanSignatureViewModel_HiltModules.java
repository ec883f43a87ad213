/*
 * Hooks ScanSignatureViewModel into Hilt's view model map. BindsModule, installed in
 * ViewModelComponent, binds the injected instance as a ViewModel keyed by its class. KeyModule,
 * installed in ActivityRetainedComponent, contributes the same class key to the key set with the
 * constant value true. Private constructors keep the outer class and both modules from being
 * instantiated.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ScanSignatureViewModel.class
)
public final class ScanSignatureViewModel_HiltModules {
  private ScanSignatureViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ScanSignatureViewModel.class)
    public abstract ViewModel binds(ScanSignatureViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ScanSignatureViewModel.class)
    public static boolean provide() {
      // The entry's presence, not this boolean, is what the key set records.
      return true;
    }
  }
}
