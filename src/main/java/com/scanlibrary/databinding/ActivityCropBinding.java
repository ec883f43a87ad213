/*
 * Binds the crop screen's layout to typed, non-null references for each widget in it, so callers
 * read fields instead of repeating lookups. The inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind looks up every child by id in a fixed order and
 * passes them all to the private constructor. If any lookup comes back null, bind throws instead,
 * so a binding object exists only when all 31 child views were found.
 */
package com.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scanlibrary.PolygonView;
import com.scanlibrary.R;

/**
 * Each public field is final and set once in the constructor, so a binding always refers to the
 * same view objects as the tree it was built from.
 */
public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout layLeft;

  @NonNull
  public final LinearLayout layNext;

  @NonNull
  public final LinearLayout layRight;

  @NonNull
  public final FrameLayout polygonFrame;

  @NonNull
  public final PolygonView polygonView;

  @NonNull
  public final RelativeLayout relCrop;

  @NonNull
  public final RelativeLayout relLeft;

  @NonNull
  public final RelativeLayout relNext;

  @NonNull
  public final RelativeLayout relRight;

  @NonNull
  public final ImageView selectedCrop;

  @NonNull
  public final ImageView selectedLeft;

  @NonNull
  public final ImageView selectedNext;

  @NonNull
  public final ImageView selectedRight;

  @NonNull
  public final RelativeLayout sheetLayout;

  @NonNull
  public final FrameLayout sourceFrame;

  @NonNull
  public final ImageView sourceImageView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtCrop;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is ever null here.
   */
  private ActivityCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btnBack, @NonNull ImageView btnSave,
      @NonNull RelativeLayout centerLayout, @NonNull FrameLayout flNative,
      @NonNull ImageView imgCrop, @NonNull ImageView imgLeft, @NonNull ImageView imgRight,
      @NonNull LinearLayout layLeft, @NonNull LinearLayout layNext, @NonNull LinearLayout layRight,
      @NonNull FrameLayout polygonFrame, @NonNull PolygonView polygonView,
      @NonNull RelativeLayout relCrop, @NonNull RelativeLayout relLeft,
      @NonNull RelativeLayout relNext, @NonNull RelativeLayout relRight,
      @NonNull ImageView selectedCrop, @NonNull ImageView selectedLeft,
      @NonNull ImageView selectedNext, @NonNull ImageView selectedRight,
      @NonNull RelativeLayout sheetLayout, @NonNull FrameLayout sourceFrame,
      @NonNull ImageView sourceImageView, @NonNull LinearLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtCrop, @NonNull TextView txtLeft,
      @NonNull TextView txtNext, @NonNull TextView txtRight, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.centerLayout = centerLayout;
    this.flNative = flNative;
    this.imgCrop = imgCrop;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.layLeft = layLeft;
    this.layNext = layNext;
    this.layRight = layRight;
    this.polygonFrame = polygonFrame;
    this.polygonView = polygonView;
    this.relCrop = relCrop;
    this.relLeft = relLeft;
    this.relNext = relNext;
    this.relRight = relRight;
    this.selectedCrop = selectedCrop;
    this.selectedLeft = selectedLeft;
    this.selectedNext = selectedNext;
    this.selectedRight = selectedRight;
    this.sheetLayout = sheetLayout;
    this.sourceFrame = sourceFrame;
    this.sourceImageView = sourceImageView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtCrop = txtCrop;
    this.txtLeft = txtLeft;
    this.txtNext = txtNext;
    this.txtRight = txtRight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view of the bound tree; every other field is a descendant found under
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built detached, and its layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach. The view
    // is then added by hand, so root is always the layout's own top view rather than the parent,
    // and bind receives that root. If attachToParent is true while parent is null, addView fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the activity_crop root, or at least a view whose descendants carry every id
   * below. Lookups search only under rootView.
   */
  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // A labelled block: any break jumps past the return to the throw below. The constructor is
    // reached only when all 31 lookups pass, in the order written.
    missingId: {
      // id is reassigned before each lookup, so whichever check fails, id holds the identifier of
      // the view that was not found.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      RelativeLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.fl_native;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.imgCrop;
      ImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.layLeft;
      LinearLayout layLeft = ViewBindings.findChildViewById(rootView, id);
      if (layLeft == null) {
        break missingId;
      }

      id = R.id.layNext;
      LinearLayout layNext = ViewBindings.findChildViewById(rootView, id);
      if (layNext == null) {
        break missingId;
      }

      id = R.id.layRight;
      LinearLayout layRight = ViewBindings.findChildViewById(rootView, id);
      if (layRight == null) {
        break missingId;
      }

      id = R.id.polygonFrame;
      FrameLayout polygonFrame = ViewBindings.findChildViewById(rootView, id);
      if (polygonFrame == null) {
        break missingId;
      }

      id = R.id.polygonView;
      // findChildViewById is generic and the result is cast to the declared type on assignment. A
      // view of another class at this id raises ClassCastException, not the missing-view error.
      PolygonView polygonView = ViewBindings.findChildViewById(rootView, id);
      if (polygonView == null) {
        break missingId;
      }

      id = R.id.relCrop;
      RelativeLayout relCrop = ViewBindings.findChildViewById(rootView, id);
      if (relCrop == null) {
        break missingId;
      }

      id = R.id.relLeft;
      RelativeLayout relLeft = ViewBindings.findChildViewById(rootView, id);
      if (relLeft == null) {
        break missingId;
      }

      id = R.id.relNext;
      RelativeLayout relNext = ViewBindings.findChildViewById(rootView, id);
      if (relNext == null) {
        break missingId;
      }

      id = R.id.relRight;
      RelativeLayout relRight = ViewBindings.findChildViewById(rootView, id);
      if (relRight == null) {
        break missingId;
      }

      id = R.id.selectedCrop;
      ImageView selectedCrop = ViewBindings.findChildViewById(rootView, id);
      if (selectedCrop == null) {
        break missingId;
      }

      id = R.id.selectedLeft;
      ImageView selectedLeft = ViewBindings.findChildViewById(rootView, id);
      if (selectedLeft == null) {
        break missingId;
      }

      id = R.id.selectedNext;
      ImageView selectedNext = ViewBindings.findChildViewById(rootView, id);
      if (selectedNext == null) {
        break missingId;
      }

      id = R.id.selectedRight;
      ImageView selectedRight = ViewBindings.findChildViewById(rootView, id);
      if (selectedRight == null) {
        break missingId;
      }

      id = R.id.sheetLayout;
      RelativeLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetLayout == null) {
        break missingId;
      }

      id = R.id.sourceFrame;
      FrameLayout sourceFrame = ViewBindings.findChildViewById(rootView, id);
      if (sourceFrame == null) {
        break missingId;
      }

      id = R.id.sourceImageView;
      ImageView sourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (sourceImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtCrop;
      TextView txtCrop = ViewBindings.findChildViewById(rootView, id);
      if (txtCrop == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtRight;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // This is the last lookup. Reaching the line after this check means every required view was
      // found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here, after all child lookups have already succeeded.
      return new ActivityCropBinding((ConstraintLayout) rootView, bottomLayout, btnBack, btnSave,
          centerLayout, flNative, imgCrop, imgLeft, imgRight, layLeft, layNext, layRight,
          polygonFrame, polygonView, relCrop, relLeft, relNext, relRight, selectedCrop, selectedLeft,
          selectedNext, selectedRight, sheetLayout, sourceFrame, sourceImageView, toolbar,
          toolbarTitle, txtCrop, txtLeft, txtNext, txtRight, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable identifier instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if several are absent. Fixing one and running
    // again may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
