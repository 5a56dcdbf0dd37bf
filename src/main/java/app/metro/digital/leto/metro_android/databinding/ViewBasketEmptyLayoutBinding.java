/*
 * Holds typed references to the three child views of the empty-basket layout: a button, an image
 * and a text view. inflate adds the layout's contents straight into a caller-supplied parent and
 * then binds against that parent, so the parent itself becomes the root that getRoot returns. bind
 * searches the root for each child in a fixed order and either builds the holder or throws, naming
 * the first id it could not find.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

public final class ViewBasketEmptyLayoutBinding implements ViewBinding {
  /**
   * The view the children were found under; after inflate this is the parent that was passed in,
   * not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton buttonToCatalog;

  @NonNull
  public final AppCompatImageView imageMessage;

  @NonNull
  public final AppCompatTextView textMessage;

  private ViewBasketEmptyLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatButton buttonToCatalog, @NonNull AppCompatImageView imageMessage,
      @NonNull AppCompatTextView textMessage) {
    this.rootView = rootView;
    this.buttonToCatalog = buttonToCatalog;
    this.imageMessage = imageMessage;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", because the layout is added into the
    // parent and the parent then serves as the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_basket_empty_layout, parent);
    // Binding against parent rather than an inflated view works only because the two-argument
    // inflate above has already attached the layout's children to parent.
    return bind(parent);
  }

  @NonNull
  public static ViewBasketEmptyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, so the
    // method returns only when all three children exist.
    missingId: {
      id = R.id.buttonToCatalog;
      AppCompatButton buttonToCatalog = ViewBindings.findChildViewById(rootView, id);
      if (buttonToCatalog == null) {
        break missingId;
      }

      id = R.id.imageMessage;
      AppCompatImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.textMessage;
      AppCompatTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new ViewBasketEmptyLayoutBinding(rootView, buttonToCatalog, imageMessage, textMessage);
    }
    // Converts the numeric id to its resource name for the message, so a layout lacking
    // textMessage is reported by that id's name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
