/*
 * Binds the holder_extended_delivery_address layout, whose ConstraintLayout root is also exposed
 * as the container field, plus an icon, a RadioButton and three text views. inflate creates the
 * tree and calls bind. bind looks up the remaining children by ID and constructs the binding only
 * when none is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class HolderExtendedDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; the constructor receives both from bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView iconMore;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final AppCompatTextView textB2b;

  @NonNull
  public final AppCompatTextView textCity;

  @NonNull
  public final AppCompatTextView textFullAddress;

  private HolderExtendedDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView iconMore,
      @NonNull RadioButton radioButton, @NonNull AppCompatTextView textB2b,
      @NonNull AppCompatTextView textCity, @NonNull AppCompatTextView textFullAddress) {
    this.rootView = rootView;
    this.container = container;
    this.iconMore = iconMore;
    this.radioButton = radioButton;
    this.textB2b = textB2b;
    this.textCity = textCity;
    this.textFullAddress = textFullAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderExtendedDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderExtendedDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.holder_extended_delivery_address, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderExtendedDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself, taken by cast instead of a lookup.
      // findChildViewById searches only descendants, so it would not match the root. No null check
      // is needed here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From this point each lookup sets id first, so a break leaves the missing view's ID behind
      // for the error message.
      id = R.id.iconMore;
      AppCompatImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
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

      // rootView is cast a second time for the root field; both casts fail the same way if the
      // root is not a ConstraintLayout.
      return new HolderExtendedDeliveryAddressBinding((ConstraintLayout) rootView, container,
          iconMore, radioButton, textB2b, textCity, textFullAddress);
    }
    // Builds the error message from the resource name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
