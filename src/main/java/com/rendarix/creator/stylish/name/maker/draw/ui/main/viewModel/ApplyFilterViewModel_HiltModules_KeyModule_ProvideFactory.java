/*
 * Exposes KeyModule's provide() as a Dagger Factory of Boolean. Both get() and the static
 * provide() delegate to that method, so the result is always true. One shared factory instance is
 * held lazily in the nested holder.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ApplyFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean to satisfy Factory.
    return provide();
  }

  public static ApplyFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplyFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once on first create() call via class initialization.
     */
    private static final ApplyFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
