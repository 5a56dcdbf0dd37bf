/*
 * Binds one item of the landing plural list: a ConstraintLayout root holding a RoundedImageView
 * from the makeramen library. bind looks up R.id.image once and either builds the binding or
 * throws with that ID's name.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutLandingPluralItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, while LayoutLandingHeaderBinding types the same R.id.image as
   * AppCompatImageView; the cast in bind fails if this layout declares another widget under that
   * ID.
   */
  @NonNull
  public final RoundedImageView image;

  private LayoutLandingPluralItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandingPluralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the layout parameters created during inflation; attaching, when asked for,
   * is done by addView and needs a non-null parent.
   */
  @NonNull
  public static LayoutLandingPluralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_landing_plural_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandingPluralItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new LayoutLandingPluralItemBinding((ConstraintLayout) rootView, image);
    }
    // Reached only if the image lookup returned null, so the name is always that of R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
