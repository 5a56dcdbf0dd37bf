/*
 * Gives typed access to the holder_new_delivery_address layout: its root LinearLayoutCompat and
 * eleven required child views, so callers read fields instead of searching the tree themselves.
 * Both inflate overloads build the view tree and pass its root to bind. Bind finds each child by
 * ID and creates the instance through the private constructor. Bind can also be called directly on
 * a view that was inflated elsewhere. Every field is final and is set only in the constructor, so
 * a binding never changes after it is built. A missing child makes bind throw rather than return a
 * partly filled binding.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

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

/**
 * {@link ViewBinding} for {@code holder_new_delivery_address} layout.
 */
public final class HolderNewDeliveryAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView disclaimer;

  @NonNull
  public final AppCompatImageView iconMore;

  @NonNull
  public final RadioButton rbAddress;

  @NonNull
  public final AppCompatTextView textB2b;

  @NonNull
  public final AppCompatTextView textCity;

  @NonNull
  public final AppCompatTextView textFullAddress;

  /**
   * The four AddressDetailView fields are custom views, but they are found and null-checked
   * exactly like the standard widgets.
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
   * Private, so bind is the only way to get an instance, and bind has already checked that every
   * argument is non-null.
   */
  private HolderNewDeliveryAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView disclaimer,
      @NonNull AppCompatImageView iconMore, @NonNull RadioButton rbAddress,
      @NonNull AppCompatTextView textB2b, @NonNull AppCompatTextView textCity,
      @NonNull AppCompatTextView textFullAddress,
      @NonNull AddressDetailView viewAddressDetailApartment,
      @NonNull AddressDetailView viewAddressDetailBuilding,
      @NonNull AddressDetailView viewAddressDetailFloor,
      @NonNull AddressDetailView viewAddressDetailIntercom) {
    this.rootView = rootView;
    this.container = container;
    this.disclaimer = disclaimer;
    this.iconMore = iconMore;
    this.rbAddress = rbAddress;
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
  public static HolderNewDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNewDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attach is always false
    // here because inflate with attach true returns the parent, not the layout root that bind must
    // cast.
    View root = inflater.inflate(R.layout.holder_new_delivery_address, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNewDeliveryAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Breaking out of this labeled block skips the return. Execution goes to the error code with
    // id still set to the lookup that failed. When several children are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      AppCompatTextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.iconMore;
      AppCompatImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.rb_address;
      RadioButton rbAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbAddress == null) {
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

      // Casting the root requires the layout's top view to be a LinearLayoutCompat, otherwise a
      // ClassCastException is thrown.
      return new HolderNewDeliveryAddressBinding((LinearLayoutCompat) rootView, container,
          disclaimer, iconMore, rbAddress, textB2b, textCity, textFullAddress,
          viewAddressDetailApartment, viewAddressDetailBuilding, viewAddressDetailFloor,
          viewAddressDetailIntercom);
    }
    // For example, if textCity is absent, id still holds R.id.textCity. The resource name then
    // gives a message like "Missing required view with ID: <package>:id/textCity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
