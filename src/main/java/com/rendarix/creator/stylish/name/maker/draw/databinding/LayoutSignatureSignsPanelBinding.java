/*
 * Binds R.layout.layout_signature_signs_panel, a LinearLayout root containing an ImageView, a
 * nested LinearLayout, a RecyclerView, a SeekBar and two TextViews, to typed final fields. inflate
 * builds the tree and delegates to bind. bind looks up six ids in order and casts the root for the
 * seventh field, layoutSign. Any missing id aborts with a NullPointerException naming that id, so
 * a binding either holds every view or is not created.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutSignatureSignsPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSignPanel;

  /**
   * layoutSign is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final LinearLayout llSignSize;

  @NonNull
  public final RecyclerView recyclerViewSign;

  /**
   * seekFontsize is bound from id seek_fontsize, and tvPersntage from tv_persntage, so search the
   * layout by those ids rather than by the field names.
   */
  @NonNull
  public final SeekBar seekFontsize;

  @NonNull
  public final TextView titleSign;

  @NonNull
  public final TextView tvPersntage;

  private LayoutSignatureSignsPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSignPanel, @NonNull LinearLayout layoutSign,
      @NonNull LinearLayout llSignSize, @NonNull RecyclerView recyclerViewSign,
      @NonNull SeekBar seekFontsize, @NonNull TextView titleSign, @NonNull TextView tvPersntage) {
    this.rootView = rootView;
    this.closeSignPanel = closeSignPanel;
    this.layoutSign = layoutSign;
    this.llSignSize = llSignSize;
    this.recyclerViewSign = recyclerViewSign;
    this.seekFontsize = seekFontsize;
    this.titleSign = titleSign;
    this.tvPersntage = tvPersntage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignatureSignsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignatureSignsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The root is added to parent only when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_signature_signs_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignatureSignsPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The check order is closeSignPanel, then the root cast, then llSignSize, recyclerViewSign,
    // seek_fontsize, titleSign and tv_persntage. A failing root cast throws ClassCastException
    // rather than the missing-id error.
    missingId: {
      id = R.id.closeSignPanel;
      ImageView closeSignPanel = ViewBindings.findChildViewById(rootView, id);
      if (closeSignPanel == null) {
        break missingId;
      }

      LinearLayout layoutSign = (LinearLayout) rootView;

      id = R.id.llSignSize;
      LinearLayout llSignSize = ViewBindings.findChildViewById(rootView, id);
      if (llSignSize == null) {
        break missingId;
      }

      id = R.id.recyclerViewSign;
      RecyclerView recyclerViewSign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSign == null) {
        break missingId;
      }

      id = R.id.seek_fontsize;
      SeekBar seekFontsize = ViewBindings.findChildViewById(rootView, id);
      if (seekFontsize == null) {
        break missingId;
      }

      id = R.id.titleSign;
      TextView titleSign = ViewBindings.findChildViewById(rootView, id);
      if (titleSign == null) {
        break missingId;
      }

      id = R.id.tv_persntage;
      TextView tvPersntage = ViewBindings.findChildViewById(rootView, id);
      if (tvPersntage == null) {
        break missingId;
      }

      return new LayoutSignatureSignsPanelBinding((LinearLayout) rootView, closeSignPanel,
          layoutSign, llSignSize, recyclerViewSign, seekFontsize, titleSign, tvPersntage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
