/*
 * Binds the progress dialog layout to typed fields, so callers read views directly instead of
 * searching the tree by id. Either inflate overload builds the tree from layout_progress_dialog
 * and hands it to bind. bind resolves every required child once and passes them to the private
 * constructor; it can also wrap a tree already inflated from this layout. Every field is final, so
 * the holder never changes after bind returns, and getRoot gives the top view to show in a dialog
 * or parent.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
  /**
   * Top of the inflated tree; progressUI holds this same LinearLayout, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar linearProgressBar;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final ConstraintLayout llProcess;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LinearLayout progressUI;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvPercentage;

  private LayoutProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar linearProgressBar,
      @NonNull LinearLayout llCancel, @NonNull ConstraintLayout llProcess,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull LinearLayout progressUI,
      @NonNull TextView textView12, @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearProgressBar = linearProgressBar;
    this.llCancel = llCancel;
    this.llProcess = llProcess;
    this.lottieAnimationView = lottieAnimationView;
    this.progressUI = progressUI;
    this.textView12 = textView12;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be resolved against until
    // something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absence, so with llCancel and tvPercentage
      // both missing, the exception names llCancel and tvPercentage is never searched.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearProgressBar;
      ProgressBar linearProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBar == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llProcess;
      ConstraintLayout llProcess = ViewBindings.findChildViewById(rootView, id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // progressUI is the root cast rather than looked up, so it cannot take the missing-id path;
      // a root that is not a LinearLayout fails here with ClassCastException instead.
      LinearLayout progressUI = (LinearLayout) rootView;

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      return new LayoutProgressDialogBinding((LinearLayout) rootView, linearLayout,
          linearProgressBar, llCancel, llProcess, lottieAnimationView, progressUI, textView12,
          tvPercentage);
    }
    // getResourceName returns the full name, such as <package>:id/tvPercentage, so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
