/*
 * Binds adapter_font_style, whose ConstraintLayout root holds an ImageView, a RelativeLayout and
 * an AppCompatTextView. Both inflate overloads end in bind. bind fills the three final fields only
 * if every id is present, and otherwise it throws.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class AdapterFontStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProImgAdapter;

  @NonNull
  public final RelativeLayout relView;

  /**
   * Declared as AppCompatTextView, so the view with this id must be that class or a subclass.
   * findChildViewById returns through a generic type, so a mismatch shows up as ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView textView;

  private AdapterFontStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProImgAdapter, @NonNull RelativeLayout relView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.ivProImgAdapter = ivProImgAdapter;
    this.relView = relView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. When attachToParent is true, the addView call below does
    // it, and that call throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.adapter_font_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFontStyleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_pro_img_adapter, then relView, then textView. With both relView and
    // textView absent, the message therefore names relView.
    missingId: {
      id = R.id.iv_pro_img_adapter;
      ImageView ivProImgAdapter = ViewBindings.findChildViewById(rootView, id);
      if (ivProImgAdapter == null) {
        break missingId;
      }

      id = R.id.relView;
      RelativeLayout relView = ViewBindings.findChildViewById(rootView, id);
      if (relView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new AdapterFontStyleBinding((ConstraintLayout) rootView, ivProImgAdapter, relView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
