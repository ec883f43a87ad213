/*
 * Wraps the activity_pdf_page layout in typed references to its views, so callers avoid repeated
 * id lookups and casts. Either inflate overload inflates the layout and passes the root to bind.
 * bind then finds each required child by id, in a fixed order, and builds the instance only if
 * every one is present. If any view is absent, bind throws instead of returning a partial binding.
 * The progressLoading child is wrapped in its own LayoutProgressDialogBinding rather than held as
 * a plain view.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rendarix.creator.stylish.name.maker.draw.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityPdfPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View animationBackView;

  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final FrameLayout ivNext;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LottieAnimationView pdfBTMLoader;

  @NonNull
  public final RecyclerView pdfPageShow;

  /**
   * Holds the nested binding, not the included view, so callers reach the progress layout's
   * children through it.
   */
  @NonNull
  public final LayoutProgressDialogBinding progressLoading;

  @NonNull
  public final ImageView savePremium;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvScanTitleFileName;

  /**
   * Private so that bind is the only way in; every field is set only after its lookup succeeds, so
   * no field is ever null.
   */
  private ActivityPdfPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View animationBackView, @NonNull PhShimmerBannerAdView banner,
      @NonNull LinearLayout btnBack, @NonNull FrameLayout ivNext, @NonNull ImageView ivSelectAll,
      @NonNull LinearLayout llSelectAll, @NonNull LottieAnimationView lottieAnimation,
      @NonNull LottieAnimationView pdfBTMLoader, @NonNull RecyclerView pdfPageShow,
      @NonNull LayoutProgressDialogBinding progressLoading, @NonNull ImageView savePremium,
      @NonNull LinearLayout toolbar, @NonNull TextView tvScanTitleFileName) {
    this.rootView = rootView;
    this.animationBackView = animationBackView;
    this.banner = banner;
    this.btnBack = btnBack;
    this.ivNext = ivNext;
    this.ivSelectAll = ivSelectAll;
    this.llSelectAll = llSelectAll;
    this.lottieAnimation = lottieAnimation;
    this.pdfBTMLoader = pdfBTMLoader;
    this.pdfPageShow = pdfPageShow;
    this.progressLoading = progressLoading;
    this.savePremium = savePremium;
    this.toolbar = toolbar;
    this.tvScanTitleFileName = tvScanTitleFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated layout root, which is what a caller hands to setContentView or adds to
    // a container.
    return rootView;
  }

  @NonNull
  public static ActivityPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, as needed when the layout becomes an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. LayoutInflater returns
    // the parent when it attaches, but bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labelled block turns any failed lookup into a jump to the throw below. A successful pass
    // returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.animationBackView;
      View animationBackView = ViewBindings.findChildViewById(rootView, id);
      if (animationBackView == null) {
        break missingId;
      }

      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivNext;
      FrameLayout ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivSelectAll;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.pdfBTMLoader;
      LottieAnimationView pdfBTMLoader = ViewBindings.findChildViewById(rootView, id);
      if (pdfBTMLoader == null) {
        break missingId;
      }

      id = R.id.pdfPageShow;
      RecyclerView pdfPageShow = ViewBindings.findChildViewById(rootView, id);
      if (pdfPageShow == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      View progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        // The nested bind looks up the progress layout's own children and can throw its own
        // missing-view error.
        break missingId;
      }
      LayoutProgressDialogBinding binding_progressLoading = LayoutProgressDialogBinding.bind(progressLoading);

      id = R.id.savePremium;
      ImageView savePremium = ViewBindings.findChildViewById(rootView, id);
      if (savePremium == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvScanTitleFileName;
      TextView tvScanTitleFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitleFileName == null) {
        break missingId;
      }

      // The cast is reached only after all thirteen lookups succeed. A root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than a missing-view error.
      return new ActivityPdfPageBinding((ConstraintLayout) rootView, animationBackView, banner,
          btnBack, ivNext, ivSelectAll, llSelectAll, lottieAnimation, pdfBTMLoader, pdfPageShow,
          binding_progressLoading, savePremium, toolbar, tvScanTitleFileName);
    }
    // Converts the numeric id of the first missing view to its resource name in package:type/entry
    // form. For example, if only the banner lookup fails, the message names the banner id, because
    // id was last set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
