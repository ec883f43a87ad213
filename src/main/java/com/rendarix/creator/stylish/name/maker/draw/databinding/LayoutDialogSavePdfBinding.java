/*
 * Gives typed access to the layout_dialog_save_pdf views. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id and stops with an exception if any is
 * absent. Callers keep the returned binding, read etFileName, wire btnSave and llCancel, and pass
 * getRoot to whatever hosts the view.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutDialogSavePdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etFileName;

  @NonNull
  public final LinearLayout llCancel;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvTitleSuper;

  private LayoutDialogSavePdfBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText etFileName, @NonNull LinearLayout llCancel, @NonNull LinearLayout main,
      @NonNull TextView tvTitleSuper) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etFileName = etFileName;
    this.llCancel = llCancel;
    this.main = main;
    this.tvTitleSuper = tvTitleSuper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSavePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, so the root keeps
    // defaults until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSavePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is the literal false, so the inflated root is returned, not the
    // parent; attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_save_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSavePdfBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etFileName;
      EditText etFileName = ViewBindings.findChildViewById(rootView, id);
      if (etFileName == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      // No id check here; a root that is not a LinearLayout throws ClassCastException instead of
      // the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_title_super;
      TextView tvTitleSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuper == null) {
        break missingId;
      }

      return new LayoutDialogSavePdfBinding((LinearLayout) rootView, btnSave, etFileName, llCancel,
          main, tvTitleSuper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without btnSave ends here with a message ending in ":id/btnSave",
    // since getResourceName returns the package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
