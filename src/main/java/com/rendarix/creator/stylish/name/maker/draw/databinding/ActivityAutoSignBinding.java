/*
 * Wraps the activity_auto_sign layout. inflate builds the tree from that resource and passes its
 * root to bind. bind resolves every required child by id in a fixed order and returns them
 * together in public final fields, or throws a NullPointerException naming the first id it fails
 * to find. One child, howToUse, is turned into a LayoutHowToUseBinding rather than kept as a plain
 * view, so its inner views are reached through that nested object. The constructor is private and
 * only bind calls it, so every view an instance holds was present at binding time, and the fields
 * never change afterwards.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;
import com.xiaopo.sticker.StickerView;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityAutoSignBinding implements ViewBinding {
    /**
     * Root of the tree, private and exposed only through getRoot; bind casts the view it receives
     * to ConstraintLayout, so that root has to be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PhShimmerBannerAdView banner;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final LinearLayout btnSave;

    @NonNull
    public final RelativeLayout centerLayout;

    /**
     * Declared as plain View, so only View methods are available here without a cast, whatever
     * concrete class the layout uses for this id.
     */
    @NonNull
    public final View clickView;

    @NonNull
    public final ImageView demoPreview;

    /**
     * The field name is the camel-case form of the layout id et_auto_name. The same holds for
     * fmScreenshot, fmTvChange and ivBackgroundImage, whose ids also use underscores, so search
     * the layout by the underscored id.
     */
    @NonNull
    public final EditText etAutoName;

    @NonNull
    public final RelativeLayout fmScreenshot;

    @NonNull
    public final TextView fmTvChange;

    /**
     * Holds a nested binding rather than a view: its root is the child with id howToUse, and the
     * views inside that child are reached as members of this object.
     */
    @NonNull
    public final LayoutHowToUseBinding howToUse;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ImageView imgColor;

    @NonNull
    public final ImageView imgEffect;

    /**
     * Unlike the other img fields, imgProColor has no rel, txt or selected counterpart. Each of
     * the names Background, Color, Effect, Sign and Swash appears once with each of the prefixes
     * img, rel, txt and selected.
     */
    @NonNull
    public final ImageView imgProColor;

    @NonNull
    public final ImageView imgSign;

    @NonNull
    public final ImageView imgSwash;

    @NonNull
    public final ImageView ivBackgroundImage;

    @NonNull
    public final LinearLayout ivInfo;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RelativeLayout relBackground;

    @NonNull
    public final RelativeLayout relColor;

    @NonNull
    public final RelativeLayout relEffect;

    @NonNull
    public final RelativeLayout relSign;

    @NonNull
    public final RelativeLayout relSwash;

    @NonNull
    public final ImageView savePremium;

    @NonNull
    public final ImageView selectedBackground;

    @NonNull
    public final ImageView selectedColor;

    @NonNull
    public final ImageView selectedEffect;

    @NonNull
    public final ImageView selectedSign;

    @NonNull
    public final ImageView selectedSwash;

    @NonNull
    public final RelativeLayout sheetLayout;

    /**
     * Typed as StickerView, so the layout element with id stickerView must be that class or a
     * subclass; otherwise bind fails with ClassCastException at its lookup.
     */
    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtBackground;

    @NonNull
    public final TextView txtColor;

    @NonNull
    public final TextView txtEffect;

    @NonNull
    public final TextView txtSign;

    @NonNull
    public final TextView txtSwash;

    /**
     * Last field and last lookup in bind; like clickView, it is kept as a plain View.
     */
    @NonNull
    public final View viewLine;

    /**
     * Parameters follow the field order exactly, and bind passes its locals in the same order.
     * Many neighbouring parameters share a type, so swapping two in the call would still compile
     * but bind the wrong view to a field.
     */
    private ActivityAutoSignBinding(@NonNull ConstraintLayout rootView, @NonNull PhShimmerBannerAdView banner,
            @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btnBack, @NonNull LinearLayout btnSave,
            @NonNull RelativeLayout centerLayout, @NonNull View clickView, @NonNull ImageView demoPreview,
            @NonNull EditText etAutoName, @NonNull RelativeLayout fmScreenshot, @NonNull TextView fmTvChange,
            @NonNull LayoutHowToUseBinding howToUse, @NonNull ImageView imgBackground, @NonNull ImageView imgCancel,
            @NonNull ImageView imgColor, @NonNull ImageView imgEffect, @NonNull ImageView imgProColor,
            @NonNull ImageView imgSign, @NonNull ImageView imgSwash, @NonNull ImageView ivBackgroundImage,
            @NonNull LinearLayout ivInfo, @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout relBackground,
            @NonNull RelativeLayout relColor, @NonNull RelativeLayout relEffect, @NonNull RelativeLayout relSign,
            @NonNull RelativeLayout relSwash, @NonNull ImageView savePremium,
            @NonNull ImageView selectedBackground, @NonNull ImageView selectedColor,
            @NonNull ImageView selectedEffect, @NonNull ImageView selectedSign,
            @NonNull ImageView selectedSwash, @NonNull RelativeLayout sheetLayout,
            @NonNull StickerView stickerView, @NonNull LinearLayout toolbar, @NonNull TextView tvTitle,
            @NonNull TextView txtBackground, @NonNull TextView txtColor, @NonNull TextView txtEffect,
            @NonNull TextView txtSign, @NonNull TextView txtSwash, @NonNull View viewLine) {
        // Plain assignments with no checks; all validation happens in bind before this runs.
        this.rootView = rootView;
        this.banner = banner;
        this.bottomLayout = bottomLayout;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.centerLayout = centerLayout;
        this.clickView = clickView;
        this.demoPreview = demoPreview;
        this.etAutoName = etAutoName;
        this.fmScreenshot = fmScreenshot;
        this.fmTvChange = fmTvChange;
        this.howToUse = howToUse;
        this.imgBackground = imgBackground;
        this.imgCancel = imgCancel;
        this.imgColor = imgColor;
        this.imgEffect = imgEffect;
        this.imgProColor = imgProColor;
        this.imgSign = imgSign;
        this.imgSwash = imgSwash;
        this.ivBackgroundImage = ivBackgroundImage;
        this.ivInfo = ivInfo;
        this.mainLayout = mainLayout;
        this.relBackground = relBackground;
        this.relColor = relColor;
        this.relEffect = relEffect;
        this.relSign = relSign;
        this.relSwash = relSwash;
        this.savePremium = savePremium;
        this.selectedBackground = selectedBackground;
        this.selectedColor = selectedColor;
        this.selectedEffect = selectedEffect;
        this.selectedSign = selectedSign;
        this.selectedSwash = selectedSwash;
        this.sheetLayout = sheetLayout;
        this.stickerView = stickerView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.txtBackground = txtBackground;
        this.txtColor = txtColor;
        this.txtEffect = txtEffect;
        this.txtSign = txtSign;
        this.txtSwash = txtSwash;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call, the one bind received.
        return rootView;
    }

    @NonNull
    public static ActivityAutoSignBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root comes back detached, so the caller must place
        // getRoot() into a window or hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAutoSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving the inflater the parent while passing false lets it derive the root's layout
        // params from that parent without adding the root, so only the branch below decides
        // whether to attach.
        View root = inflater.inflate(R.layout.activity_auto_sign, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it with no check.
            parent.addView(root);
        }
        // bind is the single path to an instance, so inflating and binding an existing view run
        // the same checks.
        return bind(root);
    }

    @NonNull
    public static ActivityAutoSignBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Every lookup sets id before it searches, so a break always leaves id pointing at the
        // view just found missing. The code after the block needs no other record of which step
        // failed.
        missingId: {
            id = R.id.banner;
            // The local's declared type fixes the cast applied to the found view. A view of
            // another class under this id throws ClassCastException here instead of producing the
            // missing-view error.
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
            LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.centerLayout;
            RelativeLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.clickView;
            View clickView = ViewBindings.findChildViewById(rootView, id);
            if (clickView == null) {
                break missingId;
            }

            id = R.id.demoPreview;
            ImageView demoPreview = ViewBindings.findChildViewById(rootView, id);
            if (demoPreview == null) {
                break missingId;
            }

            id = R.id.et_auto_name;
            EditText etAutoName = ViewBindings.findChildViewById(rootView, id);
            if (etAutoName == null) {
                break missingId;
            }

            id = R.id.fm_screenshot;
            RelativeLayout fmScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (fmScreenshot == null) {
                break missingId;
            }

            id = R.id.fm_tv_change;
            TextView fmTvChange = ViewBindings.findChildViewById(rootView, id);
            if (fmTvChange == null) {
                break missingId;
            }

            id = R.id.howToUse;
            // Fetched as a plain View first, so the included layout gets the same null check and
            // missing-id message as every other child.
            View howToUseView = ViewBindings.findChildViewById(rootView, id);
            if (howToUseView == null) {
                break missingId;
            }
            // The conversion happens in the middle of the sequence. Any exception from the nested
            // bind therefore escapes before the lookups from imgBackground onward run, and the
            // caller sees that exception, not this method's missing-id message.
            LayoutHowToUseBinding howToUse = LayoutHowToUseBinding.bind(howToUseView);

            id = R.id.imgBackground;
            ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.imgCancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.imgColor;
            ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
            if (imgColor == null) {
                break missingId;
            }

            id = R.id.imgEffect;
            ImageView imgEffect = ViewBindings.findChildViewById(rootView, id);
            if (imgEffect == null) {
                break missingId;
            }

            id = R.id.imgProColor;
            ImageView imgProColor = ViewBindings.findChildViewById(rootView, id);
            if (imgProColor == null) {
                break missingId;
            }

            id = R.id.imgSign;
            ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
            if (imgSign == null) {
                break missingId;
            }

            id = R.id.imgSwash;
            ImageView imgSwash = ViewBindings.findChildViewById(rootView, id);
            if (imgSwash == null) {
                break missingId;
            }

            id = R.id.iv_background_image;
            ImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBackgroundImage == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            LinearLayout ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.relBackground;
            RelativeLayout relBackground = ViewBindings.findChildViewById(rootView, id);
            if (relBackground == null) {
                break missingId;
            }

            id = R.id.relColor;
            RelativeLayout relColor = ViewBindings.findChildViewById(rootView, id);
            if (relColor == null) {
                break missingId;
            }

            id = R.id.relEffect;
            RelativeLayout relEffect = ViewBindings.findChildViewById(rootView, id);
            if (relEffect == null) {
                break missingId;
            }

            id = R.id.relSign;
            RelativeLayout relSign = ViewBindings.findChildViewById(rootView, id);
            if (relSign == null) {
                break missingId;
            }

            id = R.id.relSwash;
            RelativeLayout relSwash = ViewBindings.findChildViewById(rootView, id);
            if (relSwash == null) {
                break missingId;
            }

            id = R.id.savePremium;
            ImageView savePremium = ViewBindings.findChildViewById(rootView, id);
            if (savePremium == null) {
                break missingId;
            }

            id = R.id.selectedBackground;
            ImageView selectedBackground = ViewBindings.findChildViewById(rootView, id);
            if (selectedBackground == null) {
                break missingId;
            }

            id = R.id.selectedColor;
            ImageView selectedColor = ViewBindings.findChildViewById(rootView, id);
            if (selectedColor == null) {
                break missingId;
            }

            id = R.id.selectedEffect;
            ImageView selectedEffect = ViewBindings.findChildViewById(rootView, id);
            if (selectedEffect == null) {
                break missingId;
            }

            id = R.id.selectedSign;
            ImageView selectedSign = ViewBindings.findChildViewById(rootView, id);
            if (selectedSign == null) {
                break missingId;
            }

            id = R.id.selectedSwash;
            ImageView selectedSwash = ViewBindings.findChildViewById(rootView, id);
            if (selectedSwash == null) {
                break missingId;
            }

            id = R.id.sheetLayout;
            RelativeLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (sheetLayout == null) {
                break missingId;
            }

            id = R.id.stickerView;
            StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtBackground;
            TextView txtBackground = ViewBindings.findChildViewById(rootView, id);
            if (txtBackground == null) {
                break missingId;
            }

            id = R.id.txtColor;
            TextView txtColor = ViewBindings.findChildViewById(rootView, id);
            if (txtColor == null) {
                break missingId;
            }

            id = R.id.txtEffect;
            TextView txtEffect = ViewBindings.findChildViewById(rootView, id);
            if (txtEffect == null) {
                break missingId;
            }

            id = R.id.txtSign;
            TextView txtSign = ViewBindings.findChildViewById(rootView, id);
            if (txtSign == null) {
                break missingId;
            }

            id = R.id.txtSwash;
            TextView txtSwash = ViewBindings.findChildViewById(rootView, id);
            if (txtSwash == null) {
                break missingId;
            }

            id = R.id.viewLine;
            // If only viewLine is absent, every earlier lookup still runs before the break, so a
            // failure late in this order comes after a full pass over the preceding ids.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The ConstraintLayout cast on rootView is
            // the last check, so a root of the wrong class shows up as ClassCastException only
            // when no child is missing.
            return new ActivityAutoSignBinding((ConstraintLayout) rootView, banner, bottomLayout, btnBack, btnSave,
                    centerLayout, clickView, demoPreview, etAutoName, fmScreenshot, fmTvChange, howToUse,
                    imgBackground, imgCancel, imgColor, imgEffect, imgProColor, imgSign, imgSwash,
                    ivBackgroundImage, ivInfo, mainLayout, relBackground, relColor, relEffect, relSign, relSwash,
                    savePremium, selectedBackground, selectedColor, selectedEffect, selectedSign,
                    selectedSwash, sheetLayout, stickerView, toolbar, tvTitle, txtBackground, txtColor,
                    txtEffect, txtSign, txtSwash, viewLine);
        }
        // Reached only by a break. The message carries the full resource name; with both banner
        // and viewLine absent it names banner, because banner is checked first and the block exits
        // there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
