/*
 * Binds the views of the R.layout.activity_watermark layout to final fields, so callers can reach
 * them without repeated lookups. Callers get an instance from one of the two inflate methods,
 * which inflate the layout and pass its root to bind, or by calling bind on a root that is already
 * inflated. bind looks up each required id beneath the root in a fixed order and wraps six
 * included layouts in their own binding classes. It then hands every result to the private
 * constructor. If any id is absent it throws rather than returning a partial binding, so each
 * public field of a constructed instance is non-null and the instance holds no other state.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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
import com.rendarix.creator.stylish.name.maker.draw.R;
import com.telriro.ads.PhShimmerBannerAdView;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot;
 * every field is final, so an instance never changes after construction.
 */
public final class ActivityWatermarkBinding implements ViewBinding {
    /**
     * Private, so outside code reaches the root only through getRoot; it holds the very view
     * passed to bind, after the cast to ConstraintLayout has succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View animationBackView;

    /**
     * Declared with the banner view class itself rather than plain View, so callers use its own
     * methods without casting; the lookup in bind fails with ClassCastException if the view under
     * this id is of another class.
     */
    @NonNull
    public final PhShimmerBannerAdView banner;

    @NonNull
    public final HorizontalScrollView bottomLayout;

    @NonNull
    public final RelativeLayout btmSheetLayout;

    @NonNull
    public final View btmView;

    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final FrameLayout centerLayout;

    /**
     * The img, rl, selected and txt fields form parallel sets over the same seven suffixes: Align,
     * Alpha, Angle, Color, Image, Size and Type. imgProPhoto and imgProText sit outside those
     * sets.
     */
    @NonNull
    public final ImageView imgAlign;

    @NonNull
    public final ImageView imgAlpha;

    @NonNull
    public final ImageView imgAngle;

    @NonNull
    public final ImageView imgColor;

    @NonNull
    public final ImageView imgImage;

    @NonNull
    public final ImageView imgProPhoto;

    @NonNull
    public final ImageView imgProText;

    @NonNull
    public final ImageView imgSize;

    @NonNull
    public final ImageView imgType;

    @NonNull
    public final ImageView ivImageWatermark;

    @NonNull
    public final ImageView ivTextWatermark;

    @NonNull
    public final LinearLayout llSave;

    /**
     * Held as LottieAnimationView, so its animation methods can be called directly without a cast.
     */
    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final RelativeLayout rlAlign;

    @NonNull
    public final RelativeLayout rlAlpha;

    @NonNull
    public final RelativeLayout rlAngle;

    @NonNull
    public final RelativeLayout rlColor;

    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final RelativeLayout rlSize;

    @NonNull
    public final RelativeLayout rlType;

    @NonNull
    public final ImageView selectedAlign;

    @NonNull
    public final ImageView selectedAlpha;

    @NonNull
    public final ImageView selectedAngle;

    @NonNull
    public final ImageView selectedColor;

    @NonNull
    public final ImageView selectedImage;

    @NonNull
    public final ImageView selectedSize;

    @NonNull
    public final ImageView selectedType;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView tvScanTitleFileName;

    @NonNull
    public final TextView txtAlign;

    @NonNull
    public final TextView txtAlpha;

    @NonNull
    public final TextView txtAngle;

    @NonNull
    public final TextView txtColor;

    @NonNull
    public final TextView txtImage;

    @NonNull
    public final TextView txtSize;

    @NonNull
    public final TextView txtType;

    @NonNull
    public final View viewLine;

    /**
     * The six watermark fields hold bindings of included layouts rather than raw views; each is
     * built by calling that layout's own bind on the view found under the matching id, so their
     * inner views are reached through these objects' fields.
     */
    @NonNull
    public final LayoutWatermarkAlignBinding watermarkAlign;

    @NonNull
    public final LayoutWatermarkTransparencyAlphaBinding watermarkAlpha;

    @NonNull
    public final LayoutWatermarkRotationAngleBinding watermarkAngle;

    @NonNull
    public final LayoutWatermarkSizeBinding watermarkSize;

