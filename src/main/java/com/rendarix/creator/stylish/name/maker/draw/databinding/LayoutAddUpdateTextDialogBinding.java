/*
 * Binds the layout_add_update_text_dialog layout: a LinearLayout root holding btnAdd, the EditText
 * etTextName, llCancel and tvTitle. Both inflate overloads end in bind. bind resolves the four
 * children by id, reuses the root as main, and then calls the private constructor.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutAddUpdateTextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etTextName;

  @NonNull
  public final LinearLayout llCancel;

  /**
   * main is the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static LayoutAddUpdateTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddUpdateTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params; the root is added to
    // parent below only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_add_update_text_dialog, parent, false);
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

  private LayoutAddUpdateTextDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etTextName, @NonNull LinearLayout llCancel, @NonNull LinearLayout main,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etTextName = etTextName;
    this.llCancel = llCancel;
    this.main = main;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutAddUpdateTextDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // findChildViewById returns its result with an unchecked generic type, so if etTextName is
      // not an EditText in the layout, the assignment throws ClassCastException instead of
      // reaching the missing-id exit.
      id = R.id.etTextName;
      EditText etTextName = ViewBindings.findChildViewById(rootView, id);
      if (etTextName == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      // The root needs no lookup, so it cannot trigger the missing-id exit. id still holds
      // llCancel's id here but is overwritten before the next check.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAddUpdateTextDialogBinding((LinearLayout) rootView, btnAdd, etTextName,
          llCancel, main, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
