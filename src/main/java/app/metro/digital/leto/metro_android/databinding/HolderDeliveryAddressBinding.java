/*
 * Binds the holder_delivery_address layout: a LinearLayoutCompat root holding a ConstraintLayout
 * container, an icon, three text views and four AddressDetailView instances. The inflate overloads
 * build the view tree and pass its root to bind. bind resolves each child by ID in declaration
 * order and throws on the first one missing, so the object it returns has all nine child
 * references set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.AddressDetailView;

public final class HolderDeliveryAddressBinding implements ViewBinding {
  /**
   * Root typed as LinearLayoutCompat. bind casts the incoming view to this type, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView iconMore;

  @NonNull
  public final AppCompatTextView textB2b;

  @NonNull
  public final AppCompatTextView textCity;

  @NonNull
  public final AppCompatTextView textFullAddress;

  /**
   * The four AddressDetailView fields hold app-defined custom views, resolved by ID in the same
   * way as the platform widgets.
   */
  @NonNull
  public final AddressDetailView viewAddressDetailApartment;

  @NonNull
  public final AddressDetailView viewAddressDetailBuilding;

  @NonNull
  public final AddressDetailView viewAddressDetailFloor;

  @NonNull
  public final AddressDetailView viewAddressDetailIntercom;

  /**
   * Reachable only through bind, so every argument has already been null-checked.
   */
  private HolderDeliveryAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView iconMore,
      @NonNull AppCompatTextView textB2b, @NonNull AppCompatTextView textCity,
      @NonNull AppCompatTextView textFullAddress,
      @NonNull AddressDetailView viewAddressDetailApartment,
      @NonNull AddressDetailView viewAddressDetailBuilding,
      @NonNull AddressDetailView viewAddressDetailFloor,
      @NonNull AddressDetailView viewAddressDetailIntercom) {
    this.rootView = rootView;
    this.container = container;
    this.iconMore = iconMore;
    this.textB2b = textB2b;
    this.textCity = textCity;
    this.textFullAddress = textFullAddress;
    this.viewAddressDetailApartment = viewAddressDetailApartment;
    this.viewAddressDetailBuilding = viewAddressDetailBuilding;
    this.viewAddressDetailFloor = viewAddressDetailFloor;
    this.viewAddressDetailIntercom = viewAddressDetailIntercom;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; attaching happens
    // only through addView below.
    View root = inflater.inflate(R.layout.holder_delivery_address, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view, which the
    // code after the block uses for its message.
    missingId: {
      // container is looked up as a child, unlike the holder_extended_delivery_address binding
      // where it is the root itself.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iconMore;
      AppCompatImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.textB2b;
      AppCompatTextView textB2b = ViewBindings.findChildViewById(rootView, id);
      if (textB2b == null) {
        break missingId;
      }

      id = R.id.textCity;
      AppCompatTextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.textFullAddress;
      AppCompatTextView textFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (textFullAddress == null) {
        break missingId;
      }

      id = R.id.viewAddressDetailApartment;
      AddressDetailView viewAddressDetailApartment = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressDetailApartment == null) {
        break missingId;
      }

      id = R.id.viewAddressDetailBuilding;
      AddressDetailView viewAddressDetailBuilding = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressDetailBuilding == null) {
        break missingId;
      }

      id = R.id.viewAddressDetailFloor;
      AddressDetailView viewAddressDetailFloor = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressDetailFloor == null) {
        break missingId;
      }

      id = R.id.viewAddressDetailIntercom;
      AddressDetailView viewAddressDetailIntercom = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressDetailIntercom == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new HolderDeliveryAddressBinding((LinearLayoutCompat) rootView, container, iconMore,
          textB2b, textCity, textFullAddress, viewAddressDetailApartment,
          viewAddressDetailBuilding, viewAddressDetailFloor, viewAddressDetailIntercom);
    }
    // getResourceName turns the integer ID into a readable name such as package:id/textCity, so
    // the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
