package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * This class can be used to access views in the layout.
 * <br>
 * Access to a view that is defined inside the <merge> tag requires associating this ViewGroup
 * with this class.
 * This can be achieved by calling ViewShippingInfoBinding.inflate(LayoutInflater, ViewGroup).
 * <br>
 * To access look up particular views by their id, use the properties below.
 */
public final class ViewShippingInfoBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or any view given to bind. Only the layout's children come
   * from view_shipping_info.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textShippingMethod;

  private ViewShippingInfoBinding(@NonNull View rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView imageArrow,
      @NonNull androidx.appcompat.widget.AppCompatTextView textAddress,
      @NonNull androidx.appcompat.widget.AppCompatTextView textShippingMethod) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.textAddress = textAddress;
    this.textShippingMethod = textShippingMethod;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so a null parent fails here with a clear
    // message before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are added directly to parent. bind therefore searches parent, and the binding's
    // root is parent itself.
    inflater.inflate(R.layout.view_shipping_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewShippingInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves id at the failing lookup. The exception names image_arrow, text_address or
    // text_shipping_method, whichever is missing first.
    missingId: {
      id = R.id.image_arrow;
      // The typed assignment casts the view. A different view class under this id throws
      // ClassCastException, not the missing-view error.
      androidx.appcompat.widget.AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.text_address;
      androidx.appcompat.widget.AppCompatTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_shipping_method;
      androidx.appcompat.widget.AppCompatTextView textShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (textShippingMethod == null) {
        break missingId;
      }

      return new ViewShippingInfoBinding(rootView, imageArrow, textAddress, textShippingMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
