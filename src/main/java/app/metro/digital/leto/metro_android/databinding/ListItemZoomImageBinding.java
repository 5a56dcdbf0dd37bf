/*
 * Binds list_item_zoom_image: a ConstraintLayout root with a BlurView, a plain ImageView and a
 * PhotoView. The inflate overloads create the tree, attach it on request and pass it to bind. bind
 * resolves the three children in order and fails on the first absent id.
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

import com.github.chrisbanes.photoview.PhotoView;

import eightbitlab.com.blurview.BlurView;

public final class ListItemZoomImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurContainer;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final PhotoView zoomImage;

  private ListItemZoomImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurContainer, @NonNull ImageView blurImage,
      @NonNull PhotoView zoomImage) {
    this.rootView = rootView;
    this.blurContainer = blurContainer;
    this.blurImage = blurImage;
    this.zoomImage = zoomImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters to the root here; attachment, if wanted, follows.
    View root = inflater.inflate(R.layout.list_item_zoom_image, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemZoomImageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run blur_container, blur_image, zoom_image in that order. A break leaves id on the
    // first one not found.
    missingId: {
      id = R.id.blur_container;
      BlurView blurContainer = ViewBindings.findChildViewById(rootView, id);
      if (blurContainer == null) {
        break missingId;
      }

      id = R.id.blur_image;
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.zoom_image;
      PhotoView zoomImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomImage == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemZoomImageBinding((ConstraintLayout) rootView, blurContainer, blurImage,
          zoomImage);
    }
    // getResourceName gives a name such as package:id/zoom_image for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
