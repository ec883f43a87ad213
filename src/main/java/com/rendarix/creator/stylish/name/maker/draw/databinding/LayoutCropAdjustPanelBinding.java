/*
 * Binds the crop adjust panel layout, which holds a close icon plus three icons and three sliders
 * named for brightness, contrast and details. inflate turns the layout resource into views and
 * hands the root to bind. bind finds the seven children by ID in declaration order and stores them
 * in final fields. The first child not found aborts with a NullPointerException naming its
 * resource. The root LinearLayout serves both as getRoot and as layoutAdjust.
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

public final class LayoutCropAdjustPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeAdjustPanel;

  @NonNull
  public final ImageView imgBrightness;

  @NonNull
  public final ImageView imgContrast;

  @NonNull
  public final ImageView imgDetails;

  @NonNull
  public final LinearLayout layoutAdjust;

  @NonNull
  public final SeekBar seekBrightness;

  @NonNull
  public final SeekBar seekContrast;

  @NonNull
  public final SeekBar seekDetails;

  @NonNull
  public static LayoutCropAdjustPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is built detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCropAdjustPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to parent by addView only
    // after inflation, and bind runs in either case.
    View root = inflater.inflate(R.layout.layout_crop_adjust_panel, parent, false);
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

  private LayoutCropAdjustPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeAdjustPanel, @NonNull ImageView imgBrightness,
      @NonNull ImageView imgContrast, @NonNull ImageView imgDetails,
      @NonNull LinearLayout layoutAdjust, @NonNull SeekBar seekBrightness,
      @NonNull SeekBar seekContrast, @NonNull SeekBar seekDetails) {
    this.rootView = rootView;
    this.closeAdjustPanel = closeAdjustPanel;
    this.imgBrightness = imgBrightness;
    this.imgContrast = imgContrast;
    this.imgDetails = imgDetails;
    this.layoutAdjust = layoutAdjust;
    this.seekBrightness = seekBrightness;
    this.seekContrast = seekContrast;
    this.seekDetails = seekDetails;
  }

  @NonNull
  public static LayoutCropAdjustPanelBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if imgContrast is absent, the two earlier lookups succeed, id is set to
    // R.id.imgContrast and the null check breaks out. The message then reads "Missing required
    // view with ID: " plus that ID's package:type/entry name.
    missingId: {
      id = R.id.closeAdjustPanel;
      ImageView closeAdjustPanel = ViewBindings.findChildViewById(rootView, id);
      if (closeAdjustPanel == null) {
        break missingId;
      }

      id = R.id.imgBrightness;
      ImageView imgBrightness = ViewBindings.findChildViewById(rootView, id);
      if (imgBrightness == null) {
        break missingId;
      }

      id = R.id.imgContrast;
      ImageView imgContrast = ViewBindings.findChildViewById(rootView, id);
      if (imgContrast == null) {
        break missingId;
      }

      id = R.id.imgDetails;
      ImageView imgDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgDetails == null) {
        break missingId;
      }

      // The root has the layoutAdjust ID, so no child search is made. This cast sits between
      // lookups and never sets id.
      LinearLayout layoutAdjust = (LinearLayout) rootView;

      id = R.id.seekBrightness;
      SeekBar seekBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBrightness == null) {
        break missingId;
      }

      id = R.id.seekContrast;
      SeekBar seekContrast = ViewBindings.findChildViewById(rootView, id);
      if (seekContrast == null) {
        break missingId;
      }

      id = R.id.seekDetails;
      SeekBar seekDetails = ViewBindings.findChildViewById(rootView, id);
      if (seekDetails == null) {
        break missingId;
      }

      return new LayoutCropAdjustPanelBinding((LinearLayout) rootView, closeAdjustPanel,
          imgBrightness, imgContrast, imgDetails, layoutAdjust, seekBrightness, seekContrast,
          seekDetails);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
