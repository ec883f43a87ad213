/*
 * Gives typed access to the layout_popup_dialog layout: six TextViews and one plain View under a
 * LinearLayout root. The inflate overloads inflate unattached, attach on request and delegate to
 * bind, which checks all seven children in a fixed order before building the holder. The first
 * absent child stops the lookups and is reported by id in a NullPointerException, so a partly
 * built holder is never returned.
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

public final class LayoutPopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvShare;

  /**
   * Held as View rather than TextView, so any view class at vwDelete satisfies the lookup.
   */
  @NonNull
  public final View vwDelete;

  private LayoutPopupDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvDetails, @NonNull TextView tvMove, @NonNull TextView tvOpen,
      @NonNull TextView tvRename, @NonNull TextView tvShare, @NonNull View vwDelete) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvDetails = tvDetails;
    this.tvMove = tvMove;
    this.tvOpen = tvOpen;
    this.tvRename = tvRename;
    this.tvShare = tvShare;
    this.vwDelete = vwDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root rather than the parent; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups follow field order, tvDelete through vwDelete; if tvMove and tvShare were both
    // absent, the break at tvMove leaves id as R.id.tvMove and tvShare is never checked.
    missingId: {
      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvMove;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.vwDelete;
      View vwDelete = ViewBindings.findChildViewById(rootView, id);
      if (vwDelete == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is then cast to LinearLayout.
      return new LayoutPopupDialogBinding((LinearLayout) rootView, tvDelete, tvDetails, tvMove,
          tvOpen, tvRename, tvShare, vwDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
