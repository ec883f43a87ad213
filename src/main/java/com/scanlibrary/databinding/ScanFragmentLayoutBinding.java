/*
 * Binds the scan_fragment_layout views: a PolygonView, a button, a frame and an image view under a
 * RelativeLayout root. inflate creates the layout and passes the root to bind. bind looks up the
 * four ids in order and calls the private constructor only when each is found. Otherwise it throws
 * a NullPointerException naming the first missing id, so a returned binding always has every field
 * set.
 */
package com.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scanlibrary.PolygonView;
import com.scanlibrary.R;

/**
 * 预览扫描控件绑定工具类（ViewBinding）
 */
public final class ScanFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same PolygonView class that ActivityScanBinding holds. Each binding takes its instance
   * from its own layout, so the two never share a view.
   */
  @NonNull
  public final PolygonView polygonView;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final FrameLayout sourceFrame;

  @NonNull
  public final ImageView sourceImageView;

  private ScanFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PolygonView polygonView, @NonNull Button scanButton,
      @NonNull FrameLayout sourceFrame, @NonNull ImageView sourceImageView) {
    this.rootView = rootView;
    this.polygonView = polygonView;
    this.scanButton = scanButton;
    this.sourceFrame = sourceFrame;
    this.sourceImageView = sourceImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the new root itself. It is added to parent afterwards only
    // when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.scan_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanFragmentLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // Each failed lookup breaks out with id left on the missing view, so the constructor runs only
    // when all four were found.
    missingId: {
      id = R.id.polygonView;
      PolygonView polygonView = ViewBindings.findChildViewById(rootView, id);
      if (polygonView == null) {
        break missingId;
      }

      id = R.id.scanButton;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.sourceFrame;
      FrameLayout sourceFrame = ViewBindings.findChildViewById(rootView, id);
      if (sourceFrame == null) {
        break missingId;
      }

      id = R.id.sourceImageView;
      ImageView sourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (sourceImageView == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after the lookups. A root of any other class throws a
      // ClassCastException here.
      return new ScanFragmentLayoutBinding((RelativeLayout) rootView, polygonView, scanButton,
          sourceFrame, sourceImageView);
    }
    // For example, if scanButton and sourceFrame are both missing, only scanButton is named, since
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
