/*
 * Binds list_item_faq_child_element_image, a ConstraintLayout holding one ImageView. With a single
 * child, bind needs no labeled block: it looks up the image once and either returns the binding or
 * throws naming R.id.image.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ListItemFaqChildElementImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  private ListItemFaqChildElementImageBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaqChildElementImageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaqChildElementImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is left to addView, which
    // needs parent to be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.list_item_faq_child_element_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFaqChildElementImageBinding bind(@NonNull final View rootView) {
    // The search covers views below the root only, so a root that itself carried this ID would not
    // be found.
    final ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      final String missingIdName = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
    return new ListItemFaqChildElementImageBinding((ConstraintLayout) rootView, image);
  }
}
