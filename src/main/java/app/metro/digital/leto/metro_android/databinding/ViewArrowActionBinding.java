/*
 * Binds the view_arrow_action layout into a caller's container. inflate adds the layout's children
 * to the parent and binds the parent itself. bind then locates an arrow image, a title text view
 * and a constraint Barrier by ID, and a returned binding always holds all three.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

public final class ViewArrowActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowViewArrowImg;

  @NonNull
  public final AppCompatTextView arrowViewTitle;

  /**
   * A Barrier is a ConstraintLayout helper positioned from the views it references; it is looked
   * up like any other child, so its ID must be present too.
   */
  @NonNull
  public final Barrier barrier;

  private ViewArrowActionBinding(@NonNull View rootView, @NonNull ImageView arrowViewArrowImg,
      @NonNull AppCompatTextView arrowViewTitle, @NonNull Barrier barrier) {
    this.rootView = rootView;
    this.arrowViewArrowImg = arrowViewArrowImg;
    this.arrowViewTitle = arrowViewTitle;
    this.barrier = barrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArrowActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" before inflating, so a null container never reaches the
    // inflater or bind.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null parent to the two-argument inflate attaches the views, which is why the
    // next line binds parent.
    inflater.inflate(R.layout.view_arrow_action, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewArrowActionBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the exception.
    int id;
    // The image, then the title, then the barrier is looked up, and the first missing one ends the
    // block.
    missingId: {
      id = R.id.arrow_view_arrow_img;
      ImageView arrowViewArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowViewArrowImg == null) {
        break missingId;
      }

      id = R.id.arrow_view_title;
      AppCompatTextView arrowViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (arrowViewTitle == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      return new ViewArrowActionBinding(rootView, arrowViewArrowImg, arrowViewTitle, barrier);
    }
    // Only reached through a break; the resource name of id identifies the absent view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
