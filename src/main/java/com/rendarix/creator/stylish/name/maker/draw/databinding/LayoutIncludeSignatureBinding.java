/*
 * Gives typed access to layout_include_signature, a RelativeLayout root holding btnClose,
 * btnContinue and ivIncludeSign. inflate builds the tree and defers to bind, which looks up the
 * three children by id in that order. It either returns a binding with all of them set or throws
 * on the first absent one; no field aliases the root.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutIncludeSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as LinearLayout, so if the view with this id is of another type, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivIncludeSign;

  private LayoutIncludeSignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull Button btnContinue,
      @NonNull ImageView ivIncludeSign) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.ivIncludeSign = ivIncludeSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; use the three-argument form to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_include_signature, parent, false);
    // Attaching happens after inflation, so bind always receives the layout's own root, never the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeSignatureBinding bind(@NonNull View rootView) {
    // Carries the id being resolved, for the error message.
    int id;
    missingId: {
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivIncludeSign;
      ImageView ivIncludeSign = ViewBindings.findChildViewById(rootView, id);
      if (ivIncludeSign == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children are found, so a wrong
      // root type surfaces only once every id check has passed.
      return new LayoutIncludeSignatureBinding((RelativeLayout) rootView, btnClose, btnContinue,
          ivIncludeSign);
    }
    // Only reached through a break, so id names one of the three children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
