/*
 * Gives typed access to the views of the layout_watermark_type layout: a close icon, an edit text,
 * an info icon, three LinearLayout sections, two RecyclerViews and three TextViews. inflate
 * produces the view tree and passes its root to bind. bind checks eleven children by id in a fixed
 * order, uses the root itself as layoutWatermarkType, and builds the instance through the private
 * constructor. No binding is ever returned with a missing view. The first absent id stops the
 * checks, and bind throws a NullPointerException naming it, so a layout change that drops or
 * retypes an id surfaces on the first bind.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutWatermarkTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeTypePanel;

  @NonNull
  public final EditText etWatermarkText;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout layoutWatermarkType;

  @NonNull
  public final LinearLayout llAddSignImage;

  @NonNull
  public final LinearLayout llAddText;

  @NonNull
  public final LinearLayout llSignSize;

  @NonNull
  public final RecyclerView rvWatermarkImage;

  @NonNull
  public final RecyclerView rvWatermarkStyle;

  @NonNull
  public final TextView titleWatermark;

  @NonNull
  public final TextView tvWatermarkImage;

  @NonNull
  public final TextView tvWatermarkText;

  /**
   * Convenience overload: the layout is inflated with no parent, so its root gets no
   * parent-derived layout params and stays unattached.
   */
  @NonNull
  public static LayoutWatermarkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs, rather than the parent. Attaching is then done by hand with addView. That path
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_watermark_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was passed to bind, and it is also the object held in
    // layoutWatermarkType.
    return rootView;
  }

  /**
   * Private, so bind is the only creator, and each field is assigned exactly once from a view that
   * passed its null check.
   */
  private LayoutWatermarkTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeTypePanel, @NonNull EditText etWatermarkText,
      @NonNull ImageView ivInfo, @NonNull LinearLayout layoutWatermarkType,
      @NonNull LinearLayout llAddSignImage, @NonNull LinearLayout llAddText,
      @NonNull LinearLayout llSignSize, @NonNull RecyclerView rvWatermarkImage,
      @NonNull RecyclerView rvWatermarkStyle, @NonNull TextView titleWatermark,
      @NonNull TextView tvWatermarkImage, @NonNull TextView tvWatermarkText) {
    this.rootView = rootView;
    this.closeTypePanel = closeTypePanel;
    this.etWatermarkText = etWatermarkText;
    this.ivInfo = ivInfo;
    this.layoutWatermarkType = layoutWatermarkType;
    this.llAddSignImage = llAddSignImage;
    this.llAddText = llAddText;
    this.llSignSize = llSignSize;
    this.rvWatermarkImage = rvWatermarkImage;
    this.rvWatermarkStyle = rvWatermarkStyle;
    this.titleWatermark = titleWatermark;
    this.tvWatermarkImage = tvWatermarkImage;
    this.tvWatermarkText = tvWatermarkText;
  }

  @NonNull
  public static LayoutWatermarkTypeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are missing the error names only
      // the earliest. For example, if both ivInfo and llAddText are absent, ivInfo is reported.
      id = R.id.closeTypePanel;
      ImageView closeTypePanel = ViewBindings.findChildViewById(rootView, id);
      if (closeTypePanel == null) {
        break missingId;
      }

      id = R.id.etWatermarkText;
      EditText etWatermarkText = ViewBindings.findChildViewById(rootView, id);
      if (etWatermarkText == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // This is not a lookup: the root itself becomes layoutWatermarkType. The cast throws
      // ClassCastException when the root is not a LinearLayout, but only after the first three
      // views were found.
      LinearLayout layoutWatermarkType = (LinearLayout) rootView;

      id = R.id.llAddSignImage;
      LinearLayout llAddSignImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddSignImage == null) {
        break missingId;
      }

      id = R.id.llAddText;
      LinearLayout llAddText = ViewBindings.findChildViewById(rootView, id);
      if (llAddText == null) {
        break missingId;
      }

      id = R.id.llSignSize;
      LinearLayout llSignSize = ViewBindings.findChildViewById(rootView, id);
      if (llSignSize == null) {
        break missingId;
      }

      id = R.id.rvWatermarkImage;
      RecyclerView rvWatermarkImage = ViewBindings.findChildViewById(rootView, id);
      if (rvWatermarkImage == null) {
        break missingId;
      }

      id = R.id.rvWatermarkStyle;
      RecyclerView rvWatermarkStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvWatermarkStyle == null) {
        break missingId;
      }

      id = R.id.titleWatermark;
      TextView titleWatermark = ViewBindings.findChildViewById(rootView, id);
      if (titleWatermark == null) {
        break missingId;
      }

      id = R.id.tvWatermarkImage;
      TextView tvWatermarkImage = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkImage == null) {
        break missingId;
      }

      id = R.id.tvWatermarkText;
      TextView tvWatermarkText = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is cast again for rootView, so
      // two fields refer to the same LinearLayout.
      return new LayoutWatermarkTypeBinding((LinearLayout) rootView, closeTypePanel, etWatermarkText,
          ivInfo, layoutWatermarkType, llAddSignImage, llAddText, llSignSize, rvWatermarkImage,
          rvWatermarkStyle, titleWatermark, tvWatermarkImage, tvWatermarkText);
    }
    // getResourceName returns the full package:type/entry form, for example
    // package:id/tvWatermarkText when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
