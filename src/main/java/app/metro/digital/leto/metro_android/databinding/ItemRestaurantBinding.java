/*
 * Gives typed access to the item_restaurant layout: an avatar, a name, an address, a price inside
 * its own row, a Material ChipGroup and a second image. Both inflate overloads end in bind. bind
 * looks the children up by id in a fixed order, and uses the root itself as itemLayout. It throws
 * with the resource name of the first child that is missing. getRoot returns that same
 * ConstraintLayout, so itemLayout and getRoot are one object.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.google.android.material.chip.ChipGroup;

public final class ItemRestaurantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final AppCompatTextView restaurantsAddress;

  @NonNull
  public final ChipGroup restoTypeChipGroup;

  @NonNull
  public final AppCompatImageView rhombusImage;

  @NonNull
  public final AppCompatTextView textRestaurantsName;

  private ItemRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull ConstraintLayout itemLayout,
      @NonNull AppCompatTextView price, @NonNull LinearLayout priceLayout,
      @NonNull AppCompatTextView restaurantsAddress, @NonNull ChipGroup restoTypeChipGroup,
      @NonNull AppCompatImageView rhombusImage, @NonNull AppCompatTextView textRestaurantsName) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.itemLayout = itemLayout;
    this.price = price;
    this.priceLayout = priceLayout;
    this.restaurantsAddress = restaurantsAddress;
    this.restoTypeChipGroup = restoTypeChipGroup;
    this.rhombusImage = rhombusImage;
    this.textRestaurantsName = textRestaurantsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is done below only when attachToParent is set, and the
    // parent otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.item_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The avatar lookup comes first, so a layout missing both the avatar and the price reports
    // R.id.avatarImage.
    missingId: {
      id = R.id.avatarImage;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The cast sits between the lookups. It runs only once the avatar is found, and a root that
      // is not a ConstraintLayout throws ClassCastException here, before price is looked up.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.restaurantsAddress;
      AppCompatTextView restaurantsAddress = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsAddress == null) {
        break missingId;
      }

      id = R.id.restoTypeChipGroup;
      // The ChipGroup variable type makes this lookup also a type check; a different view under
      // this id fails with ClassCastException at the assignment.
      ChipGroup restoTypeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (restoTypeChipGroup == null) {
        break missingId;
      }

      id = R.id.rhombusImage;
      AppCompatImageView rhombusImage = ViewBindings.findChildViewById(rootView, id);
      if (rhombusImage == null) {
        break missingId;
      }

      id = R.id.textRestaurantsName;
      AppCompatTextView textRestaurantsName = ViewBindings.findChildViewById(rootView, id);
      if (textRestaurantsName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is passed twice, as rootView and as
      // itemLayout.
      return new ItemRestaurantBinding((ConstraintLayout) rootView, avatarImage, itemLayout, price,
          priceLayout, restaurantsAddress, restoTypeChipGroup, rhombusImage, textRestaurantsName);
    }
    // id holds the last id tried, which is the one that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
