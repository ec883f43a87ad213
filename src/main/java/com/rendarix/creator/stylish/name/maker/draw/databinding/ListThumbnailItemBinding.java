/*
 * Gives typed access to the list_thumbnail_item layout. bind treats the root ConstraintLayout as
 * llRootView and requires two children, a RoundedImageView named thumbnail and a TextView named
 * tvFilterName. Either inflate overload ends in bind. bind returns a fully populated binding or
 * throws a NullPointerException that names the first missing view.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rendarix.creator.stylish.name.maker.draw.R;

public final class ListThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llRootView;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public static ListThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the item's own root for bind, while a given
    // parent still supplies its layout params. addView then attaches only on request, and that
    // request needs a non-null parent.
    View root = inflater.inflate(R.layout.list_thumbnail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ListThumbnailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llRootView, @NonNull RoundedImageView thumbnail,
      @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.thumbnail = thumbnail;
    this.tvFilterName = tvFilterName;
  }

  @NonNull
  public static ListThumbnailItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of any missing-view error. llRootView and rootView end up as the
      // same view.
      ConstraintLayout llRootView = (ConstraintLayout) rootView;

      id = R.id.thumbnail;
      RoundedImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      return new ListThumbnailItemBinding((ConstraintLayout) rootView, llRootView, thumbnail,
          tvFilterName);
    }
    // Only thumbnail or tvFilterName can be named here, since the root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
