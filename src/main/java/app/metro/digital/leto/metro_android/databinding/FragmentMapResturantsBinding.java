/*
 * Wraps the inflated restaurant-map layout in one object that holds typed references to its nine
 * named child views, so callers do not repeat lookups. Either inflate overload inflates the layout
 * and then delegates to bind; callers can also call bind directly on a root they already inflated.
 * bind resolves each child in a fixed order and stops at the first one that is absent, throwing
 * with that view's resource name. Otherwise every reference is set once in the constructor and
 * never changes.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.google.android.material.chip.ChipGroup;

public final class FragmentMapResturantsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reachable only through getRoot, and it is typed
   * as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backArrowImage;

  @NonNull
  public final AppCompatImageView closeInfoLayout;

  @NonNull
  public final ConstraintLayout containerRestoInfo;

  /**
   * A container that hosts a fragment rather than drawing content itself; the binding holds only
   * the container, not the hosted fragment.
   */
  @NonNull
  public final FragmentContainerView googleMap;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final AppCompatTextView restaurantsAddress;

  @NonNull
  public final AppCompatTextView restaurantsName;

  @NonNull
  public final ChipGroup restoTypeChipGroup;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private FragmentMapResturantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backArrowImage, @NonNull AppCompatImageView closeInfoLayout,
      @NonNull ConstraintLayout containerRestoInfo, @NonNull FragmentContainerView googleMap,
      @NonNull AppCompatTextView price, @NonNull LinearLayout priceLayout,
      @NonNull AppCompatTextView restaurantsAddress, @NonNull AppCompatTextView restaurantsName,
      @NonNull ChipGroup restoTypeChipGroup) {
    this.rootView = rootView;
    this.backArrowImage = backArrowImage;
    this.closeInfoLayout = closeInfoLayout;
    this.containerRestoInfo = containerRestoInfo;
    this.googleMap = googleMap;
    this.price = price;
    this.priceLayout = priceLayout;
    this.restaurantsAddress = restaurantsAddress;
    this.restaurantsName = restaurantsName;
    this.restoTypeChipGroup = restoTypeChipGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapResturantsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout params from the XML and leaves the
    // view detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapResturantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it.
    // attachToRoot stays false, and the view is added explicitly below, so bind always receives
    // the layout's own root either way.
    View root = inflater.inflate(R.layout.fragment_map_resturants, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapResturantsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error message.
    int id;
    // Lookups run in field order, so when several views are missing the error names the first one,
    // for example backArrowImage rather than price.
    missingId: {
      id = R.id.backArrowImage;
      AppCompatImageView backArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImage == null) {
        break missingId;
      }

      id = R.id.closeInfoLayout;
      AppCompatImageView closeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeInfoLayout == null) {
        break missingId;
      }

      id = R.id.containerRestoInfo;
      ConstraintLayout containerRestoInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerRestoInfo == null) {
        break missingId;
      }

      id = R.id.googleMap;
      FragmentContainerView googleMap = ViewBindings.findChildViewById(rootView, id);
      if (googleMap == null) {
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

      // Reached only when all nine lookups succeeded. The cast requires the bound root to be a
      // ConstraintLayout; any other root class fails here with ClassCastException instead of the
      // missing-view error.
      return new FragmentMapResturantsBinding((ConstraintLayout) rootView, backArrowImage,
          closeInfoLayout, containerRestoInfo, googleMap, price, priceLayout, restaurantsAddress,
          restaurantsName, restoTypeChipGroup);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, such as
    // package:id/price, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
