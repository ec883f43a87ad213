/*
 * Binds the date panel layout, which holds a close icon and a date list inside a root LinearLayout
 * that is also exposed as layoutDateRV. inflate produces the views and passes the root to bind.
 * bind finds the two children by ID and stores them, or throws a NullPointerException naming the
 * first missing one.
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

public final class LayoutDateScanDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDatePanel;

  @NonNull
  public final LinearLayout layoutDateRV;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public static LayoutDateScanDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateScanDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. When attachToParent is true it is added with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_date_scan_doc, parent, false);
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

  private LayoutDateScanDocBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDatePanel, @NonNull LinearLayout layoutDateRV,
      @NonNull RecyclerView rvDates) {
    this.rootView = rootView;
    this.closeDatePanel = closeDatePanel;
    this.layoutDateRV = layoutDateRV;
    this.rvDates = rvDates;
  }

  @NonNull
  public static LayoutDateScanDocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeDatePanel;
      ImageView closeDatePanel = ViewBindings.findChildViewById(rootView, id);
      if (closeDatePanel == null) {
        break missingId;
      }

      // layoutDateRV is the root under another name, so it needs no null check and does not change
      // id.
      LinearLayout layoutDateRV = (LinearLayout) rootView;

      id = R.id.rvDates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      return new LayoutDateScanDocBinding((LinearLayout) rootView, closeDatePanel, layoutDateRV,
          rvDates);
    }
    // id still holds the last ID tried, which is the one that came back null, so getResourceName
    // reports it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
