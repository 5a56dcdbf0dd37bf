/*
 * Binds the holder_product_image_item layout, whose single view is an AppCompatImageView root. The
 * productImageItem field points to that same root, not to a child. Inflate builds the view and
 * bind returns the binding after a null check and a cast.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

/**
 * {@link ViewBinding} for {@code holder_product_image_item} layout.
 */
public final class HolderProductImageItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView productImageItem;

  private HolderProductImageItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView productImageItem) {
    this.rootView = rootView;
    this.productImageItem = productImageItem;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated image view, not the parent, reaches bind. The parent is
    // added to separately and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_product_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductImageItemBinding bind(@NonNull View rootView) {
    // A null root throws here, with rootView as the message.
    Objects.requireNonNull(rootView, "rootView");
    // The root itself is the productImageItem view, so it is cast instead of searched for. Both
    // fields end up holding the same object.
    AppCompatImageView productImageItem = (AppCompatImageView) rootView;

    return new HolderProductImageItemBinding((AppCompatImageView) rootView, productImageItem);
  }
}
