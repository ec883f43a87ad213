/*
 * Wraps the swash panel layout: a LinearLayout root holding a close ImageView and a RecyclerView,
 * both kept as final fields. inflate builds the tree and calls bind, which finds each child by id
 * and throws naming the first one absent, so a returned binding has every field set. layoutSwash
 * is the root cast to LinearLayout, the same object getRoot returns.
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

public final class LayoutSwashPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeSwashPanel;

    @NonNull
    public final LinearLayout layoutSwash;

    @NonNull
    public final RecyclerView recyclerViewSwash;

    private LayoutSwashPanelBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeSwashPanel, @NonNull LinearLayout layoutSwash,
            @NonNull RecyclerView recyclerViewSwash) {
        this.rootView = rootView;
        this.closeSwashPanel = closeSwashPanel;
        this.layoutSwash = layoutSwash;
        this.recyclerViewSwash = recyclerViewSwash;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSwashPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, LayoutInflater drops the root's layout_ attributes and the returned
        // view is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSwashPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that attaching happens only through the addView below; parent must
        // be non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.layout_swash_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSwashPanelBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.closeSwashPanel;
            ImageView closeSwashPanel = ViewBindings.findChildViewById(rootView, id);
            if (closeSwashPanel == null) {
                break missingId;
            }

            // layoutSwash needs no lookup since it is the root; the cast fails with
            // ClassCastException if the layout root is some other view type.
            LinearLayout layoutSwash = (LinearLayout) rootView;

            id = R.id.recyclerViewSwash;
            RecyclerView recyclerViewSwash = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSwash == null) {
                break missingId;
            }

            // The root is cast again here for the rootView parameter, which yields the same object
            // already stored as layoutSwash.
            return new LayoutSwashPanelBinding((LinearLayout) rootView, closeSwashPanel,
                    layoutSwash, recyclerViewSwash);
        }
        // Reached only via break, with id set to the lookup that failed; e.g. closeSwashPanel
        // found but recyclerViewSwash absent puts recyclerViewSwash's resource name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
