/*
 * Binds the error view layout: a ConstraintLayout root holding an error image, the frame around
 * that image, and the error text. inflate builds the tree and passes the root to bind. bind
 * resolves the three children by ID in order and, before constructing anything, throws with the
 * name of the first missing ID.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class LayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.imageError; bind does not check that it sits inside layoutErrorImage, because
   * each lookup searches the whole tree below the root.
   */
  @NonNull
  public final AppCompatImageView imageError;

  @NonNull
  public final FrameLayout layoutErrorImage;

  @NonNull
  public final AppCompatTextView textError;

  private LayoutErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageError, @NonNull FrameLayout layoutErrorImage,
      @NonNull AppCompatTextView textError) {
    this.rootView = rootView;
    this.imageError = imageError;
    this.layoutErrorImage = layoutErrorImage;
    this.textError = textError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root; when attachToParent is
   * true, addView attaches the root to parent, which must then be non-null.
   */
  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a break leaves it pointing at the missing view. For example,
   * if imageError and layoutErrorImage are found but textError is not, the message names
   * textError.
   */
  @NonNull
  public static LayoutErrorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageError;
      AppCompatImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.layoutErrorImage;
      FrameLayout layoutErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorImage == null) {
        break missingId;
      }

      id = R.id.textError;
      AppCompatTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      return new LayoutErrorViewBinding((ConstraintLayout) rootView, imageError, layoutErrorImage,
          textError);
    }
    // This line is reached only through a break, so id here is always one of the three child IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
