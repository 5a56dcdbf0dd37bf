/*
 * Binds the holder_position_images layout, whose only view is an ImageView root. There are no
 * child fields, so bind just checks for null and casts. Callers reach the image through getRoot.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

/**
 * {@link ViewBinding} for {@code holder_position_images} layout.
 */
public final class HolderPositionImagesBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private HolderPositionImagesBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPositionImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPositionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the ImageView itself comes back rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_position_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPositionImagesBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException whose message is rootView. No IDs are
    // looked up.
    Objects.requireNonNull(rootView, "rootView");
    // The cast throws a ClassCastException if the view passed in is not an ImageView.
    return new HolderPositionImagesBinding((ImageView) rootView);
  }
}
