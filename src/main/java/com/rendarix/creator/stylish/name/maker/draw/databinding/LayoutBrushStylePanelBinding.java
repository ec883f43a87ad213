/*
 * Binds the brush style panel layout. The inflate overloads turn the layout resource into views,
 * and bind finds each required child by ID and stores it in a final field, so callers reach the
 * close icon, style list, size slider and size label without their own lookups. bind checks the
 * children in a fixed order and throws on the first one missing. The root LinearLayout is also
 * exposed as layoutBrush, so that field and getRoot return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutBrushStylePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBrushPanel;

  @NonNull
  public final LinearLayout layoutBrush;

  @NonNull
  public final RecyclerView recyclerViewBrushStyle;

  @NonNull
  public final SeekBar seekBrush;

  @NonNull
  public final TextView txtBrushSize;

  @NonNull
  public static LayoutBrushStylePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrushStylePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching
    // happens below through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_brush_style_panel, parent, false);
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

  private LayoutBrushStylePanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBrushPanel, @NonNull LinearLayout layoutBrush,
      @NonNull RecyclerView recyclerViewBrushStyle, @NonNull SeekBar seekBrush,
      @NonNull TextView txtBrushSize) {
    this.rootView = rootView;
    this.closeBrushPanel = closeBrushPanel;
    this.layoutBrush = layoutBrush;
    this.recyclerViewBrushStyle = recyclerViewBrushStyle;
    this.seekBrush = seekBrush;
    this.txtBrushSize = txtBrushSize;
  }

  @NonNull
  public static LayoutBrushStylePanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the first missing
    // view and the message below names it.
    missingId: {
      id = R.id.closeBrushPanel;
      ImageView closeBrushPanel = ViewBindings.findChildViewById(rootView, id);
      if (closeBrushPanel == null) {
        break missingId;
      }

      // The root carries this ID itself, so it is cast rather than searched. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout layoutBrush = (LinearLayout) rootView;

      id = R.id.recyclerViewBrushStyle;
      RecyclerView recyclerViewBrushStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBrushStyle == null) {
        break missingId;
      }

      id = R.id.seekBrush;
      SeekBar seekBrush = ViewBindings.findChildViewById(rootView, id);
      if (seekBrush == null) {
        break missingId;
      }

      id = R.id.txtBrushSize;
      TextView txtBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (txtBrushSize == null) {
        break missingId;
      }

      return new LayoutBrushStylePanelBinding((LinearLayout) rootView, closeBrushPanel, layoutBrush,
          recyclerViewBrushStyle, seekBrush, txtBrushSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
