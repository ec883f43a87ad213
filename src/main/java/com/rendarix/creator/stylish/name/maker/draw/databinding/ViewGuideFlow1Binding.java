/*
 * Gives typed access to the view_guide_flow1 layout: a RelativeLayout root with an action
 * LinearLayout and four TextViews for the finish, next, previous and showcase text. inflate
 * creates the view tree and passes its root to bind. bind requires all five children by id and
 * builds the instance through the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing one, so every public field of a returned binding
 * is non-null.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class ViewGuideFlow1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvCurtainFinish;

  @NonNull
  public final TextView tvCurtainNext;

  @NonNull
  public final TextView tvCurtainPrevious;

  @NonNull
  public final TextView tvShowCase;

  @NonNull
  public static ViewGuideFlow1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the layout is inflated without a parent, so the root is detached and
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideFlow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater returns the layout's own root for bind instead of the parent.
    // The manual addView that follows runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_guide_flow1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ViewGuideFlow1Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAction,
      @NonNull TextView tvCurtainFinish, @NonNull TextView tvCurtainNext,
      @NonNull TextView tvCurtainPrevious, @NonNull TextView tvShowCase) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.tvCurtainFinish = tvCurtainFinish;
    this.tvCurtainNext = tvCurtainNext;
    this.tvCurtainPrevious = tvCurtainPrevious;
    this.tvShowCase = tvShowCase;
  }

  @NonNull
  public static ViewGuideFlow1Binding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Checks run llAction, tvCurtainFinish, tvCurtainNext, tvCurtainPrevious, tvShowCase. With
      // both tvCurtainNext and tvShowCase missing, only tvCurtainNext is reported.
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tvCurtainFinish;
      TextView tvCurtainFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvCurtainFinish == null) {
        break missingId;
      }

      id = R.id.tvCurtainNext;
      TextView tvCurtainNext = ViewBindings.findChildViewById(rootView, id);
      if (tvCurtainNext == null) {
        break missingId;
      }

      id = R.id.tvCurtainPrevious;
      TextView tvCurtainPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvCurtainPrevious == null) {
        break missingId;
      }

      id = R.id.tvShowCase;
      TextView tvShowCase = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCase == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups pass, so a root of another
      // type throws ClassCastException here rather than earlier.
      return new ViewGuideFlow1Binding((RelativeLayout) rootView, llAction, tvCurtainFinish,
          tvCurtainNext, tvCurtainPrevious, tvShowCase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
