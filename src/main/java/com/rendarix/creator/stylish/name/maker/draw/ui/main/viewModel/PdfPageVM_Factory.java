/*
 * Creates a PdfPageVM from a Provider of Context that is qualified as the application context. The
 * provider is stored at construction and is resolved again on every get(), which builds a new
 * PdfPageVM each time. Unlike the no-argument factories, create() returns a fresh factory on each
 * call.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PdfPageVM_Factory implements Factory<PdfPageVM> {
  private final Provider<Context> mContextProvider;

  public PdfPageVM_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public PdfPageVM get() {
    // The context is fetched at call time, not at construction, so the provider's scoping decides
    // which instance is passed.
    return newInstance(mContextProvider.get());
  }

  public static PdfPageVM_Factory create(Provider<Context> mContextProvider) {
    return new PdfPageVM_Factory(mContextProvider);
  }

  public static PdfPageVM newInstance(Context mContext) {
    // Static path lets callers build the view model with an explicit context and no provider.
    return new PdfPageVM(mContext);
  }
}
