/*
 * Wraps the text color panel layout, a LinearLayout root with a close ImageView, two
 * RecyclerViews, a reset ImageView and a title TextView. The inflate overloads build the tree and
 * call bind, which resolves the five children by id in field order and calls the private
 * constructor only when every one is found. layoutColor is the root itself, so it and getRoot
 * return one view. A missing child stops binding with an exception naming its id, leaving no
 * partly built object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutTextColorPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeColorPanel;

    @NonNull
    public final RecyclerView colorPanel1;

    @NonNull
    public final RecyclerView colorPanel2;

    @NonNull
    public final LinearLayout layoutColor;

    @NonNull
    public final ImageView resetTextColor;

    @NonNull
    public final TextView titleSign;

    /**
     * Private so that instances come only from bind, after every child has been checked non-null.
     */
    private LayoutTextColorPanelBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeColorPanel, @NonNull RecyclerView colorPanel1,
            @NonNull RecyclerView colorPanel2, @NonNull LinearLayout layoutColor,
            @NonNull ImageView resetTextColor, @NonNull TextView titleSign) {
        this.rootView = rootView;
        this.closeColorPanel = closeColorPanel;
        this.colorPanel1 = colorPanel1;
        this.colorPanel2 = colorPanel2;
        this.layoutColor = layoutColor;
        this.resetTextColor = resetTextColor;
        this.titleSign = titleSign;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTextColorPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unapplied and the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTextColorPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the addView below does, and it throws if attachToParent
        // is true while parent is null.
        View root = inflater.inflate(R.layout.layout_text_color_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTextColorPanelBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.closeColorPanel;
            ImageView closeColorPanel = ViewBindings.findChildViewById(rootView, id);
            if (closeColorPanel == null) {
                break missingId;
            }

            id = R.id.colorPanel1;
            RecyclerView colorPanel1 = ViewBindings.findChildViewById(rootView, id);
            if (colorPanel1 == null) {
                break missingId;
            }

            id = R.id.colorPanel2;
            RecyclerView colorPanel2 = ViewBindings.findChildViewById(rootView, id);
            if (colorPanel2 == null) {
                break missingId;
            }

            // The root stands in for layoutColor without a lookup, so it cannot cause the
            // missing-id break; a root that is not a LinearLayout throws ClassCastException.
            LinearLayout layoutColor = (LinearLayout) rootView;

            id = R.id.resetTextColor;
            ImageView resetTextColor = ViewBindings.findChildViewById(rootView, id);
            if (resetTextColor == null) {
                break missingId;
            }

            id = R.id.titleSign;
            TextView titleSign = ViewBindings.findChildViewById(rootView, id);
            if (titleSign == null) {
                break missingId;
            }

            return new LayoutTextColorPanelBinding((LinearLayout) rootView, closeColorPanel,
                    colorPanel1, colorPanel2, layoutColor, resetTextColor, titleSign);
        }
        // Later lookups are skipped once one fails: if colorPanel2 is missing, resetTextColor and
        // titleSign are never checked, and the message names colorPanel2's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
