/*
 * Holds typed references to a delivery item row whose root is a LinearLayoutCompat holding an
 * image and three text views. inflate creates the tree, adds it to a parent if asked, and passes
 * it to bind, which finds the children by id. layoutInformation is not looked up: it is the root
 * itself, so it and getRoot refer to the same view. A holder exists only when the image and all
 * three texts are found.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ViewDeliveryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageDelivery;

  /**
   * Always the same object as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayoutCompat layoutInformation;

  @NonNull
  public final AppCompatTextView textDescriptionDelivery;

  @NonNull
  public final AppCompatTextView textTimeDelivery;

  @NonNull
  public final AppCompatTextView textTypeDelivery;

  private ViewDeliveryItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageDelivery, @NonNull LinearLayoutCompat layoutInformation,
      @NonNull AppCompatTextView textDescriptionDelivery,
      @NonNull AppCompatTextView textTimeDelivery, @NonNull AppCompatTextView textTypeDelivery) {
    this.rootView = rootView;
    this.imageDelivery = imageDelivery;
    this.layoutInformation = layoutInformation;
    this.textDescriptionDelivery = textDescriptionDelivery;
    this.textTimeDelivery = textTimeDelivery;
    this.textTypeDelivery = textTypeDelivery;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. The parent only supplies layout params, and
    // addView attaches when asked. If the flag is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_delivery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookup order is imageDelivery, then the three texts. id names the most recent lookup, which
    // is the one reported on a break.
    missingId: {
      id = R.id.imageDelivery;
      AppCompatImageView imageDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageDelivery == null) {
        break missingId;
      }

      // This is a cast of the root, not a search. A root that is not a LinearLayoutCompat throws a
      // ClassCastException here, but only after imageDelivery is found, since a missing image
      // breaks out first.
      LinearLayoutCompat layoutInformation = (LinearLayoutCompat) rootView;

      id = R.id.textDescriptionDelivery;
      AppCompatTextView textDescriptionDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionDelivery == null) {
        break missingId;
      }

      id = R.id.textTimeDelivery;
      AppCompatTextView textTimeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDelivery == null) {
        break missingId;
      }

      id = R.id.textTypeDelivery;
      AppCompatTextView textTypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textTypeDelivery == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, which gives the same object as
      // layoutInformation.
      return new ViewDeliveryItemBinding((LinearLayoutCompat) rootView, imageDelivery,
          layoutInformation, textDescriptionDelivery, textTimeDelivery, textTypeDelivery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