    @NonNull
    public final LayoutTextColorPanelBinding watermarkTextColor;

    @NonNull
    public final LayoutWatermarkTypeBinding watermarkType;

    /**
     * Private, so the only way to get an instance is through bind; the constructor stores each
     * argument and checks none of them, relying on bind to have rejected every null first.
     */
    private ActivityWatermarkBinding(@NonNull ConstraintLayout rootView,
            @NonNull View animationBackView, @NonNull PhShimmerBannerAdView banner,
            @NonNull HorizontalScrollView bottomLayout, @NonNull RelativeLayout btmSheetLayout,
            @NonNull View btmView, @NonNull LinearLayout btnBack,
            @NonNull FrameLayout centerLayout, @NonNull ImageView imgAlign,
            @NonNull ImageView imgAlpha, @NonNull ImageView imgAngle,
            @NonNull ImageView imgColor, @NonNull ImageView imgImage,
            @NonNull ImageView imgProPhoto, @NonNull ImageView imgProText,
            @NonNull ImageView imgSize, @NonNull ImageView imgType,
            @NonNull ImageView ivImageWatermark, @NonNull ImageView ivTextWatermark,
            @NonNull LinearLayout llSave, @NonNull LottieAnimationView lottieAnimation,
            @NonNull RelativeLayout rlAlign, @NonNull RelativeLayout rlAlpha,
            @NonNull RelativeLayout rlAngle, @NonNull RelativeLayout rlColor,
            @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlSize,
            @NonNull RelativeLayout rlType, @NonNull ImageView selectedAlign,
            @NonNull ImageView selectedAlpha, @NonNull ImageView selectedAngle,
            @NonNull ImageView selectedColor, @NonNull ImageView selectedImage,
            @NonNull ImageView selectedSize, @NonNull ImageView selectedType,
            @NonNull LinearLayout toolbar, @NonNull TextView tvScanTitleFileName,
            @NonNull TextView txtAlign, @NonNull TextView txtAlpha, @NonNull TextView txtAngle,
            @NonNull TextView txtColor, @NonNull TextView txtImage, @NonNull TextView txtSize,
            @NonNull TextView txtType, @NonNull View viewLine,
            @NonNull LayoutWatermarkAlignBinding watermarkAlign,
            @NonNull LayoutWatermarkTransparencyAlphaBinding watermarkAlpha,
            @NonNull LayoutWatermarkRotationAngleBinding watermarkAngle,
            @NonNull LayoutWatermarkSizeBinding watermarkSize,
            @NonNull LayoutTextColorPanelBinding watermarkTextColor,
            @NonNull LayoutWatermarkTypeBinding watermarkType) {
        // Plain reference assignments with no copying, so each field aliases the live view in the
        // inflated tree, and changes made through a field show on screen.
        this.rootView = rootView;
        this.animationBackView = animationBackView;
        this.banner = banner;
        this.bottomLayout = bottomLayout;
        this.btmSheetLayout = btmSheetLayout;
        this.btmView = btmView;
        this.btnBack = btnBack;
        this.centerLayout = centerLayout;
        this.imgAlign = imgAlign;
        this.imgAlpha = imgAlpha;
        this.imgAngle = imgAngle;
        this.imgColor = imgColor;
        this.imgImage = imgImage;
        this.imgProPhoto = imgProPhoto;
        this.imgProText = imgProText;
        this.imgSize = imgSize;
        this.imgType = imgType;
        this.ivImageWatermark = ivImageWatermark;
        this.ivTextWatermark = ivTextWatermark;
        this.llSave = llSave;
        this.lottieAnimation = lottieAnimation;
        this.rlAlign = rlAlign;
        this.rlAlpha = rlAlpha;
        this.rlAngle = rlAngle;
        this.rlColor = rlColor;
        this.rlImage = rlImage;
        this.rlSize = rlSize;
        this.rlType = rlType;
        this.selectedAlign = selectedAlign;
        this.selectedAlpha = selectedAlpha;
        this.selectedAngle = selectedAngle;
        this.selectedColor = selectedColor;
        this.selectedImage = selectedImage;
        this.selectedSize = selectedSize;
        this.selectedType = selectedType;
        this.toolbar = toolbar;
        this.tvScanTitleFileName = tvScanTitleFileName;
        this.txtAlign = txtAlign;
        this.txtAlpha = txtAlpha;
        this.txtAngle = txtAngle;
        this.txtColor = txtColor;
        this.txtImage = txtImage;
        this.txtSize = txtSize;
        this.txtType = txtType;
        this.viewLine = viewLine;
        this.watermarkAlign = watermarkAlign;
        this.watermarkAlpha = watermarkAlpha;
        this.watermarkAngle = watermarkAngle;
        this.watermarkSize = watermarkSize;
        this.watermarkTextColor = watermarkTextColor;
        this.watermarkType = watermarkType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, already narrowed to ConstraintLayout by the cast in
        // bind, so no further cast is needed.
        return rootView;
    }

