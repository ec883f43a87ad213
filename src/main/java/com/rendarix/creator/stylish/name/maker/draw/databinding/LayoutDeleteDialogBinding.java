/*
 * Binds the delete dialog layout: a title label and two choice controls under a root LinearLayout,
 * which is also exposed as main. inflate builds the views, and bind finds the children by ID and
 * stores them in final fields. It throws a NullPointerException with the resource name of the
 * first one missing.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, unlike btnYes, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvTitleSuper;

  @NonNull
  public static LayoutDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the root already attached to
    // parent.
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutDeleteDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull Button btnYes, @NonNull LinearLayout main, @NonNull TextView tvTitleSuper) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.main = main;
    this.tvTitleSuper = tvTitleSuper;
  }

  @NonNull
  public static LayoutDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // main is the root cast, made between lookups, so a root of another type throws
      // ClassCastException before the title is searched.
      LinearLayout main = (LinearLayout) rootView;

      // The field tvTitleSuper maps to the resource ID tv_title_super; if no child carries that
      // ID, the error names it.
      id = R.id.tv_title_super;
      TextView tvTitleSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuper == null) {
        break missingId;
      }

      return new LayoutDeleteDialogBinding((LinearLayout) rootView, btnNo, btnYes, main,
          tvTitleSuper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
