/*
 * Binds the list_item_slider_section layout: a CardView root holding a ConstraintLayout, an image
 * view and a text view, exposed as final fields so callers skip repeated lookups. Both inflate
 * overloads build the tree unattached, optionally add it to parent, and hand the root to bind.
 * bind resolves each child by id in a fixed order and throws on the first one absent.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ListItemSliderSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardMiniProduct;

  @NonNull
  public final AppCompatImageView productIcon;

  @NonNull
  public final AppCompatTextView textProductTitle;

  private ListItemSliderSectionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardMiniProduct, @NonNull AppCompatImageView productIcon,
      @NonNull AppCompatTextView textProductTitle) {
    this.rootView = rootView;
    this.cardMiniProduct = cardMiniProduct;
    this.productIcon = productIcon;
    this.textProductTitle = textProductTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSliderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSliderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater give the root the parent's layout parameters,
    // while attaching stays a separate step below.
    View root = inflater.inflate(R.layout.list_item_slider_section, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSliderSectionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Every lookup stores its id before searching, so breaking out of this block leaves id on the
    // view that was not found.
    missingId: {
      id = R.id.cardMiniProduct;
      ConstraintLayout cardMiniProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardMiniProduct == null) {
        break missingId;
      }

      id = R.id.productIcon;
      AppCompatImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.textProductTitle;
      AppCompatTextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      // The root itself must be a CardView, or the cast throws ClassCastException.
      return new ListItemSliderSectionBinding((CardView) rootView, cardMiniProduct, productIcon,
          textProductTitle);
    }
    // If productIcon is missing, the message ends with its resource name in the form
    // package:id/productIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
