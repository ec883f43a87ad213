/*
 * Binds the save-preview dialog layout to typed fields for its close, save and save-background
 * controls and its preview image. inflate builds the tree from layout_save_dialog_preview and
 * forwards it to bind. bind resolves four children by id and reuses the root as main, so main and
 * getRoot return the same LinearLayout. A missing child stops binding with a NullPointerException
 * that names it.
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

public final class LayoutSaveDialogPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout btnSaveBG;

  @NonNull
  public final ImageView ivSaveSignPreview;

  @NonNull
  public final LinearLayout main;

  private LayoutSaveDialogPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull LinearLayout btnSave, @NonNull LinearLayout btnSaveBG,
      @NonNull ImageView ivSaveSignPreview, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnSaveBG = btnSaveBG;
    this.ivSaveSignPreview = ivSaveSignPreview;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveDialogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout attributes stay unresolved
    // until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveDialogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attachToParent true with a null parent
    // would reach addView on null.
    View root = inflater.inflate(R.layout.layout_save_dialog_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveDialogPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Order decides the reported id: if btnSave and ivSaveSignPreview are both absent, the
      // message names btnSave.
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSaveBG;
      LinearLayout btnSaveBG = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBG == null) {
        break missingId;
      }

      id = R.id.ivSaveSignPreview;
      ImageView ivSaveSignPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveSignPreview == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout, not a lookup, so it has no null check and cannot
      // trigger the missing-id path.
      LinearLayout main = (LinearLayout) rootView;

      return new LayoutSaveDialogPreviewBinding((LinearLayout) rootView, btnClose, btnSave,
          btnSaveBG, ivSaveSignPreview, main);
    }
    // The name has the form <package>:id/btnSaveBG, naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
