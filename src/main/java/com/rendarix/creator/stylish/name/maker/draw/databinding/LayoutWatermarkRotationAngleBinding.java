/*
 * Wraps the watermark rotation angle layout: a LinearLayout root with a close ImageView, a SeekBar
 * and a TextView, exposed as final fields. The inflate overloads create the tree and call bind,
 * which resolves the three children by id in order and constructs the holder only when all are
 * found. layoutAngle is the root itself, so it and getRoot refer to one view. A missing child ends
 * binding with an exception naming its id.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutWatermarkRotationAngleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeAnglePanel;

    @NonNull
    public final LinearLayout layoutAngle;

    @NonNull
    public final SeekBar skAngle;

    @NonNull
    public final TextView txtAngleProgress;

    /**
     * Private, so every instance passes through bind and has all fields set to views found in the
     * layout.
     */
    private LayoutWatermarkRotationAngleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeAnglePanel, @NonNull LinearLayout layoutAngle,
            @NonNull SeekBar skAngle, @NonNull TextView txtAngleProgress) {
        this.rootView = rootView;
        this.closeAnglePanel = closeAnglePanel;
        this.layoutAngle = layoutAngle;
        this.skAngle = skAngle;
        this.txtAngleProgress = txtAngleProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWatermarkRotationAngleBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, LayoutInflater skips the root's layout_ attributes and returns an
        // unattached view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWatermarkRotationAngleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the addView below is the only attaching step; it throws if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.layout_watermark_rotation_angle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWatermarkRotationAngleBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.closeAnglePanel;
            ImageView closeAnglePanel = ViewBindings.findChildViewById(rootView, id);
            if (closeAnglePanel == null) {
                break missingId;
            }

            // Taken from the root by cast, so it adds no lookup and cannot trigger the break; a
            // root that is not a LinearLayout throws ClassCastException.
            LinearLayout layoutAngle = (LinearLayout) rootView;

            id = R.id.skAngle;
            SeekBar skAngle = ViewBindings.findChildViewById(rootView, id);
            if (skAngle == null) {
                break missingId;
            }

            id = R.id.txtAngleProgress;
            TextView txtAngleProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtAngleProgress == null) {
                break missingId;
            }

            return new LayoutWatermarkRotationAngleBinding((LinearLayout) rootView, closeAnglePanel,
                    layoutAngle, skAngle, txtAngleProgress);
        }
        // The break leaves id at the failed lookup; e.g. closeAnglePanel and skAngle found but
        // txtAngleProgress absent gives a message naming txtAngleProgress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
