/*
 * Binds the view tree of R.layout.layout_shape_adapter, whose root must be a FrameLayout, to three
 * typed descendant fields: one ConstraintLayout and two ImageViews. inflate builds the tree from
 * the layout and passes it to bind, and bind can also be called on a tree inflated elsewhere. A
 * binding is created only after all three ids resolve; otherwise bind throws.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutShapeAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectedIcon;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivShape;

  private LayoutShapeAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clSelectedIcon, @NonNull ImageView ivPremium,
      @NonNull ImageView ivShape) {
    this.rootView = rootView;
    this.clSelectedIcon = clSelectedIcon;
    this.ivPremium = ivPremium;
    this.ivShape = ivShape;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShapeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShapeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true, the root is added to
    // parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_shape_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShapeAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order clSelectedIcon, ivPremium, ivShape. id always holds the id last
    // searched, so on a null result the exception reports the first view missing in that order.
    missingId: {
      id = R.id.clSelectedIcon;
      ConstraintLayout clSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedIcon == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivShape;
      ImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      // This root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutShapeAdapterBinding((FrameLayout) rootView, clSelectedIcon, ivPremium,
          ivShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
