/*
 * Binds the date style item layout, whose root is a FrameLayout rather than a LinearLayout. It
 * exposes a premium icon, a RelativeLayout and a date format label as final fields. bind finds all
 * three by searching under the root, with no field standing for the root, and fails with a
 * NullPointerException naming the first child not found.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutDateStyleAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final RelativeLayout relDate;

  @NonNull
  public final TextView tvDateFormat;

  @NonNull
  public static LayoutDateStyleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateStyleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_date_style_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private LayoutDateStyleAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPremium, @NonNull RelativeLayout relDate,
      @NonNull TextView tvDateFormat) {
    this.rootView = rootView;
    this.ivPremium = ivPremium;
    this.relDate = relDate;
    this.tvDateFormat = tvDateFormat;
  }

  @NonNull
  public static LayoutDateStyleAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivPremium, relDate, tvDateFormat. For example, a layout lacking relDate breaks
    // with id equal to R.id.relDate, so tvDateFormat is never searched.
    missingId: {
      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.relDate;
      RelativeLayout relDate = ViewBindings.findChildViewById(rootView, id);
      if (relDate == null) {
        break missingId;
      }

      id = R.id.tvDateFormat;
      TextView tvDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFormat == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout. Any other root type throws ClassCastException
      // here, after all three children were found.
      return new LayoutDateStyleAdapterBinding((FrameLayout) rootView, ivPremium, relDate,
          tvDateFormat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
