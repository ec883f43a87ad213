/*
 * Binds the activity_intro_screen layout to typed view references. Both inflate methods inflate
 * the layout and pass its root to bind. bind resolves seventeen child views by id and hands them,
 * with the root, to the private constructor. Each reference is looked up once and kept in a final
 * field, so callers read views from fields instead of calling findViewById. Building a binding is
 * all-or-nothing: either every required view is found and a binding is returned, or a
 * NullPointerException naming the first missing id is thrown.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.jdrodi.widgets.SquareImageView;
import com.rendarix.creator.stylish.name.maker.draw.R;

public final class ActivityIntroScreenBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed only through getRoot. It is typed as ConstraintLayout
   * because bind casts the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final SquareImageView centerImg;

  @NonNull
  public final ImageView imgDot1;

  @NonNull
  public final ImageView imgDot2;

  @NonNull
  public final ImageView imgDot3;

  @NonNull
  public final ImageView imgDot4;

  @NonNull
  public final ImageView imgDot5;

  @NonNull
  public final ImageView imgDot6;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Held as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind or inflate, which make sure every argument was found
   * in the layout. The constructor itself stores the references without checking them.
   */
  private ActivityIntroScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout btnBack,
      @NonNull ImageView btnNext, @NonNull Button btnStart, @NonNull SquareImageView centerImg,
      @NonNull ImageView imgDot1, @NonNull ImageView imgDot2, @NonNull ImageView imgDot3,
      @NonNull ImageView imgDot4, @NonNull ImageView imgDot5, @NonNull ImageView imgDot6,
      @NonNull ConstraintLayout topLayout, @NonNull View topView, @NonNull TextView txtSkip,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnStart = btnStart;
    this.centerImg = centerImg;
    this.imgDot1 = imgDot1;
    this.imgDot2 = imgDot2;
    this.imgDot3 = imgDot3;
    this.imgDot4 = imgDot4;
    this.imgDot5 = imgDot5;
    this.imgDot6 = imgDot6;
    this.topLayout = topLayout;
    this.topView = topView;
    this.txtSkip = txtSkip;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent then only supplies layout params, and
    // the call returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_intro_screen, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // In this labelled block, a break jumps to the lines after it with id still holding the id
    // that failed. Reaching the return means every lookup succeeded. For example, if imgDot3 is
    // absent, the lookups for bottomLayout through imgDot2 succeed, id is set to R.id.imgDot3, and
    // the exception message names that resource.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.centerImg;
      SquareImageView centerImg = ViewBindings.findChildViewById(rootView, id);
      if (centerImg == null) {
        break missingId;
      }

      id = R.id.imgDot1;
      ImageView imgDot1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDot1 == null) {
        break missingId;
      }

      id = R.id.imgDot2;
      ImageView imgDot2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDot2 == null) {
        break missingId;
      }

      id = R.id.imgDot3;
      ImageView imgDot3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDot3 == null) {
        break missingId;
      }

      id = R.id.imgDot4;
      ImageView imgDot4 = ViewBindings.findChildViewById(rootView, id);
      if (imgDot4 == null) {
        break missingId;
      }

      id = R.id.imgDot5;
      ImageView imgDot5 = ViewBindings.findChildViewById(rootView, id);
      if (imgDot5 == null) {
        break missingId;
      }

      id = R.id.imgDot6;
      ImageView imgDot6 = ViewBindings.findChildViewById(rootView, id);
      if (imgDot6 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all children are present.
      return new ActivityIntroScreenBinding((ConstraintLayout) rootView, bottomLayout, btnBack,
          btnNext, btnStart, centerImg, imgDot1, imgDot2, imgDot3, imgDot4, imgDot5, imgDot6,
          topLayout, topView, txtSkip, txtSubTitle, txtTitle, viewPager);
    }
    // Converts the numeric id to its full resource name so the error message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
