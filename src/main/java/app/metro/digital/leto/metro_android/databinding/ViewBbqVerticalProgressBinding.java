/*
 * Wraps the single image view of a vertical progress layout. inflate adds the layout into a
 * required parent and binds against that parent, and bind throws if the scaled image is not found
 * under the root.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

public final class ViewBbqVerticalProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The only child this holder exposes; bind must find it under the root, or no holder is created.
   */
  @NonNull
  public final AppCompatImageView scaled;

  private ViewBbqVerticalProgressBinding(@NonNull View rootView,
      @NonNull AppCompatImageView scaled) {
    this.rootView = rootView;
    this.scaled = scaled;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBbqVerticalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, because the parent both receives the layout and becomes the
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_bbq_vertical_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBbqVerticalProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With just one lookup, id always equals the scaled view's id whenever the error path below
    // runs.
    missingId: {
      id = R.id.scaled;
      AppCompatImageView scaled = ViewBindings.findChildViewById(rootView, id);
      if (scaled == null) {
        break missingId;
      }

      return new ViewBbqVerticalProgressBinding(rootView, scaled);
    }
    // Gives the resource name of the missing scaled view in the message instead of its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
