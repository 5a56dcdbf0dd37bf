/*
 * Binds the single landing layout: a ConstraintLayout root with a rounded image and a title text.
 * inflate builds the root from the layout resource and hands it to bind. bind resolves imageView
 * and then textTitle, and either throws with the first missing ID's name or returns a binding
 * holding both.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutLandingSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RoundedImageView from the makeramen library; the cast made when bind assigns it needs the
   * layout to declare this type, or a subclass of it, under R.id.imageView.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final AppCompatTextView textTitle;

  private LayoutLandingSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutLandingSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandingSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_landing_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandingSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If imageView is found but textTitle is not, id has already been overwritten with
    // R.id.textTitle, so the message names the title view rather than the image.
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutLandingSingleBinding((ConstraintLayout) rootView, imageView, textTitle);
    }
    // The resource name of the missing ID, for example the entry for textTitle, gives the crash
    // message a readable view name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
