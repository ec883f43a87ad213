/*
 * Binds the layout_adjust panel: a LinearLayout root with a close ImageView and three SeekBars,
 * skBrightness, skContrast and skDetails. inflate builds the tree and passes it to bind. bind
 * finds the four children in order, uses the root as layoutAdjust, and hands everything to the
 * private constructor. The class sets no listeners or ranges on the SeekBars; it only holds
 * references to them.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeAdjustPanel;

  /**
   * The same object as rootView, exposed under its own name; no separate view backs it.
   */
  @NonNull
  public final LinearLayout layoutAdjust;

  @NonNull
  public final SeekBar skBrightness;

  @NonNull
  public final SeekBar skContrast;

  @NonNull
  public final SeekBar skDetails;

  @NonNull
  public static LayoutAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false gives the root layout params from parent without
    // attaching it; the manual addView below attaches only on request and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.layout_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeAdjustPanel, @NonNull LinearLayout layoutAdjust,
      @NonNull SeekBar skBrightness, @NonNull SeekBar skContrast, @NonNull SeekBar skDetails) {
    this.rootView = rootView;
    this.closeAdjustPanel = closeAdjustPanel;
    this.layoutAdjust = layoutAdjust;
    this.skBrightness = skBrightness;
    this.skContrast = skContrast;
    this.skDetails = skDetails;
  }

  @NonNull
  public static LayoutAdjustBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.closeAdjustPanel;
      ImageView closeAdjustPanel = ViewBindings.findChildViewById(rootView, id);
      if (closeAdjustPanel == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot reach the missing-id exit. If the root is not
      // a LinearLayout, the cast throws ClassCastException before the SeekBar lookups run.
      LinearLayout layoutAdjust = (LinearLayout) rootView;

      // The SeekBars are checked in the order skBrightness, skContrast, skDetails. If skContrast
      // and skDetails are both absent, the exception names skContrast.
      id = R.id.skBrightness;
      SeekBar skBrightness = ViewBindings.findChildViewById(rootView, id);
      if (skBrightness == null) {
        break missingId;
      }

      id = R.id.skContrast;
      SeekBar skContrast = ViewBindings.findChildViewById(rootView, id);
      if (skContrast == null) {
        break missingId;
      }

      id = R.id.skDetails;
      SeekBar skDetails = ViewBindings.findChildViewById(rootView, id);
      if (skDetails == null) {
        break missingId;
      }

      return new LayoutAdjustBinding((LinearLayout) rootView, closeAdjustPanel, layoutAdjust,
          skBrightness, skContrast, skDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
