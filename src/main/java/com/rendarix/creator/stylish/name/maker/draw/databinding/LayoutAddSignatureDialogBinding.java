/*
 * Binds the layout_add_signature_dialog layout: a RelativeLayout root with three radio buttons
 * (autoRadio, drawRadio and scanRadio), btnClose as a LinearLayout, btnContinue as a Button, and
 * several container and text views. The inflate overloads produce the view tree and hand it to
 * bind. bind looks up all thirteen children in a fixed order and calls the private constructor
 * only after every lookup succeeds. Every field is final and assigned once, so a binding keeps the
 * same view references for its whole life.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutAddSignatureDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton autoRadio;

  /**
   * btnClose is a LinearLayout, not a Button, so only ViewGroup and View methods, such as
   * setOnClickListener, are available on it.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RadioButton drawRadio;

  /**
   * Declared as a FrameLayout; code that treats linearLayout5 as a LinearLayout will not compile.
   */
  @NonNull
  public final FrameLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llAutoSign;

  @NonNull
  public final LinearLayout llDrawSign;

  @NonNull
  public final LinearLayout llScanSignature;

  @NonNull
  public final RadioButton scanRadio;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvTitleSuper;

  @NonNull
  public static LayoutAddSignatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddSignatureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with parent-derived layout params
    // without attaching it. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_add_signature_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, and called only from bind after every lookup has returned a non-null view, so none of
   * the arguments is null.
   */
  private LayoutAddSignatureDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton autoRadio, @NonNull LinearLayout btnClose, @NonNull Button btnContinue,
      @NonNull RadioButton drawRadio, @NonNull FrameLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout llAutoSign,
      @NonNull LinearLayout llDrawSign, @NonNull LinearLayout llScanSignature,
      @NonNull RadioButton scanRadio, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView tvTitleSuper) {
    this.rootView = rootView;
    this.autoRadio = autoRadio;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.drawRadio = drawRadio;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.llAutoSign = llAutoSign;
    this.llDrawSign = llDrawSign;
    this.llScanSignature = llScanSignature;
    this.scanRadio = scanRadio;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvTitleSuper = tvTitleSuper;
  }

  @NonNull
  public static LayoutAddSignatureDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in this fixed order and stop at the first miss. For example, if both drawRadio
    // and scanRadio are absent, only drawRadio's id reaches the exception.
    missingId: {
      id = R.id.autoRadio;
      RadioButton autoRadio = ViewBindings.findChildViewById(rootView, id);
      if (autoRadio == null) {
        break missingId;
      }

      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.drawRadio;
      RadioButton drawRadio = ViewBindings.findChildViewById(rootView, id);
      if (drawRadio == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      FrameLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.llAutoSign;
      LinearLayout llAutoSign = ViewBindings.findChildViewById(rootView, id);
      if (llAutoSign == null) {
        break missingId;
      }

      id = R.id.llDrawSign;
      LinearLayout llDrawSign = ViewBindings.findChildViewById(rootView, id);
      if (llDrawSign == null) {
        break missingId;
      }

      id = R.id.llScanSignature;
      LinearLayout llScanSignature = ViewBindings.findChildViewById(rootView, id);
      if (llScanSignature == null) {
        break missingId;
      }

      id = R.id.scanRadio;
      RadioButton scanRadio = ViewBindings.findChildViewById(rootView, id);
      if (scanRadio == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The field is tvTitleSuper but the resource id is tv_title_super; the exception message
      // shows the underscore form.
      id = R.id.tv_title_super;
      TextView tvTitleSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuper == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a RelativeLayout; otherwise
      // ClassCastException is thrown here, after all thirteen lookups have passed.
      return new LayoutAddSignatureDialogBinding((RelativeLayout) rootView, autoRadio, btnClose,
          btnContinue, drawRadio, linearLayout5, linearLayout6, llAutoSign, llDrawSign,
          llScanSignature, scanRadio, textView3, textView4, tvTitleSuper);
    }
    // getResourceName yields a package:type/name string, so a missing textView3 gives a message
    // ending in id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
