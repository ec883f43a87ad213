/*
 * Wraps the watermark size layout, whose LinearLayout root holds a close ImageView, a SeekBar and
 * a TextView, and keeps them as final fields. Both inflate overloads build the tree and call bind,
 * which finds each child by id in turn and builds the holder only if all three are present.
 * layoutSize is the root cast, the same object getRoot returns, and a missing child raises an
 * exception naming its id.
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

public final class LayoutWatermarkSizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeSizePanel;

    @NonNull
    public final LinearLayout layoutSize;

    @NonNull
    public final SeekBar skSize;

    @NonNull
    public final TextView txtSizeProgress;

    /**
     * Private, so instances come only from bind, which passes only views it has checked to be
     * non-null.
     */
    private LayoutWatermarkSizeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeSizePanel, @NonNull LinearLayout layoutSize,
            @NonNull SeekBar skSize, @NonNull TextView txtSizeProgress) {
        this.rootView = rootView;
        this.closeSizePanel = closeSizePanel;
        this.layoutSize = layoutSize;
        this.skSize = skSize;
        this.txtSizeProgress = txtSizeProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWatermarkSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unapplied and the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWatermarkSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate never attaches here; addView below does, and attachToParent true with a null
        // parent throws there.
        View root = inflater.inflate(R.layout.layout_watermark_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWatermarkSizeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.closeSizePanel;
            ImageView closeSizePanel = ViewBindings.findChildViewById(rootView, id);
            if (closeSizePanel == null) {
                break missingId;
            }

            // No lookup is needed because layoutSize is the root; the cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            LinearLayout layoutSize = (LinearLayout) rootView;

            id = R.id.skSize;
            SeekBar skSize = ViewBindings.findChildViewById(rootView, id);
            if (skSize == null) {
                break missingId;
            }

            id = R.id.txtSizeProgress;
            TextView txtSizeProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtSizeProgress == null) {
                break missingId;
            }

            return new LayoutWatermarkSizeBinding((LinearLayout) rootView, closeSizePanel,
                    layoutSize, skSize, txtSizeProgress);
        }
        // Lookups stop at the first gap: if skSize is missing, txtSizeProgress is never checked
        // and the message names skSize's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
