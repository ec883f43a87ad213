/*
 * Binds the dialog_file_info layout, rooted at a LinearLayout, to typed fields for the root and
 * six children. Inflation and binding are split, so a caller can bind a view it already has. bind
 * resolves tv_cancel, tv_done, tv_title_super, txtName, txtPath and txtSize in that order. It
 * stops at the first id it cannot find and throws a NullPointerException that names it.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class DialogFileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitleSuper;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPath;

  @NonNull
  public final TextView txtSize;

  /**
   * Private, so callers obtain an instance only through bind, after all six lookups succeed.
   */
  private DialogFileInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull LinearLayout tvCancel, @NonNull TextView tvDone, @NonNull TextView tvTitleSuper,
      @NonNull TextView txtName, @NonNull TextView txtPath, @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.main = main;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitleSuper = tvTitleSuper;
    this.txtName = txtName;
    this.txtPath = txtPath;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching while parent still supplies layout
    // params. A true attachToParent then adds the root itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_file_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast rather than looked up, so main can never be the cause of the missing-id
      // error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      LinearLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title_super;
      TextView tvTitleSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuper == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPath;
      TextView txtPath = ViewBindings.findChildViewById(rootView, id);
      if (txtPath == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      return new DialogFileInfoBinding((LinearLayout) rootView, main, tvCancel, tvDone,
          tvTitleSuper, txtName, txtPath, txtSize);
    }
    // Because id is reassigned before each lookup, it names the one that broke out: with txtName
    // and txtPath present but txtSize absent, the message names R.id.txtSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
