/*
 * Binds the scan eraser panel layout to typed fields for its close image, seek bar and progress
 * text, plus the root as layoutEraser. inflate builds the tree from layout_scan_eraser and
 * forwards it to bind. bind looks up three children by id and reuses the root, so layoutEraser and
 * getRoot return the same LinearLayout. A missing child ends binding with a NullPointerException
 * that names it.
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

public final class LayoutScanEraserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeEraserPanel;

  @NonNull
  public final LinearLayout layoutEraser;

  @NonNull
  public final SeekBar skEraser;

  @NonNull
  public final TextView txtEraserProgress;

  private LayoutScanEraserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeEraserPanel, @NonNull LinearLayout layoutEraser,
      @NonNull SeekBar skEraser, @NonNull TextView txtEraserProgress) {
    this.rootView = rootView;
    this.closeEraserPanel = closeEraserPanel;
    this.layoutEraser = layoutEraser;
    this.skEraser = skEraser;
    this.txtEraserProgress = txtEraserProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanEraserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller must add the root somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView does, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_scan_eraser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanEraserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // closeEraserPanel is checked first, so if it and skEraser are both absent, the message
      // names closeEraserPanel.
      id = R.id.closeEraserPanel;
      ImageView closeEraserPanel = ViewBindings.findChildViewById(rootView, id);
      if (closeEraserPanel == null) {
        break missingId;
      }

      // layoutEraser is taken from the root rather than searched, so it cannot be missing; a root
      // of another type throws ClassCastException here.
      LinearLayout layoutEraser = (LinearLayout) rootView;

      id = R.id.skEraser;
      SeekBar skEraser = ViewBindings.findChildViewById(rootView, id);
      if (skEraser == null) {
        break missingId;
      }

      id = R.id.txtEraserProgress;
      TextView txtEraserProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtEraserProgress == null) {
        break missingId;
      }

      return new LayoutScanEraserBinding((LinearLayout) rootView, closeEraserPanel, layoutEraser,
          skEraser, txtEraserProgress);
    }
    // getResourceName yields a name like <package>:id/txtEraserProgress for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
