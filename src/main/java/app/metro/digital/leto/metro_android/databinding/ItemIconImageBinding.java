/*
 * Binds the item_icon_image layout, a ConstraintLayout root with one AppCompatImageView child.
 * Either inflate overload builds the layout and hands the root to bind. bind looks up imageIcon by
 * id and reuses the root as layoutBackground. If imageIcon is not found, construction fails with a
 * NullPointerException that carries the id's resource name. A root of another type gives a
 * ClassCastException.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemIconImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  /**
   * This refers to the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutBackground;

  private ItemIconImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull ConstraintLayout layoutBackground) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.layoutBackground = layoutBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false so the returned view is the layout root. Passing
    // parent still gives the root the parent's layout params, and a true attachToParent needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_icon_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconImageBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    // Only one child is required, so a break here always means imageIcon was missing.
    missingId: {
      id = R.id.imageIcon;
      // Null means no view with this id exists under rootView. A view of another class throws a
      // ClassCastException rather than breaking out of the block.
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      ConstraintLayout layoutBackground = (ConstraintLayout) rootView;

      return new ItemIconImageBinding((ConstraintLayout) rootView, imageIcon, layoutBackground);
    }
    // The message uses the full resource name of the failed id instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
