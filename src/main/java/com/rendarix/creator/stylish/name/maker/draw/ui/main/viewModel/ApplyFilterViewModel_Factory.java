/*
 * Builds ApplyFilterViewModel instances for Dagger, and the view model takes no dependencies. A
 * single shared factory is created lazily through the holder class, while get() still returns a
 * new view model on each call.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplyFilterViewModel_Factory implements Factory<ApplyFilterViewModel> {
  @Override
  public ApplyFilterViewModel get() {
    return newInstance();
  }

  public static ApplyFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyFilterViewModel newInstance() {
    return new ApplyFilterViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the instance is created on first access to create(), and class initialization
     * makes that creation happen once.
     */
    private static final ApplyFilterViewModel_Factory INSTANCE = new ApplyFilterViewModel_Factory();
  }
}
