/*
 * Gives typed access to layout_effects. inflate produces the tree and bind resolves
 * closeEffectsPanel and rvEffects under the root, with layoutEffects standing for the root itself.
 * A missing child makes bind throw a NullPointerException naming that id, so a layout edit that
 * drops or renames one of them fails at the first inflate rather than later, at first use.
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

public final class LayoutEffectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeEffectsPanel;

  @NonNull
  public final LinearLayout layoutEffects;

  /**
   * Found by id among the root's descendants; bind sets no adapter or layout manager, so the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView rvEffects;

  private LayoutEffectsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeEffectsPanel,
      @NonNull LinearLayout layoutEffects, @NonNull RecyclerView rvEffects) {
    this.rootView = rootView;
    this.closeEffectsPanel = closeEffectsPanel;
    this.layoutEffects = layoutEffects;
    this.rvEffects = rvEffects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_effects, parent, false);
    // Attaching happens after inflation, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEffectsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeEffectsPanel;
      ImageView closeEffectsPanel = ViewBindings.findChildViewById(rootView, id);
      if (closeEffectsPanel == null) {
        break missingId;
      }

      // Cast from the root, not looked up by id, so id still holds the closeEffectsPanel id at
      // this point.
      LinearLayout layoutEffects = (LinearLayout) rootView;

      id = R.id.rvEffects;
      RecyclerView rvEffects = ViewBindings.findChildViewById(rootView, id);
      if (rvEffects == null) {
        break missingId;
      }

      return new LayoutEffectsBinding((LinearLayout) rootView, closeEffectsPanel, layoutEffects,
          rvEffects);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
