/*
 * Binds R.layout.layout_shapes_scan_doc, a LinearLayout root holding an ImageView with id
 * closeShapes and a RecyclerView with id rvShapes. inflate inflates the layout and delegates to
 * bind, which finds both descendants by id and throws if either is absent. layoutShapesRV is not
 * looked up by id; it is the root itself.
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

public final class LayoutShapesScanDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeShapes;

  /**
   * This field is the same object as rootView, so changes through either field act on one view.
   */
  @NonNull
  public final LinearLayout layoutShapesRV;

  @NonNull
  public final RecyclerView rvShapes;

  private LayoutShapesScanDocBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeShapes, @NonNull LinearLayout layoutShapesRV,
      @NonNull RecyclerView rvShapes) {
    this.rootView = rootView;
    this.closeShapes = closeShapes;
    this.layoutShapesRV = layoutShapesRV;
    this.rvShapes = rvShapes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShapesScanDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShapesScanDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive the root's layout params from it.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_shapes_scan_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShapesScanDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.closeShapes;
      ImageView closeShapes = ViewBindings.findChildViewById(rootView, id);
      if (closeShapes == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this throws ClassCastException if the root is
      // not a LinearLayout, before rvShapes is searched.
      LinearLayout layoutShapesRV = (LinearLayout) rootView;

      id = R.id.rvShapes;
      RecyclerView rvShapes = ViewBindings.findChildViewById(rootView, id);
      if (rvShapes == null) {
        break missingId;
      }

      return new LayoutShapesScanDocBinding((LinearLayout) rootView, closeShapes, layoutShapesRV,
          rvShapes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
