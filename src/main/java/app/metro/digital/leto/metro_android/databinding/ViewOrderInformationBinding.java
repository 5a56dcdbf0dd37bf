/*
 * Binds a key text and a value text from the order-information layout, with the caller's container
 * acting as the root. inflate adds the layout into that container and then calls bind on it, so
 * both views are looked up beneath the parent. The binding keeps no view of its own beyond these
 * references.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

/**
 * A view binding class for the view_order_information.xml layout file.
 *
 */
public final class ViewOrderInformationBinding implements ViewBinding {
  /**
   * The root is the container given to inflate or bind, kept as a plain View without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textKeyInformation;

  @NonNull
  public final AppCompatTextView textValueInformation;

  private ViewOrderInformationBinding(@NonNull View rootView,
      @NonNull AppCompatTextView textKeyInformation,
      @NonNull AppCompatTextView textValueInformation) {
    this.rootView = rootView;
    this.textKeyInformation = textKeyInformation;
    this.textValueInformation = textValueInformation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a parent and no attach flag adds the content to parent, so binding parent
    // finds the two text views.
    inflater.inflate(R.layout.view_order_information, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // textKeyInformation is checked before textValueInformation; if both are missing, only the key
    // view's id is reported.
    missingId: {
      id = R.id.textKeyInformation;
      AppCompatTextView textKeyInformation = ViewBindings.findChildViewById(rootView, id);
      if (textKeyInformation == null) {
        break missingId;
      }

      id = R.id.textValueInformation;
      AppCompatTextView textValueInformation = ViewBindings.findChildViewById(rootView, id);
      if (textValueInformation == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so neither field can be null.
      return new ViewOrderInformationBinding(rootView, textKeyInformation, textValueInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
