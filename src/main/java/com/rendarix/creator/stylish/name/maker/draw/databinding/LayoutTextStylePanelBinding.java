/*
 * Wraps the text style panel layout: a LinearLayout root holding a close ImageView, three
 * ImageViews and three RelativeLayouts, all kept as final fields. The inflate overloads produce
 * the tree and call bind, which finds the seven children by id one after another and builds the
 * holder only if all are present. layoutStyle is the root itself, and getRoot returns the same
 * object. Any absent child stops binding with an exception that carries that child's resource
 * name.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutTextStylePanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeStylePanel;

    @NonNull
    public final ImageView imgBold;

    @NonNull
    public final ImageView imgItalic;

    @NonNull
    public final ImageView imgUnderline;

    @NonNull
    public final LinearLayout layoutStyle;

    /**
     * Despite the prefix these three fields are RelativeLayouts, bound from the underscored ids
     * tv_bold, tv_italic and tv_underline.
     */
    @NonNull
    public final RelativeLayout tvBold;

    @NonNull
    public final RelativeLayout tvItalic;

    @NonNull
    public final RelativeLayout tvUnderline;

    /**
     * Private, so the only source of instances is bind, which passes only views it has checked to
     * be non-null.
     */
    private LayoutTextStylePanelBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeStylePanel, @NonNull ImageView imgBold,
            @NonNull ImageView imgItalic, @NonNull ImageView imgUnderline,
            @NonNull LinearLayout layoutStyle, @NonNull RelativeLayout tvBold,
            @NonNull RelativeLayout tvItalic, @NonNull RelativeLayout tvUnderline) {
        this.rootView = rootView;
        this.closeStylePanel = closeStylePanel;
        this.imgBold = imgBold;
        this.imgItalic = imgItalic;
        this.imgUnderline = imgUnderline;
        this.layoutStyle = layoutStyle;
        this.tvBold = tvBold;
        this.tvItalic = tvItalic;
        this.tvUnderline = tvUnderline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTextStylePanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored during inflation and the
        // result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTextStylePanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps inflate from attaching; addView below handles that, and it
        // throws when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.layout_text_style_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTextStylePanelBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.closeStylePanel;
            ImageView closeStylePanel = ViewBindings.findChildViewById(rootView, id);
            if (closeStylePanel == null) {
                break missingId;
            }

            id = R.id.imgBold;
            ImageView imgBold = ViewBindings.findChildViewById(rootView, id);
            if (imgBold == null) {
                break missingId;
            }

            id = R.id.imgItalic;
            ImageView imgItalic = ViewBindings.findChildViewById(rootView, id);
            if (imgItalic == null) {
                break missingId;
            }

            id = R.id.imgUnderline;
            ImageView imgUnderline = ViewBindings.findChildViewById(rootView, id);
            if (imgUnderline == null) {
                break missingId;
            }

            // layoutStyle is the root cast, not a lookup, so it never triggers the break; a root
            // of another type throws ClassCastException.
            LinearLayout layoutStyle = (LinearLayout) rootView;

            // The ids for the three RelativeLayouts use underscores, unlike the camel-case ids
            // above; renaming either side in the layout breaks this lookup.
            id = R.id.tv_bold;
            RelativeLayout tvBold = ViewBindings.findChildViewById(rootView, id);
            if (tvBold == null) {
                break missingId;
            }

            id = R.id.tv_italic;
            RelativeLayout tvItalic = ViewBindings.findChildViewById(rootView, id);
            if (tvItalic == null) {
                break missingId;
            }

            id = R.id.tv_underline;
            RelativeLayout tvUnderline = ViewBindings.findChildViewById(rootView, id);
            if (tvUnderline == null) {
                break missingId;
            }

            return new LayoutTextStylePanelBinding((LinearLayout) rootView, closeStylePanel,
                    imgBold, imgItalic, imgUnderline, layoutStyle, tvBold, tvItalic, tvUnderline);
        }
        // id keeps the last id tried, so only the first gap is reported; e.g. with the four
        // ImageViews found but tv_italic absent, the message names tv_italic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
