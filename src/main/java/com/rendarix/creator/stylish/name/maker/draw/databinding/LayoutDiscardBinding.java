/*
 * Gives typed access to the layout_discard views. inflate turns the layout into views and passes
 * the root to bind, which resolves btnDiscardOky, llCancel and tv_title_super by id, in that
 * order, and returns a holder of final references. The first missing view aborts binding with an
 * exception that names it.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutDiscardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDiscardOky;

  @NonNull
  public final LinearLayout llCancel;

  /**
   * Alias of the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvTitleSuper;

  private LayoutDiscardBinding(@NonNull LinearLayout rootView, @NonNull Button btnDiscardOky,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout main,
      @NonNull TextView tvTitleSuper) {
    this.rootView = rootView;
    this.btnDiscardOky = btnDiscardOky;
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
  public static LayoutDiscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root while the false flag
    // keeps it detached; the addView call below attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_discard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscardBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw after the labeled block reports the last id tried.
    int id;
    missingId: {
      id = R.id.btnDiscardOky;
      Button btnDiscardOky = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscardOky == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      // main and rootView end up as the same reference; the cast throws ClassCastException when
      // the inflated root is another view type.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_title_super;
      TextView tvTitleSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuper == null) {
        break missingId;
      }

      return new LayoutDiscardBinding((LinearLayout) rootView, btnDiscardOky, llCancel, main,
          tvTitleSuper);
    }
    // Reached only through a break, never after the return, so id is one of the three looked-up
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
