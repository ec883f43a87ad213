/*
 * Gives screen code typed, final fields for seven views of the activity_wallpaper layout, among
 * them a RecyclerView and a banner view. inflate builds the tree and hands it to bind. bind looks
 * each id up in order and throws on the first one it cannot find. Only bind calls the private
 * constructor, so every field of an instance is non-null.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityWallpaperBinding implements ViewBinding {
    @NonNull
    public final PhShimmerBannerAdView bannerContainer;
    @NonNull
    public final LinearLayout btnBack;
    @NonNull
    public final LinearLayout ivRemoveAdCommon;
    @NonNull
    public final LinearLayout ivShareCommon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final View viewLine;

    /**
     * Parameter order must match the argument order in bind, since the values are matched by
     * position only.
     */
    private ActivityWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull PhShimmerBannerAdView bannerContainer, @NonNull LinearLayout btnBack, @NonNull LinearLayout ivRemoveAdCommon, @NonNull LinearLayout ivShareCommon, @NonNull RecyclerView recyclerView, @NonNull LinearLayout toolbar, @NonNull View viewLine) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.btnBack = btnBack;
        this.ivRemoveAdCommon = ivRemoveAdCommon;
        this.ivShareCommon = ivShareCommon;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to give the root its layout params; the view is added below when
        // attachToParent is true, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order of the blocks below. A view of the wrong class throws
     * ClassCastException at its assignment, not at the missing-view error.
     */
    @NonNull
    public static ActivityWallpaperBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The resource id here is banner_container while the field is bannerContainer. Lookups
            // use the resource constant, so renaming the id in the layout means changing this line
            // too.
            id = R.id.banner_container;
            PhShimmerBannerAdView bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.btnBack;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.iv_remove_ad_common;
            LinearLayout ivRemoveAdCommon = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveAdCommon == null) {
                break missingId;
            }

            id = R.id.iv_share_common;
            LinearLayout ivShareCommon = ViewBindings.findChildViewById(rootView, id);
            if (ivShareCommon == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
            // ClassCastException.
            return new ActivityWallpaperBinding((ConstraintLayout) rootView, bannerContainer,
                    btnBack, ivRemoveAdCommon, ivShareCommon, recyclerView, toolbar, viewLine);
        }
        // Example: if every view before recyclerView is found but recyclerView is not, id holds
        // R.id.recyclerView, and the message ends with id/recyclerView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
