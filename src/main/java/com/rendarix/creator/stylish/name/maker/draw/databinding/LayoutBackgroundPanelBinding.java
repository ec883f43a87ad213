/*
 * Binds the layout_background_panel layout: a LinearLayout root holding two RecyclerViews,
 * backgroundPanel1 and backgroundPanel2, and two ImageViews, closeBackgroundPanel and
 * resetBackgroundColor. Both inflate overloads end in bind. bind resolves those four children in
 * order, reuses the root as layoutBackground, and calls the private constructor. The class sets no
 * adapters or listeners; it only holds the references.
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

public final class LayoutBackgroundPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * backgroundPanel1 and backgroundPanel2 are distinct RecyclerViews with separate ids, so each
   * needs its own adapter and layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView backgroundPanel1;

  @NonNull
  public final RecyclerView backgroundPanel2;

  @NonNull
  public final ImageView closeBackgroundPanel;

  /**
   * The root view itself under a second name; getRoot and this field return the same object.
   */
  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final ImageView resetBackgroundColor;

  @NonNull
  public static LayoutBackgroundPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackgroundPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies parent's layout params. The root is added
    // to parent on the next step only when attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_background_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutBackgroundPanelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView backgroundPanel1, @NonNull RecyclerView backgroundPanel2,
      @NonNull ImageView closeBackgroundPanel, @NonNull LinearLayout layoutBackground,
      @NonNull ImageView resetBackgroundColor) {
    this.rootView = rootView;
    this.backgroundPanel1 = backgroundPanel1;
    this.backgroundPanel2 = backgroundPanel2;
    this.closeBackgroundPanel = closeBackgroundPanel;
    this.layoutBackground = layoutBackground;
    this.resetBackgroundColor = resetBackgroundColor;
  }

  @NonNull
  public static LayoutBackgroundPanelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.backgroundPanel1;
      RecyclerView backgroundPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPanel1 == null) {
        break missingId;
      }

      id = R.id.backgroundPanel2;
      RecyclerView backgroundPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPanel2 == null) {
        break missingId;
      }

      id = R.id.closeBackgroundPanel;
      ImageView closeBackgroundPanel = ViewBindings.findChildViewById(rootView, id);
      if (closeBackgroundPanel == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot reach the missing-id exit. A root that is not
      // a LinearLayout throws ClassCastException before resetBackgroundColor is checked.
      LinearLayout layoutBackground = (LinearLayout) rootView;

      id = R.id.resetBackgroundColor;
      ImageView resetBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (resetBackgroundColor == null) {
        break missingId;
      }

      return new LayoutBackgroundPanelBinding((LinearLayout) rootView, backgroundPanel1,
          backgroundPanel2, closeBackgroundPanel, layoutBackground, resetBackgroundColor);
    }
    // The message uses the package:type/name form, so a missing resetBackgroundColor ends in
    // id/resetBackgroundColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
