/*
 * Gives typed access to the views of the layout_on_tap_pop_up layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which fetches the required children by id
 * in a fixed order and only then builds the holder. The first child it cannot find aborts the
 * whole bind with a NullPointerException naming that id. The root is reachable both through
 * getRoot and through the public field main.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutOnTapPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView imageView18;

  /**
   * Same object as rootView: bind casts the root into this field rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvTitleSuper;

  private LayoutOnTapPopUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnContinue,
      @NonNull ImageView imageView18, @NonNull ConstraintLayout main, @NonNull TextView textView15,
      @NonNull TextView tvTitleSuper) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imageView18 = imageView18;
    this.main = main;
    this.textView15 = textView15;
    this.tvTitleSuper = tvTitleSuper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnTapPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnTapPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so the returned view is the layout root that bind needs
    // rather than the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_on_tap_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnTapPopUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks out here with id still set to the id just tried: if btnContinue is
    // found but imageView18 is not, id is R.id.imageView18 and the message names it.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      // main is not looked up; the root is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_title_super;
      TextView tvTitleSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuper == null) {
        break missingId;
      }

      return new LayoutOnTapPopUpBinding((ConstraintLayout) rootView, btnContinue, imageView18,
          main, textView15, tvTitleSuper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
