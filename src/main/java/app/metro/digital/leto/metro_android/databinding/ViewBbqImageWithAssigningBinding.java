/*
 * Holds references to the two image views of a layout, a label image and a main image, found under
 * a root view. inflate merges the layout into a required parent and binds against that parent, so
 * the parent doubles as the root. bind checks the label first and then the main image, and throws
 * naming whichever one is absent first.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

public final class ViewBbqImageWithAssigningBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bbqLevelLabel;

  @NonNull
  public final ImageView mainImg;

  private ViewBbqImageWithAssigningBinding(@NonNull View rootView,
      @NonNull ImageView bbqLevelLabel, @NonNull ImageView mainImg) {
    this.rootView = rootView;
    this.bbqLevelLabel = bbqLevelLabel;
    this.mainImg = mainImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBbqImageWithAssigningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null: the layout's children are added into it, and it becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated content to that
    // parent, which is why bind can search parent directly.
    inflater.inflate(R.layout.view_bbq_image_with_assigning, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBbqImageWithAssigningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If bbqLevelLabel is missing, mainImg is never looked up; the exception reports only the
    // first absent id.
    missingId: {
      id = R.id.bbqLevelLabel;
      ImageView bbqLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (bbqLevelLabel == null) {
        break missingId;
      }

      id = R.id.mainImg;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      return new ViewBbqImageWithAssigningBinding(rootView, bbqLevelLabel, mainImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
