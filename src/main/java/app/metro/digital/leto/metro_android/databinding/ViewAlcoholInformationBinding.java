/*
 * Binds the view_alcohol_information layout, which is inflated directly into a given parent that
 * then serves as the root. bind finds a text view, a LinearLayoutCompat and an image view by ID.
 * It either returns all three or throws, naming the first one that is missing.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

public final class ViewAlcoholInformationBinding implements ViewBinding {
  /**
   * Whatever view inflate or the caller passes to bind; no cast is applied, so any View type is
   * accepted as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView alcoholInformationText;

  @NonNull
  public final LinearLayoutCompat constraint;

  @NonNull
  public final AppCompatImageView imageRuble;

  private ViewAlcoholInformationBinding(@NonNull View rootView,
      @NonNull AppCompatTextView alcoholInformationText,
      @NonNull LinearLayoutCompat constraint, @NonNull AppCompatImageView imageRuble) {
    this.rootView = rootView;
    this.alcoholInformationText = alcoholInformationText;
    this.constraint = constraint;
    this.imageRuble = imageRuble;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlcoholInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, because the layout's views would then have no
    // container to be bound from.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the layout's views to parent, so it is parent, not a returned
    // view, that is handed to bind.
    inflater.inflate(R.layout.view_alcohol_information, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAlcoholInformationBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the exception.
    int id;
    // The order is text, container, image, and the first view found absent is the one named in the
    // exception.
    missingId: {
      id = R.id.alcoholInformationText;
      AppCompatTextView alcoholInformationText = ViewBindings.findChildViewById(rootView, id);
      if (alcoholInformationText == null) {
        break missingId;
      }

      id = R.id.constraint;
      LinearLayoutCompat constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.imageRuble;
      AppCompatImageView imageRuble = ViewBindings.findChildViewById(rootView, id);
      if (imageRuble == null) {
        break missingId;
      }

      return new ViewAlcoholInformationBinding(rootView, alcoholInformationText, constraint,
          imageRuble);
    }
    // Reached only through a break, with id still set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
