/*
 * Binds the dialog_save layout to typed fields for a LinearLayout root, three LinearLayout
 * children and an ImageView. bind looks up btnClose, btnSaveBG, btnSaveTransparent and saveSign in
 * that order and takes main from the root. It throws a NullPointerException naming the first id it
 * cannot find, and both inflate overloads end in bind.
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

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class DialogSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnSaveBG;

  @NonNull
  public final LinearLayout btnSaveTransparent;

  /**
   * Refers to the root view itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView saveSign;

  private DialogSaveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnClose,
      @NonNull LinearLayout btnSaveBG, @NonNull LinearLayout btnSaveTransparent,
      @NonNull LinearLayout main, @NonNull ImageView saveSign) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSaveBG = btnSaveBG;
    this.btnSaveTransparent = btnSaveTransparent;
    this.main = main;
    this.saveSign = saveSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params. Attaching happens through addView when
    // requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSaveBG;
      LinearLayout btnSaveBG = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBG == null) {
        break missingId;
      }

      id = R.id.btnSaveTransparent;
      LinearLayout btnSaveTransparent = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTransparent == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a wrong root type shows up only after the three
      // button lookups succeed, as a ClassCastException rather than the missing-id error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.saveSign;
      ImageView saveSign = ViewBindings.findChildViewById(rootView, id);
      if (saveSign == null) {
        break missingId;
      }

      return new DialogSaveBinding((LinearLayout) rootView, btnClose, btnSaveBG, btnSaveTransparent,
          main, saveSign);
    }
    // If btnClose and btnSaveBG exist but btnSaveTransparent does not, id is
    // R.id.btnSaveTransparent here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
