/*
 * Binds the crop effects panel layout, exposing a close icon and an effects list as final fields,
 * with the root LinearLayout also reachable as layoutEffects. Both inflate overloads end in bind.
 * bind searches for the two children by ID and throws a NullPointerException naming the first one
 * absent, so a returned binding has every field set.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutCropEffectPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeEffectsPanel;

  @NonNull
  public final LinearLayout layoutEffects;

  @NonNull
  public final RecyclerView recyclerViewEffects;

  @NonNull
  public static LayoutCropEffectPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCropEffectPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_crop_effect_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutCropEffectPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeEffectsPanel, @NonNull LinearLayout layoutEffects,
      @NonNull RecyclerView recyclerViewEffects) {
    this.rootView = rootView;
    this.closeEffectsPanel = closeEffectsPanel;
    this.layoutEffects = layoutEffects;
    this.recyclerViewEffects = recyclerViewEffects;
  }

  @NonNull
  public static LayoutCropEffectPanelBinding bind(@NonNull View rootView) {
    int id;
    // The close icon is checked before the list, so if both are missing the error names
    // closeEffectsPanel.
    missingId: {
      id = R.id.closeEffectsPanel;
      ImageView closeEffectsPanel = ViewBindings.findChildViewById(rootView, id);
      if (closeEffectsPanel == null) {
        break missingId;
      }

      // The root itself carries this ID, so it is cast instead of looked up. A root of another
      // type fails here with ClassCastException before the list is searched.
      LinearLayout layoutEffects = (LinearLayout) rootView;

      id = R.id.recyclerViewEffects;
      RecyclerView recyclerViewEffects = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEffects == null) {
        break missingId;
      }

      return new LayoutCropEffectPanelBinding((LinearLayout) rootView, closeEffectsPanel,
          layoutEffects, recyclerViewEffects);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
