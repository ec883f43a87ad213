/*
 * Wraps the stamp adapter layout, whose root is a FrameLayout, and holds its ConstraintLayout and
 * two ImageView children as final fields. Both inflate overloads build the view tree and pass it
 * to bind, which resolves every child by id before calling the private constructor. If any child
 * is absent, bind throws rather than returning a partly filled holder.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutStampAdapterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clStamp;

    @NonNull
    public final ImageView ivPremium;

    @NonNull
    public final ImageView ivStamp;

    private LayoutStampAdapterBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clStamp, @NonNull ImageView ivPremium,
            @NonNull ImageView ivStamp) {
        this.rootView = rootView;
        this.clStamp = clStamp;
        this.ivPremium = ivPremium;
        this.ivStamp = ivStamp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStampAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the root's layout_ attributes, and the view
        // comes back unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStampAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; parent only lends layout params and addView below does
        // the attaching, so attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.layout_stamp_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStampAdapterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.clStamp;
            ConstraintLayout clStamp = ViewBindings.findChildViewById(rootView, id);
            if (clStamp == null) {
                break missingId;
            }

            id = R.id.ivPremium;
            ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
            if (ivPremium == null) {
                break missingId;
            }

            id = R.id.ivStamp;
            ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
            if (ivStamp == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; a root of another type throws
            // ClassCastException even after all three lookups pass.
            return new LayoutStampAdapterBinding((FrameLayout) rootView, clStamp, ivPremium,
                    ivStamp);
        }
        // id still holds the value set before the failed lookup, so only the first missing child
        // is reported; e.g. clStamp found but ivPremium absent gives a message naming ivPremium's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
