/*
 * Gives typed access to the four children of the layout_page_array_adapter layout under its
 * LinearLayout root: a DrawingView, a StickerView, an ImageView and a plain View. The inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and pass the root to
 * bind. bind looks up each child in declaration order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drawingView.DrawingView;
import com.rendarix.creator.stylish.name.maker.draw.R;
import com.xiaopo.sticker.StickerView;

public final class LayoutPageArrayAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawingView drawView;

  /**
   * Held as a plain View, so any view class at this id passes the lookup.
   */
  @NonNull
  public final View homeView;

  @NonNull
  public final ImageView ivShowPage;

  @NonNull
  public final StickerView scanDocStickerView;

  private LayoutPageArrayAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull DrawingView drawView, @NonNull View homeView, @NonNull ImageView ivShowPage,
      @NonNull StickerView scanDocStickerView) {
    this.rootView = rootView;
    this.drawView = drawView;
    this.homeView = homeView;
    this.ivShowPage = ivShowPage;
    this.scanDocStickerView = scanDocStickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageArrayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageArrayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root, which bind expects, instead of
    // the parent.
    View root = inflater.inflate(R.layout.layout_page_array_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageArrayAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.drawView;
      // The generic lookup casts to the declared type, so a child at this id of another class
      // throws ClassCastException rather than reaching the null check.
      DrawingView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.homeView;
      View homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.ivShowPage;
      ImageView ivShowPage = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPage == null) {
        break missingId;
      }

      id = R.id.scanDocStickerView;
      StickerView scanDocStickerView = ViewBindings.findChildViewById(rootView, id);
      if (scanDocStickerView == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // ahead of a wrong root type.
      return new LayoutPageArrayAdapterBinding((LinearLayout) rootView, drawView, homeView,
          ivShowPage, scanDocStickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
