/*
 * Wraps the activity_apply_filter layout. inflate builds the view tree from that resource and
 * passes its root to bind. bind looks up each required child by id, then either returns an object
 * holding all of them in public final fields or throws a NullPointerException that names the first
 * id it could not find. The constructor is private, so instances come only from bind, and each
 * field is set once and never changes.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityApplyFilterBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and handed out by getRoot; bind casts whatever root it
     * receives to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View animationBackView;

    @NonNull
    public final PhShimmerBannerAdView banner;

    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final LinearLayout ivNext;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final ImageView placeHolderImageView;

    @NonNull
    public final RecyclerView rvEffects;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView tvScanTitleFileName;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument arrives
     * null.
     */
    private ActivityApplyFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View animationBackView,
            @NonNull PhShimmerBannerAdView banner, @NonNull LinearLayout btnBack, @NonNull LinearLayout ivNext,
            @NonNull LinearLayout linearLayout3, @NonNull LottieAnimationView lottieAnimation,
            @NonNull ImageView placeHolderImageView, @NonNull RecyclerView rvEffects, @NonNull LinearLayout toolbar,
            @NonNull TextView tvScanTitleFileName) {
        this.rootView = rootView;
        this.animationBackView = animationBackView;
        this.banner = banner;
        this.btnBack = btnBack;
        this.ivNext = ivNext;
        this.linearLayout3 = linearLayout3;
        this.lottieAnimation = lottieAnimation;
        this.placeHolderImageView = placeHolderImageView;
        this.rvEffects = rvEffects;
        this.toolbar = toolbar;
        this.tvScanTitleFileName = tvScanTitleFileName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must place getRoot() into a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build the root's layout
        // params from that parent without adding the root to it. Attaching is done by the branch
        // below, and bind runs on the root either way.
        View root = inflater.inflate(R.layout.activity_apply_filter, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it with no check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyFilterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.animationBackView;
            // Each step sets id before it searches, so at any break id already names the view just
            // found missing. A view of another class under this id fails with ClassCastException
            // at the assignment, not at the null check.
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
            LinearLayout ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.lottieAnimation;
            LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) {
                break missingId;
            }

            id = R.id.placeHolderImageView;
            ImageView placeHolderImageView = ViewBindings.findChildViewById(rootView, id);
            if (placeHolderImageView == null) {
                break missingId;
            }

            id = R.id.rvEffects;
            RecyclerView rvEffects = ViewBindings.findChildViewById(rootView, id);
            if (rvEffects == null) {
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

            // Reached only when every lookup found its view. The cast comes after all child
            // checks, so a missing child is reported before a root of the wrong class.
            return new ActivityApplyFilterBinding((ConstraintLayout) rootView, animationBackView, banner, btnBack,
                    ivNext, linearLayout3, lottieAnimation, placeHolderImageView, rvEffects, toolbar,
                    tvScanTitleFileName);
        }
        // Reached only by a break. The message carries the full resource name in package:id/entry
        // form; with both banner and toolbar absent it names banner, because banner is checked
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
