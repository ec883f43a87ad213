/*
 * Wraps the layout R.layout.activity_dummy_pdf_page_show in one object whose four fields are its
 * banner, two text views and an inner ConstraintLayout. inflate builds the layout and passes it to
 * bind. bind looks each view up by id and throws on the first one missing.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityDummyPdfPageShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final TextView dummyText;

  /**
   * Found by id under the root, so it is a separate ConstraintLayout from rootView;
   * findChildViewById never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView11;

  private ActivityDummyPdfPageShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView banner, @NonNull TextView dummyText,
      @NonNull ConstraintLayout main, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.banner = banner;
    this.dummyText = dummyText;
    this.main = main;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDummyPdfPageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDummyPdfPageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below, and then only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_dummy_pdf_page_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDummyPdfPageShowBinding bind(@NonNull View rootView) {
    // Leaves the labeled block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dummyText;
      TextView dummyText = ViewBindings.findChildViewById(rootView, id);
      if (dummyText == null) {
        break missingId;
      }

      // If both main and textView11 are missing, the error names main, because it is checked
      // first.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // As in the other bindings, the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ActivityDummyPdfPageShowBinding((ConstraintLayout) rootView, banner, dummyText,
          main, textView11);
    }
    // id still holds the view that failed its lookup, so the message names it in resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
