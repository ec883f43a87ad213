/*
 * Wraps the stamp panel layout, whose LinearLayout root holds a close ImageView and a
 * RecyclerView, and exposes them as final fields. The inflate overloads create the tree and
 * delegate to bind, which looks the two children up by id and builds the holder only when both are
 * present. layoutStampRV is not a child at all but the root itself, so it and getRoot refer to one
 * view.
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

public final class LayoutStampScanDocBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeStamp;

    @NonNull
    public final LinearLayout layoutStampRV;

    @NonNull
    public final RecyclerView rvStamp;

    private LayoutStampScanDocBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeStamp, @NonNull LinearLayout layoutStampRV,
            @NonNull RecyclerView rvStamp) {
        this.rootView = rootView;
        this.closeStamp = closeStamp;
        this.layoutStampRV = layoutStampRV;
        this.rvStamp = rvStamp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStampScanDocBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied and the view is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStampScanDocBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent only triggers the addView below, because inflate is told not to attach; a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_stamp_scan_doc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStampScanDocBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.closeStamp;
            ImageView closeStamp = ViewBindings.findChildViewById(rootView, id);
            if (closeStamp == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by lookup, so this step cannot trigger the
            // missing-id break, but it throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout layoutStampRV = (LinearLayout) rootView;

            id = R.id.rvStamp;
            RecyclerView rvStamp = ViewBindings.findChildViewById(rootView, id);
            if (rvStamp == null) {
                break missingId;
            }

            return new LayoutStampScanDocBinding((LinearLayout) rootView, closeStamp,
                    layoutStampRV, rvStamp);
        }
        // Lookup order decides the message: with closeStamp present and rvStamp missing, id is
        // R.id.rvStamp and its full resource name ends the text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
