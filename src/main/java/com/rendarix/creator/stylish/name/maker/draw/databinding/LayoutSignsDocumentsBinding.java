/*
 * Binds R.layout.layout_signs_documents, a LinearLayout root with twelve descendants looked up by
 * id: one EditText, two ImageViews, four LinearLayouts, two RecyclerViews and three TextViews.
 * inflate creates the tree from the layout resource and passes it to bind, and bind also works on
 * a tree inflated elsewhere. bind resolves the twelve ids in a fixed order, takes layoutSign from
 * the root itself, and only then calls the private constructor, so a returned binding has all
 * thirteen fields set. A missing id stops the process at the first gap and throws.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutSignsDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSignPanel;

  @NonNull
  public final EditText etAddText;

  @NonNull
  public final ImageView ivAddTextForward;

  /**
   * layoutSign is rootView under another name; both refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final LinearLayout llAddSignImage;

  @NonNull
  public final LinearLayout llAddText;

  @NonNull
  public final LinearLayout llAddTextForward;

  @NonNull
  public final LinearLayout llSignSize;

  @NonNull
  public final RecyclerView rvAddTextStyle;

  @NonNull
  public final RecyclerView rvSignImage;

  @NonNull
  public final TextView titleSign;

  @NonNull
  public final TextView tvAddSignImage;

  @NonNull
  public final TextView tvAddSignText;

  /**
   * The constructor only stores references; every presence and type check happens in bind before
   * this runs.
   */
  private LayoutSignsDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSignPanel, @NonNull EditText etAddText,
      @NonNull ImageView ivAddTextForward, @NonNull LinearLayout layoutSign,
      @NonNull LinearLayout llAddSignImage, @NonNull LinearLayout llAddText,
      @NonNull LinearLayout llAddTextForward, @NonNull LinearLayout llSignSize,
      @NonNull RecyclerView rvAddTextStyle, @NonNull RecyclerView rvSignImage,
      @NonNull TextView titleSign, @NonNull TextView tvAddSignImage,
      @NonNull TextView tvAddSignText) {
    this.rootView = rootView;
    this.closeSignPanel = closeSignPanel;
    this.etAddText = etAddText;
    this.ivAddTextForward = ivAddTextForward;
    this.layoutSign = layoutSign;
    this.llAddSignImage = llAddSignImage;
    this.llAddText = llAddText;
    this.llAddTextForward = llAddTextForward;
    this.llSignSize = llSignSize;
    this.rvAddTextStyle = rvAddTextStyle;
    this.rvSignImage = rvSignImage;
    this.titleSign = titleSign;
    this.tvAddSignImage = tvAddSignImage;
    this.tvAddSignText = tvAddSignText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root is neither attached nor given
   * layout params from a container.
   */
  @NonNull
  public static LayoutSignsDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignsDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater use parent for the root's
    // layout params without adding the root. addView then attaches it only on request, and it
    // fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_signs_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignsDocumentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run in field order, with the root cast between ivAddTextForward and
    // llAddSignImage. id holds the id being searched, so if etAddText is found but
    // ivAddTextForward is not, the error names ivAddTextForward. Each result goes into a typed
    // local, so a view with the right id but another class throws ClassCastException instead.
    missingId: {
      id = R.id.closeSignPanel;
      ImageView closeSignPanel = ViewBindings.findChildViewById(rootView, id);
      if (closeSignPanel == null) {
        break missingId;
      }

      id = R.id.etAddText;
      EditText etAddText = ViewBindings.findChildViewById(rootView, id);
      if (etAddText == null) {
        break missingId;
      }

      id = R.id.ivAddTextForward;
      ImageView ivAddTextForward = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTextForward == null) {
        break missingId;
      }

      LinearLayout layoutSign = (LinearLayout) rootView;

      id = R.id.llAddSignImage;
      LinearLayout llAddSignImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddSignImage == null) {
        break missingId;
      }

      id = R.id.llAddText;
      LinearLayout llAddText = ViewBindings.findChildViewById(rootView, id);
      if (llAddText == null) {
        break missingId;
      }

      id = R.id.llAddTextForward;
      LinearLayout llAddTextForward = ViewBindings.findChildViewById(rootView, id);
      if (llAddTextForward == null) {
        break missingId;
      }

      id = R.id.llSignSize;
      LinearLayout llSignSize = ViewBindings.findChildViewById(rootView, id);
      if (llSignSize == null) {
        break missingId;
      }

      id = R.id.rvAddTextStyle;
      RecyclerView rvAddTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvAddTextStyle == null) {
        break missingId;
      }

      id = R.id.rvSignImage;
      RecyclerView rvSignImage = ViewBindings.findChildViewById(rootView, id);
      if (rvSignImage == null) {
        break missingId;
      }

      id = R.id.titleSign;
      TextView titleSign = ViewBindings.findChildViewById(rootView, id);
      if (titleSign == null) {
        break missingId;
      }

      id = R.id.tvAddSignImage;
      TextView tvAddSignImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSignImage == null) {
        break missingId;
      }

      id = R.id.tvAddSignText;
      TextView tvAddSignText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSignText == null) {
        break missingId;
      }

      return new LayoutSignsDocumentsBinding((LinearLayout) rootView, closeSignPanel, etAddText,
          ivAddTextForward, layoutSign, llAddSignImage, llAddText, llAddTextForward, llSignSize,
          rvAddTextStyle, rvSignImage, titleSign, tvAddSignImage, tvAddSignText);
    }
    // The resource name of the first missing id becomes the message. The exception type is
    // NullPointerException, so a caller handling this failure must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
