/*
 * Gives screen code typed fields for thirty-one views of the activity_single_crop layout, plus its
 * root. An instance is made by inflate, which builds the view tree and passes it to bind. bind
 * looks up each view by id in a fixed order and stops at the first one it cannot find. Only bind
 * calls the private constructor, so an instance exists only when every lookup succeeded and the
 * root is a ConstraintLayout. Every field is final and set once.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.isseiaoki.simplecropview.CropImageView;
import com.rendarix.creator.stylish.name.maker.draw.R;
import com.telriro.ads.PhShimmerBannerAdView;

/**
 * Each public field below points at the same view for the binding's whole life; to work with a
 * fresh tree, inflate or bind again and use the new instance.
 */
public final class ActivitySingleCropBinding implements ViewBinding {
    @NonNull
    public final View animationBackView;
    @NonNull
    public final PhShimmerBannerAdView banner;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout btnBack;
    @NonNull
    public final ImageView btnSave;
    @NonNull
    public final RelativeLayout centerLayout;
    /**
     * Typed as CropImageView rather than a plain View, so callers reach its crop methods directly.
     * bind throws ClassCastException if the view under this id has another class.
     */
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final ImageView imgCrop;
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final ImageView imgNext;
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final LinearLayout layLeft;
    @NonNull
    public final LinearLayout layNext;
    @NonNull
    public final LinearLayout layRight;
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final RelativeLayout relCrop;
    @NonNull
    public final RelativeLayout relLeft;
    @NonNull
    public final RelativeLayout relNext;
    @NonNull
    public final RelativeLayout relRight;
    @NonNull
    public final ImageView selectedCrop;
    @NonNull
    public final ImageView selectedLeft;
    @NonNull
    public final ImageView selectedNext;
    @NonNull
    public final ImageView selectedRight;
    @NonNull
    public final RelativeLayout sheetLayout;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView txtCrop;
    @NonNull
    public final TextView txtLeft;
    @NonNull
    public final TextView txtNext;
    @NonNull
    public final TextView txtRight;
    /**
     * Kept private and handed out only through getRoot; typed as ConstraintLayout because bind
     * casts the passed root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View viewLine;

    /**
     * Parameters come in the same order as the arguments in bind. Adding a view needs five
     * matching changes: a field, a parameter here, an assignment, a lookup block in bind, and the
     * new argument in the same position.
     */
    private ActivitySingleCropBinding(@NonNull ConstraintLayout rootView, @NonNull View animationBackView, @NonNull PhShimmerBannerAdView banner, @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btnBack, @NonNull ImageView btnSave, @NonNull RelativeLayout centerLayout, @NonNull CropImageView cropImageView, @NonNull ImageView imgCrop, @NonNull ImageView imgLeft, @NonNull ImageView imgNext, @NonNull ImageView imgRight, @NonNull LinearLayout layLeft, @NonNull LinearLayout layNext, @NonNull LinearLayout layRight, @NonNull LottieAnimationView lottieAnimation, @NonNull RelativeLayout relCrop, @NonNull RelativeLayout relLeft, @NonNull RelativeLayout relNext, @NonNull RelativeLayout relRight, @NonNull ImageView selectedCrop, @NonNull ImageView selectedLeft, @NonNull ImageView selectedNext, @NonNull ImageView selectedRight, @NonNull RelativeLayout sheetLayout, @NonNull LinearLayout toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtCrop, @NonNull TextView txtLeft, @NonNull TextView txtNext, @NonNull TextView txtRight, @NonNull View viewLine) {
        this.rootView = rootView;
        this.animationBackView = animationBackView;
        this.banner = banner;
        this.bottomLayout = bottomLayout;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.centerLayout = centerLayout;
        this.cropImageView = cropImageView;
        this.imgCrop = imgCrop;
        this.imgLeft = imgLeft;
        this.imgNext = imgNext;
        this.imgRight = imgRight;
        this.layLeft = layLeft;
        this.layNext = layNext;
        this.layRight = layRight;
        this.lottieAnimation = lottieAnimation;
        this.relCrop = relCrop;
        this.relLeft = relLeft;
        this.relNext = relNext;
        this.relRight = relRight;
        this.selectedCrop = selectedCrop;
        this.selectedLeft = selectedLeft;
        this.selectedNext = selectedNext;
        this.selectedRight = selectedRight;
        this.sheetLayout = sheetLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtCrop = txtCrop;
        this.txtLeft = txtLeft;
        this.txtNext = txtNext;
        this.txtRight = txtRight;
        this.viewLine = viewLine;
    }

