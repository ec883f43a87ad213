/*
 * Wraps the watermark alignment layout, a LinearLayout root holding a close ImageView and a
 * RecyclerView, and keeps them as final fields. inflate builds the tree and hands it to bind,
 * which looks each child up by id and returns a binding only when both exist. layoutAlign is the
 * root cast to LinearLayout, so it and getRoot give the same view.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutWatermarkAlignBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.closeRotationPanel, so the layout must carry that id for bind to succeed.
     */
    @NonNull
    public final ImageView closeRotationPanel;

    @NonNull
    public final LinearLayout layoutAlign;

    @NonNull
    public final RecyclerView rvAlign;

    private LayoutWatermarkAlignBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeRotationPanel, @NonNull LinearLayout layoutAlign,
            @NonNull RecyclerView rvAlign) {
        this.rootView = rootView;
        this.closeRotationPanel = closeRotationPanel;
        this.layoutAlign = layoutAlign;
        this.rvAlign = rvAlign;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWatermarkAlignBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are dropped and the view is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWatermarkAlignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate is told not to attach, leaving that to addView below; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_watermark_align, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWatermarkAlignBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.closeRotationPanel;
            ImageView closeRotationPanel = ViewBindings.findChildViewById(rootView, id);
            if (closeRotationPanel == null) {
                break missingId;
            }

            // No lookup is made for layoutAlign because it is the root; a non-LinearLayout root
            // throws ClassCastException here.
            LinearLayout layoutAlign = (LinearLayout) rootView;

            id = R.id.rvAlign;
            RecyclerView rvAlign = ViewBindings.findChildViewById(rootView, id);
            if (rvAlign == null) {
                break missingId;
            }

            return new LayoutWatermarkAlignBinding((LinearLayout) rootView, closeRotationPanel,
                    layoutAlign, rvAlign);
        }
        // With closeRotationPanel found but rvAlign missing, id is R.id.rvAlign and the exception
        // names it by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
