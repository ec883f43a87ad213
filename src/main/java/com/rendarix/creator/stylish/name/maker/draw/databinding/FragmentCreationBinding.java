/*
 * Wraps the fragment_creation layout, a RelativeLayout root holding layNotFound and recyclerView,
 * so callers reach both children through typed fields instead of repeated lookups. Both inflate
 * overloads create the view tree and hand it to bind, which resolves the children and is the only
 * caller of the private constructor. bind can also be called directly on a tree that was inflated
 * some other way.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class FragmentCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layNotFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params derived from parent
    // without attaching it. Attaching happens on the next line only when requested, and a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentCreationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layNotFound, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layNotFound = layNotFound;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCreationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Children are looked up in field order, layNotFound first, so if both children are absent the
    // exception names layNotFound.
    missingId: {
      id = R.id.layNotFound;
      LinearLayout layNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layNotFound == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, even after both lookups succeed.
      return new FragmentCreationBinding((RelativeLayout) rootView, layNotFound, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