    /**
     * Returns the view that bind received, which is the top of the tree holding all the fields,
     * for example to pass to setContentView.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
     * not attached anywhere.
     */
    @NonNull
    public static ActivitySingleCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false.
     */
    @NonNull
    public static ActivitySingleCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent, while leaving the adding to the step below. Passing true here would make
        // inflate return parent instead of the layout root, and bind would then search the wrong
        // tree.
        View root = inflater.inflate(R.layout.activity_single_crop, parent, false);
        // With attachToParent true and a null parent, the addView call below throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from a tree that is already inflated, searching the views under rootView.
     * It never returns null: it throws when a view is missing and returns a full binding
     * otherwise.
     */
    @NonNull
    public static ActivitySingleCropBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still names the view that
            // failed. Swapping these two lines would make the error report the previous view's id.
            id = R.id.animationBackView;
            View animationBackView = ViewBindings.findChildViewById(rootView, id);
            if (animationBackView == null) {
                break missingId;
            }

            id = R.id.banner;
            // The expected class comes from the variable's declared type. If the view under this
            // id is of another class, this assignment throws ClassCastException instead of
            // breaking out.
            PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btnBack;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnSave;
            ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.centerLayout;
            RelativeLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.cropImageView;
            // The same rule applies to every lookup here: a view that is found but has the wrong
            // class fails with ClassCastException, not with the missing-view message below.
            CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView == null) {
                break missingId;
            }

            id = R.id.imgCrop;
            ImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
            if (imgCrop == null) {
                break missingId;
            }

            id = R.id.imgLeft;
            ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.imgNext;
            ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.imgRight;
            ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.layLeft;
            LinearLayout layLeft = ViewBindings.findChildViewById(rootView, id);
            if (layLeft == null) {
                break missingId;
            }

            id = R.id.layNext;
            LinearLayout layNext = ViewBindings.findChildViewById(rootView, id);
            if (layNext == null) {
                break missingId;
            }

            id = R.id.layRight;
            LinearLayout layRight = ViewBindings.findChildViewById(rootView, id);
            if (layRight == null) {
                break missingId;
            }

            id = R.id.lottieAnimation;
            LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) {
                break missingId;
            }

            id = R.id.relCrop;
            RelativeLayout relCrop = ViewBindings.findChildViewById(rootView, id);
            if (relCrop == null) {
                break missingId;
            }

            id = R.id.relLeft;
            RelativeLayout relLeft = ViewBindings.findChildViewById(rootView, id);
            if (relLeft == null) {
                break missingId;
            }

            id = R.id.relNext;
            RelativeLayout relNext = ViewBindings.findChildViewById(rootView, id);
            if (relNext == null) {
                break missingId;
            }

            id = R.id.relRight;
            RelativeLayout relRight = ViewBindings.findChildViewById(rootView, id);
            if (relRight == null) {
                break missingId;
            }

            id = R.id.selectedCrop;
            ImageView selectedCrop = ViewBindings.findChildViewById(rootView, id);
            if (selectedCrop == null) {
                break missingId;
            }

            id = R.id.selectedLeft;
            ImageView selectedLeft = ViewBindings.findChildViewById(rootView, id);
            if (selectedLeft == null) {
                break missingId;
            }

            id = R.id.selectedNext;
            ImageView selectedNext = ViewBindings.findChildViewById(rootView, id);
            if (selectedNext == null) {
                break missingId;
            }

            id = R.id.selectedRight;
            ImageView selectedRight = ViewBindings.findChildViewById(rootView, id);
            if (selectedRight == null) {
                break missingId;
            }

            id = R.id.sheetLayout;
            RelativeLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (sheetLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.txtCrop;
            TextView txtCrop = ViewBindings.findChildViewById(rootView, id);
            if (txtCrop == null) {
                break missingId;
            }

            id = R.id.txtLeft;
            TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
            if (txtLeft == null) {
                break missingId;
            }

            id = R.id.txtNext;
            TextView txtNext = ViewBindings.findChildViewById(rootView, id);
            if (txtNext == null) {
                break missingId;
            }

            id = R.id.txtRight;
            TextView txtRight = ViewBindings.findChildViewById(rootView, id);
            if (txtRight == null) {
                break missingId;
            }

            // Last of the thirty-one checks; reaching the return below means every id was found
            // under rootView.
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a ConstraintLayout, for
            // example when a caller passes a FrameLayout. The arguments follow the constructor's
            // parameter order.
            return new ActivitySingleCropBinding((ConstraintLayout) rootView, animationBackView,
                    banner, bottomLayout, btnBack, btnSave, centerLayout, cropImageView, imgCrop,
                    imgLeft, imgNext, imgRight, layLeft, layNext, layRight, lottieAnimation, relCrop,
                    relLeft, relNext, relRight, selectedCrop, selectedLeft, selectedNext,
                    selectedRight, sheetLayout, toolbar, toolbarTitle, txtCrop, txtLeft, txtNext,
                    txtRight, viewLine);
        }
        // Reached only through a break. Example: if animationBackView and banner are found but
        // bottomLayout is not, id holds R.id.bottomLayout, and the message ends with that
        // resource's name in the form package:id/bottomLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
