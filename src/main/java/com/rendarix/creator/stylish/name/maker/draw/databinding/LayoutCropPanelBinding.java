/*
 * Binds the crop panel layout: a close icon, a crop list and an option label are found under the
 * root LinearLayout and held in final fields, with the root also exposed as layoutCrop. inflate
 * builds the views from the layout resource and may add the root to a parent before bind finds the
 * children. bind can also be called on a view inflated elsewhere, and it throws if any of the
 * three children is absent.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutCropPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeCropPanel;

  @NonNull
  public final LinearLayout layoutCrop;

  @NonNull
  public final RecyclerView recyclerViewCrop;

  @NonNull
  public final TextView txtCropOption;

  @NonNull
  public static LayoutCropPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCropPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_crop_panel, parent, false);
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

  private LayoutCropPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeCropPanel,
      @NonNull LinearLayout layoutCrop, @NonNull RecyclerView recyclerViewCrop,
      @NonNull TextView txtCropOption) {
    this.rootView = rootView;
    this.closeCropPanel = closeCropPanel;
    this.layoutCrop = layoutCrop;
    this.recyclerViewCrop = recyclerViewCrop;
    this.txtCropOption = txtCropOption;
  }

  @NonNull
  public static LayoutCropPanelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check jump straight to the shared error path with id set
    // to that view. For instance, a missing txtCropOption passes the first two checks and reports
    // its own ID.
    missingId: {
      id = R.id.closeCropPanel;
      ImageView closeCropPanel = ViewBindings.findChildViewById(rootView, id);
      if (closeCropPanel == null) {
        break missingId;
      }

      // No lookup here: layoutCrop is the root view cast, so it and getRoot refer to the same
      // LinearLayout.
      LinearLayout layoutCrop = (LinearLayout) rootView;

      id = R.id.recyclerViewCrop;
      RecyclerView recyclerViewCrop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCrop == null) {
        break missingId;
      }

      id = R.id.txtCropOption;
      TextView txtCropOption = ViewBindings.findChildViewById(rootView, id);
      if (txtCropOption == null) {
        break missingId;
      }

      return new LayoutCropPanelBinding((LinearLayout) rootView, closeCropPanel, layoutCrop,
          recyclerViewCrop, txtCropOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
