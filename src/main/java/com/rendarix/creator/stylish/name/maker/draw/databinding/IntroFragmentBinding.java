/*
 * Binds the intro_fragment layout, whose root ConstraintLayout is the only view the binding
 * exposes. bind checks only for null and the root's type, so it does no child lookups and cannot
 * fail because an id is missing.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class IntroFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root itself here; no child lookup
   * backs it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private IntroFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static IntroFragmentBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would let a null root through and produce a binding
    // whose views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout mainLayout = (ConstraintLayout) rootView;

    return new IntroFragmentBinding((ConstraintLayout) rootView, mainLayout);
  }
}
