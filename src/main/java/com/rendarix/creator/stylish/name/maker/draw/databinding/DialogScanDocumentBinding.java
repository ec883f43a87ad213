/*
 * Binds the dialog_scan_document layout to typed fields: the LinearLayout root, which is also
 * exposed as main, four LinearLayout children and four TextView children. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves eight child ids in a fixed order and
 * returns an instance only if every one is found. The first absent id ends binding with a
 * NullPointerException carrying its resource name, and the remaining lookups are skipped.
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

public final class DialogScanDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCapture;

  @NonNull
  public final LinearLayout llSignImageFile;

  @NonNull
  public final LinearLayout llSignPDfFile;

  /**
   * Same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final TextView tvSignPDfFile;

  @NonNull
  public final TextView tvTitleSuper;

  @NonNull
  public final TextView txtCapture;

  @NonNull
  public final TextView txtSignImageFile;

  /**
   * Private; the only caller is bind, which passes the root twice, once as rootView and once as
   * main.
   */
  private DialogScanDocumentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCapture,
      @NonNull LinearLayout llSignImageFile, @NonNull LinearLayout llSignPDfFile,
      @NonNull LinearLayout main, @NonNull LinearLayout tvCancel, @NonNull TextView tvSignPDfFile,
      @NonNull TextView tvTitleSuper, @NonNull TextView txtCapture,
      @NonNull TextView txtSignImageFile) {
    this.rootView = rootView;
    this.llCapture = llCapture;
    this.llSignImageFile = llSignImageFile;
    this.llSignPDfFile = llSignPDfFile;
    this.main = main;
    this.tvCancel = tvCancel;
    this.tvSignPDfFile = tvSignPDfFile;
    this.tvTitleSuper = tvTitleSuper;
    this.txtCapture = txtCapture;
    this.txtSignImageFile = txtSignImageFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflated root that parent's layout params, and false prevents
    // attaching at this point. The optional addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_scan_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanDocumentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.llCapture;
      LinearLayout llCapture = ViewBindings.findChildViewById(rootView, id);
      if (llCapture == null) {
        break missingId;
      }

      id = R.id.llSignImageFile;
      LinearLayout llSignImageFile = ViewBindings.findChildViewById(rootView, id);
      if (llSignImageFile == null) {
        break missingId;
      }

      id = R.id.llSignPDfFile;
      LinearLayout llSignPDfFile = ViewBindings.findChildViewById(rootView, id);
      if (llSignPDfFile == null) {
        break missingId;
      }

      // Cast after three lookups, so a root of another type is reported as a ClassCastException
      // only once llCapture, llSignImageFile and llSignPDfFile have been found.
      LinearLayout main = (LinearLayout) rootView;

      // Each lookup is typed by its target variable, so a view with this id that is not a
      // LinearLayout fails with ClassCastException rather than the missing-id error.
      id = R.id.tv_cancel;
      LinearLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSignPDfFile;
      TextView tvSignPDfFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSignPDfFile == null) {
        break missingId;
      }

      id = R.id.tv_title_super;
      TextView tvTitleSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuper == null) {
        break missingId;
      }

      id = R.id.txtCapture;
      TextView txtCapture = ViewBindings.findChildViewById(rootView, id);
      if (txtCapture == null) {
        break missingId;
      }

      id = R.id.txtSignImageFile;
      TextView txtSignImageFile = ViewBindings.findChildViewById(rootView, id);
      if (txtSignImageFile == null) {
        break missingId;
      }

      return new DialogScanDocumentBinding((LinearLayout) rootView, llCapture, llSignImageFile,
          llSignPDfFile, main, tvCancel, tvSignPDfFile, tvTitleSuper, txtCapture, txtSignImageFile);
    }
    // id keeps the last value assigned before the break. For example, with every id through
    // tv_title_super present but txtCapture absent, the message names R.id.txtCapture and
    // txtSignImageFile is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
