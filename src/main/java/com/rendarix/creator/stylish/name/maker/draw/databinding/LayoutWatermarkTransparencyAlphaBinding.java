/*
 * Gives typed access to the views of the layout_watermark_transparency_alpha layout. inflate
 * builds the view tree and passes its root to bind. bind looks up three required children by id,
 * reuses the root itself as layoutAlpha, and hands everything to the private constructor. Because
 * bind is the only way to create an instance, each field is assigned once and is non-null. A
 * missing child makes bind throw a NullPointerException naming that view's resource instead of
 * returning a partial binding.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutWatermarkTransparencyAlphaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeAlphaPanel;

  @NonNull
  public final LinearLayout layoutAlpha;

  @NonNull
  public final SeekBar skTransAlpha;

  @NonNull
  public final TextView txtAlphaProgress;

  @NonNull
  public static LayoutWatermarkTransparencyAlphaBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkTransparencyAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than the parent, and
    // bind gets the right view; a non-null parent still supplies layout params. If attachToParent
    // is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.layout_watermark_transparency_alpha, parent, false);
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

  private LayoutWatermarkTransparencyAlphaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeAlphaPanel, @NonNull LinearLayout layoutAlpha,
      @NonNull SeekBar skTransAlpha, @NonNull TextView txtAlphaProgress) {
    this.rootView = rootView;
    this.closeAlphaPanel = closeAlphaPanel;
    this.layoutAlpha = layoutAlpha;
    this.skTransAlpha = skTransAlpha;
    this.txtAlphaProgress = txtAlphaProgress;
  }

  @NonNull
  public static LayoutWatermarkTransparencyAlphaBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.closeAlphaPanel;
      ImageView closeAlphaPanel = ViewBindings.findChildViewById(rootView, id);
      if (closeAlphaPanel == null) {
        break missingId;
      }

      // layoutAlpha and rootView are the same view. The cast throws ClassCastException if the root
      // is not a LinearLayout, and it is only reached after closeAlphaPanel was found.
      LinearLayout layoutAlpha = (LinearLayout) rootView;

      id = R.id.skTransAlpha;
      SeekBar skTransAlpha = ViewBindings.findChildViewById(rootView, id);
      if (skTransAlpha == null) {
        break missingId;
      }

      id = R.id.txtAlphaProgress;
      TextView txtAlphaProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtAlphaProgress == null) {
        break missingId;
      }

      return new LayoutWatermarkTransparencyAlphaBinding((LinearLayout) rootView, closeAlphaPanel,
          layoutAlpha, skTransAlpha, txtAlphaProgress);
    }
    // Example: if skTransAlpha is missing, id still holds R.id.skTransAlpha, and the message ends
    // with its full name, package:id/skTransAlpha. Lookups stop at the first missing view in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