    /**
     * Inflates with no parent and never attaches, so no container is used to build layout params
     * for the root; a caller that needs them or wants attachment uses the three-argument overload.
     */
    @NonNull
    public static ActivityWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
     * throws NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static ActivityWatermarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when attaching, so the inflater still uses parent to
        // build layout params for the root but returns the root itself rather than the parent. The
        // explicit addView below then does the attaching. Example: inflate(inflater, container,
        // true) yields a root sized by params from container, added as the last child of
        // container, and a binding over that root.
        View root = inflater.inflate(R.layout.activity_watermark, parent, false);
        if (attachToParent) {
            // addView with no params argument keeps the layout params the inflater already set on
            // root and appends root after the existing children of parent.
            parent.addView(root);
        }
        // bind runs only after the attach, so a missing id throws while the new root is already a
        // child of parent.
        return bind(root);
    }

    @NonNull
    public static ActivityWatermarkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block: each failed lookup breaks out to the error path after the block, and only
        // a full run of successful lookups reaches the return inside it. Lookups follow the fixed
        // order below, so when several ids are missing, the first one in this order is the one
        // reported.
        missingId: {
            id = R.id.animationBackView;
            // findChildViewById searches the descendants of the root, not the root itself, and
            // returns null when none carries the id; that null is what triggers the break.
            View animationBackView = ViewBindings.findChildViewById(rootView, id);
            if (animationBackView == null) {
                break missingId;
            }

            id = R.id.banner;
            // The lookup's generic return type is resolved by the declared variable type, so a
            // view with this id but of another class fails here with ClassCastException rather
            // than breaking to the missing-id path; the same holds for every typed lookup below.
            PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            HorizontalScrollView bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btmSheetLayout;
            RelativeLayout btmSheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (btmSheetLayout == null) {
                break missingId;
            }

            id = R.id.btmView;
            View btmView = ViewBindings.findChildViewById(rootView, id);
            if (btmView == null) {
                break missingId;
            }

            id = R.id.btnBack;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.centerLayout;
            FrameLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.imgAlign;
            ImageView imgAlign = ViewBindings.findChildViewById(rootView, id);
            if (imgAlign == null) {
                break missingId;
            }

            id = R.id.imgAlpha;
            ImageView imgAlpha = ViewBindings.findChildViewById(rootView, id);
            if (imgAlpha == null) {
                break missingId;
            }

            id = R.id.imgAngle;
            ImageView imgAngle = ViewBindings.findChildViewById(rootView, id);
            if (imgAngle == null) {
                break missingId;
            }

            id = R.id.imgColor;
            ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
            if (imgColor == null) {
                break missingId;
            }

            id = R.id.imgImage;
            ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
            if (imgImage == null) {
                break missingId;
            }

            id = R.id.imgProPhoto;
            ImageView imgProPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgProPhoto == null) {
                break missingId;
            }

            id = R.id.imgProText;
            ImageView imgProText = ViewBindings.findChildViewById(rootView, id);
            if (imgProText == null) {
                break missingId;
            }

            id = R.id.imgSize;
            ImageView imgSize = ViewBindings.findChildViewById(rootView, id);
            if (imgSize == null) {
                break missingId;
            }

            id = R.id.imgType;
            ImageView imgType = ViewBindings.findChildViewById(rootView, id);
            if (imgType == null) {
                break missingId;
            }

            id = R.id.ivImageWatermark;
            ImageView ivImageWatermark = ViewBindings.findChildViewById(rootView, id);
            if (ivImageWatermark == null) {
                break missingId;
            }

            id = R.id.ivTextWatermark;
            ImageView ivTextWatermark = ViewBindings.findChildViewById(rootView, id);
            if (ivTextWatermark == null) {
                break missingId;
            }

            id = R.id.llSave;
            LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.lottieAnimation;
            LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) {
                break missingId;
            }

            id = R.id.rlAlign;
            RelativeLayout rlAlign = ViewBindings.findChildViewById(rootView, id);
            if (rlAlign == null) {
                break missingId;
            }

            id = R.id.rlAlpha;
            RelativeLayout rlAlpha = ViewBindings.findChildViewById(rootView, id);
            if (rlAlpha == null) {
                break missingId;
            }

            id = R.id.rlAngle;
            RelativeLayout rlAngle = ViewBindings.findChildViewById(rootView, id);
            if (rlAngle == null) {
                break missingId;
            }

            id = R.id.rlColor;
            RelativeLayout rlColor = ViewBindings.findChildViewById(rootView, id);
            if (rlColor == null) {
                break missingId;
            }

            id = R.id.rlImage;
            RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
            if (rlImage == null) {
                break missingId;
            }

            id = R.id.rlSize;
            RelativeLayout rlSize = ViewBindings.findChildViewById(rootView, id);
            if (rlSize == null) {
                break missingId;
            }

            id = R.id.rlType;
            RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.selectedAlign;
            ImageView selectedAlign = ViewBindings.findChildViewById(rootView, id);
            if (selectedAlign == null) {
                break missingId;
            }

            id = R.id.selectedAlpha;
            ImageView selectedAlpha = ViewBindings.findChildViewById(rootView, id);
            if (selectedAlpha == null) {
                break missingId;
            }

            id = R.id.selectedAngle;
            ImageView selectedAngle = ViewBindings.findChildViewById(rootView, id);
            if (selectedAngle == null) {
                break missingId;
            }

            id = R.id.selectedColor;
            ImageView selectedColor = ViewBindings.findChildViewById(rootView, id);
            if (selectedColor == null) {
                break missingId;
            }

            id = R.id.selectedImage;
            ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
            if (selectedImage == null) {
                break missingId;
            }

            id = R.id.selectedSize;
            ImageView selectedSize = ViewBindings.findChildViewById(rootView, id);
            if (selectedSize == null) {
                break missingId;
            }

            id = R.id.selectedType;
            ImageView selectedType = ViewBindings.findChildViewById(rootView, id);
            if (selectedType == null) {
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

            id = R.id.txtAlign;
            TextView txtAlign = ViewBindings.findChildViewById(rootView, id);
            if (txtAlign == null) {
                break missingId;
            }

            id = R.id.txtAlpha;
            TextView txtAlpha = ViewBindings.findChildViewById(rootView, id);
            if (txtAlpha == null) {
                break missingId;
            }

            id = R.id.txtAngle;
            TextView txtAngle = ViewBindings.findChildViewById(rootView, id);
            if (txtAngle == null) {
                break missingId;
            }

            id = R.id.txtColor;
            TextView txtColor = ViewBindings.findChildViewById(rootView, id);
            if (txtColor == null) {
                break missingId;
            }

            id = R.id.txtImage;
            TextView txtImage = ViewBindings.findChildViewById(rootView, id);
            if (txtImage == null) {
                break missingId;
            }

            id = R.id.txtSize;
            TextView txtSize = ViewBindings.findChildViewById(rootView, id);
            if (txtSize == null) {
                break missingId;
            }

            id = R.id.txtType;
            TextView txtType = ViewBindings.findChildViewById(rootView, id);
            if (txtType == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.watermarkAlign;
            // Included layouts are found as plain View, because only the wrapping binding class
            // needs them; the null check comes before the nested bind, so a missing include is
            // reported under its own id.
            View watermarkAlign = ViewBindings.findChildViewById(rootView, id);
            if (watermarkAlign == null) {
                break missingId;
            }
            // Any exception the nested bind raises propagates out of this method as is, bypassing
            // the missing-id message after the block; the same applies to the five nested binds
            // that follow.
            LayoutWatermarkAlignBinding binding_watermarkAlign = LayoutWatermarkAlignBinding.bind(watermarkAlign);

            id = R.id.watermarkAlpha;
            View watermarkAlpha = ViewBindings.findChildViewById(rootView, id);
            if (watermarkAlpha == null) {
                break missingId;
            }
            LayoutWatermarkTransparencyAlphaBinding binding_watermarkAlpha = LayoutWatermarkTransparencyAlphaBinding.bind(watermarkAlpha);

            id = R.id.watermarkAngle;
            View watermarkAngle = ViewBindings.findChildViewById(rootView, id);
            if (watermarkAngle == null) {
                break missingId;
            }
            LayoutWatermarkRotationAngleBinding binding_watermarkAngle = LayoutWatermarkRotationAngleBinding.bind(watermarkAngle);

            id = R.id.watermarkSize;
            View watermarkSize = ViewBindings.findChildViewById(rootView, id);
            if (watermarkSize == null) {
                break missingId;
            }
            LayoutWatermarkSizeBinding binding_watermarkSize = LayoutWatermarkSizeBinding.bind(watermarkSize);

            id = R.id.watermarkTextColor;
            View watermarkTextColor = ViewBindings.findChildViewById(rootView, id);
            if (watermarkTextColor == null) {
                break missingId;
            }
            // The id and field are named watermarkTextColor but wrapped by
            // LayoutTextColorPanelBinding, so a change to this include must keep the wrapper
            // class, the field type and the constructor parameter in step.
            LayoutTextColorPanelBinding binding_watermarkTextColor = LayoutTextColorPanelBinding.bind(watermarkTextColor);

            id = R.id.watermarkType;
            View watermarkType = ViewBindings.findChildViewById(rootView, id);
            if (watermarkType == null) {
                break missingId;
            }
            LayoutWatermarkTypeBinding binding_watermarkType = LayoutWatermarkTypeBinding.bind(watermarkType);

            // The cast to ConstraintLayout runs only here, after every lookup has passed, so a
            // root of another type fails with ClassCastException, not the missing-id error. The
            // argument order must match the constructor exactly; many neighbouring arguments share
            // a type, for example the runs of ImageView and TextView, so a swap would still
            // compile yet bind the wrong view.
            return new ActivityWatermarkBinding((ConstraintLayout) rootView, animationBackView,
                    banner, bottomLayout, btmSheetLayout, btmView, btnBack, centerLayout, imgAlign,
                    imgAlpha, imgAngle, imgColor, imgImage, imgProPhoto, imgProText, imgSize,
                    imgType, ivImageWatermark, ivTextWatermark, llSave, lottieAnimation, rlAlign,
                    rlAlpha, rlAngle, rlColor, rlImage, rlSize, rlType, selectedAlign, selectedAlpha,
                    selectedAngle, selectedColor, selectedImage, selectedSize, selectedType, toolbar,
                    tvScanTitleFileName, txtAlign, txtAlpha, txtAngle, txtColor, txtImage, txtSize,
                    txtType, viewLine, binding_watermarkAlign, binding_watermarkAlpha,
                    binding_watermarkAngle, binding_watermarkSize, binding_watermarkTextColor,
                    binding_watermarkType);
        }
        // Reached only through a break; getResourceName turns the numeric id into its qualified
        // name, so if only viewLine is absent the message ends with a name of the form
        // package:id/viewLine.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, in line with the non-null contract on every field; bind
        // therefore never returns null and never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
