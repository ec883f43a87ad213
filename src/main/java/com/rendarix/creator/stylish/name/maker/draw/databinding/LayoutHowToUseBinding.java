/*
 * Gives typed access to layout_how_to_use, whose root is a ConstraintLayout holding a button,
 * three text views, btmView, a CardView and a Media3 PlayerView. inflate creates the tree and
 * calls bind, which runs seven id lookups in a fixed order and throws on the first that fails;
 * llHint is not looked up but is the root itself. The returned binding only holds references;
 * playback, text and click handling are left to the caller.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutHowToUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View btmView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout llHint;

  /**
   * Only the view is found here; bind attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvDescText;

  @NonNull
  public final TextView tvHowToUse;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final CardView videoViewCard;

  private LayoutHowToUseBinding(@NonNull ConstraintLayout rootView, @NonNull View btmView,
      @NonNull Button btnContinue, @NonNull ConstraintLayout llHint, @NonNull PlayerView playerView,
      @NonNull TextView tvDescText, @NonNull TextView tvHowToUse, @NonNull TextView tvLogo,
      @NonNull CardView videoViewCard) {
    this.rootView = rootView;
    this.btmView = btmView;
    this.btnContinue = btnContinue;
    this.llHint = llHint;
    this.playerView = playerView;
    this.tvDescText = tvDescText;
    this.tvHowToUse = tvHowToUse;
    this.tvLogo = tvLogo;
    this.videoViewCard = videoViewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Root stays detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent still matters when not attaching: the inflater uses it to build layout params for the
    // root.
    View root = inflater.inflate(R.layout.layout_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHowToUseBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception after the labeled block names the failing view.
    int id;
    missingId: {
      id = R.id.btmView;
      View btmView = ViewBindings.findChildViewById(rootView, id);
      if (btmView == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // llHint and getRoot return the same ConstraintLayout; a root of another type fails here
      // with ClassCastException.
      ConstraintLayout llHint = (ConstraintLayout) rootView;

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvDescText;
      TextView tvDescText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescText == null) {
        break missingId;
      }

      id = R.id.tvHowToUse;
      TextView tvHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUse == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      // Last check: when every earlier id is found but this one is not, the message ends in
      // ":id/videoViewCard".
      id = R.id.videoViewCard;
      CardView videoViewCard = ViewBindings.findChildViewById(rootView, id);
      if (videoViewCard == null) {
        break missingId;
      }

      // The root argument and llHint are the same object, cast twice.
      return new LayoutHowToUseBinding((ConstraintLayout) rootView, btmView, btnContinue, llHint,
          playerView, tvDescText, tvHowToUse, tvLogo, videoViewCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
