/*
 * Binds the restaurant-info screen, the largest layout among these bindings. `inflate` builds the
 * tree from `R.layout.fragment_restaurant_info` and passes it to `bind`. `bind` looks up twelve
 * required children: text views for name, address, phone, schedule and price, a price container,
 * an avatar image, a `ChipGroup` and a toolbar. The toolbar is wrapped in a nested
 * `ToolbarBinding`, while every other child is stored as a view. The binding is returned only when
 * every lookup succeeds; otherwise `bind` throws naming the first missing id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.google.android.material.chip.ChipGroup;

public final class FragmentRestaurantInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView phoneNumberText;

  @NonNull
  public final AppCompatTextView phoneNumberTitle;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * This is typed as plain `TextView`, so the layout element may be any `TextView` subclass. The
   * assignment in `bind` only needs it to be a `TextView`.
   */
  @NonNull
  public final TextView restaurantDetailsBtn;

  @NonNull
  public final AppCompatTextView restaurantsAddress;

  @NonNull
  public final AppCompatTextView restaurantsName;

  /**
   * This is a Material `ChipGroup`. A layout element of a different class with this id would throw
   * `ClassCastException` when assigned in `bind`.
   */
  @NonNull
  public final ChipGroup restoTypeChipGroup;

  @NonNull
  public final AppCompatTextView scheduleText;

  @NonNull
  public final AppCompatTextView scheduleTitle;

  /**
   * This holds a nested binding rather than a view, so the toolbar's own widgets are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarRestaurantInfo;

  /**
   * This is called only from `bind` once all twelve children and the toolbar binding exist. Fields
   * are final and public, so they stay fixed for the binding's life.
   */
  private FragmentRestaurantInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull AppCompatTextView phoneNumberText,
      @NonNull AppCompatTextView phoneNumberTitle, @NonNull AppCompatTextView price,
      @NonNull LinearLayout priceLayout, @NonNull TextView restaurantDetailsBtn,
      @NonNull AppCompatTextView restaurantsAddress, @NonNull AppCompatTextView restaurantsName,
      @NonNull ChipGroup restoTypeChipGroup, @NonNull AppCompatTextView scheduleText,
      @NonNull AppCompatTextView scheduleTitle, @NonNull ToolbarBinding toolbarRestaurantInfo) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.phoneNumberText = phoneNumberText;
    this.phoneNumberTitle = phoneNumberTitle;
    this.price = price;
    this.priceLayout = priceLayout;
    this.restaurantDetailsBtn = restaurantDetailsBtn;
    this.restaurantsAddress = restaurantsAddress;
    this.restaurantsName = restaurantsName;
    this.restoTypeChipGroup = restoTypeChipGroup;
    this.scheduleText = scheduleText;
    this.scheduleTitle = scheduleTitle;
    this.toolbarRestaurantInfo = toolbarRestaurantInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters during inflation. Attaching is done explicitly
    // afterwards, and needs a non-null parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_restaurant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantInfoBinding bind(@NonNull View rootView) {
    int id;
    // `id` is assigned before each lookup, so whichever check breaks out leaves it naming that
    // view. If `scheduleText` is the first missing one, the preceding nine checks have passed and
    // the message names `scheduleText`. Lookups run in this fixed order.
    missingId: {
      id = R.id.avatarImage;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      AppCompatTextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitle;
      AppCompatTextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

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

      id = R.id.restaurantDetailsBtn;
      TextView restaurantDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsBtn == null) {
        break missingId;
      }

      id = R.id.restaurantsAddress;
      AppCompatTextView restaurantsAddress = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsAddress == null) {
        break missingId;
      }

      id = R.id.restaurantsName;
      AppCompatTextView restaurantsName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsName == null) {
        break missingId;
      }

      id = R.id.restoTypeChipGroup;
      ChipGroup restoTypeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (restoTypeChipGroup == null) {
        break missingId;
      }

      id = R.id.scheduleText;
      AppCompatTextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.scheduleTitle;
      AppCompatTextView scheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTitle == null) {
        break missingId;
      }

      id = R.id.toolbarRestaurantInfo;
      // The toolbar is found as a plain `View` and only wrapped by `ToolbarBinding.bind` after the
      // null check. A missing toolbar is therefore reported under `toolbarRestaurantInfo`.
      View toolbarRestaurantInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRestaurantInfo == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarRestaurantInfo = ToolbarBinding.bind(toolbarRestaurantInfo);

      return new FragmentRestaurantInfoBinding((ConstraintLayout) rootView, avatarImage,
          phoneNumberText, phoneNumberTitle, price, priceLayout, restaurantDetailsBtn,
          restaurantsAddress, restaurantsName, restoTypeChipGroup, scheduleText, scheduleTitle,
          binding_toolbarRestaurantInfo);
    }
    // The resource name gives the `package:type/name` form of the failed id. The
    // `NullPointerException` carries that name so the failing layout element can be located.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
