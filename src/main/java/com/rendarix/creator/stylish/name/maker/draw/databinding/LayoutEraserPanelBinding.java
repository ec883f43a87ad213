/*
 * Gives typed access to layout_eraser_panel: its close icon, the seekEraser slider and the
 * txtEraserSize label, with layoutEraser as an alias of the root. inflate hands the new tree to
 * bind, which checks closeEraserPanel, seekEraser and txtEraserSize in that order and throws on
 * the first one missing. Once built, every field is final and non-null for the life of the
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutEraserPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeEraserPanel;

  @NonNull
  public final LinearLayout layoutEraser;

  @NonNull
  public final SeekBar seekEraser;

  /**
   * Nothing here keeps this text in step with seekEraser; any link between them is set up by the
   * caller.
   */
  @NonNull
  public final TextView txtEraserSize;

  private LayoutEraserPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeEraserPanel, @NonNull LinearLayout layoutEraser,
      @NonNull SeekBar seekEraser, @NonNull TextView txtEraserSize) {
    this.rootView = rootView;
    this.closeEraserPanel = closeEraserPanel;
    this.layoutEraser = layoutEraser;
    this.seekEraser = seekEraser;
    this.txtEraserSize = txtEraserSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEraserPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEraserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; whether the root joins parent is decided by the flag below.
    View root = inflater.inflate(R.layout.layout_eraser_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEraserPanelBinding bind(@NonNull View rootView) {
    // Written before each findChildViewById so the throw after the block names the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.closeEraserPanel;
      ImageView closeEraserPanel = ViewBindings.findChildViewById(rootView, id);
      if (closeEraserPanel == null) {
        break missingId;
      }

      // Taken from the root itself, so it cannot be missing, only of the wrong type.
      LinearLayout layoutEraser = (LinearLayout) rootView;

      id = R.id.seekEraser;
      SeekBar seekEraser = ViewBindings.findChildViewById(rootView, id);
      if (seekEraser == null) {
        break missingId;
      }

      id = R.id.txtEraserSize;
      TextView txtEraserSize = ViewBindings.findChildViewById(rootView, id);
      if (txtEraserSize == null) {
        break missingId;
      }

      return new LayoutEraserPanelBinding((LinearLayout) rootView, closeEraserPanel, layoutEraser,
          seekEraser, txtEraserSize);
    }
    // For example, if txtEraserSize is absent, the first two checks pass, id is
    // R.id.txtEraserSize, and the message ends in ":id/txtEraserSize".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
