/*
 * Holds typed, non-null references to the views of the fragment_map_address_picker layout, whose
 * root is a CoordinatorLayout. They include a MapView, a placemark image, a progress bar, address
 * texts and buttons, plus a nested BottomSheetAddressInfoBinding. The inflate overloads build the
 * tree and pass it to bind. bind checks each child in a fixed order, binds the included bottom
 * sheet as soon as it is found, and throws a NullPointerException naming the first absent child.
 * The root is exposed both by getRoot and by the main field, which refer to the same object.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.yandex.mapkit.mapview.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMapAddressPickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view, built in bind by BottomSheetAddressInfoBinding.bind from
   * the view with this id.
   */
  @NonNull
  public final BottomSheetAddressInfoBinding bottomSheetAddressInfo;

  @NonNull
  public final AppCompatButton buttonActualAddress;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatButton buttonCloseBanner;

  @NonNull
  public final CircleImageView buttonCurrentLocation;

  @NonNull
  public final ConstraintLayout containerAddressDetermination;

  @NonNull
  public final CoordinatorLayout main;

  /**
   * Typed as a plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View mapCover;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView placemark;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView textCurrentAddress;

  @NonNull
  public final AppCompatTextView textOrderToThisAddress;

  private FragmentMapAddressPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetAddressInfoBinding bottomSheetAddressInfo,
      @NonNull AppCompatButton buttonActualAddress, @NonNull AppCompatImageView buttonBack,
      @NonNull AppCompatButton buttonCloseBanner, @NonNull CircleImageView buttonCurrentLocation,
      @NonNull ConstraintLayout containerAddressDetermination, @NonNull CoordinatorLayout main,
      @NonNull View mapCover, @NonNull ConstraintLayout mapLayout, @NonNull MapView mapView,
      @NonNull ImageView placemark, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView textCurrentAddress,
      @NonNull AppCompatTextView textOrderToThisAddress) {
    // Only bind calls this private constructor, once every lookup has succeeded, so no field is
    // null. rootView and main receive the same CoordinatorLayout.
    this.rootView = rootView;
    this.bottomSheetAddressInfo = bottomSheetAddressInfo;
    this.buttonActualAddress = buttonActualAddress;
    this.buttonBack = buttonBack;
    this.buttonCloseBanner = buttonCloseBanner;
    this.buttonCurrentLocation = buttonCurrentLocation;
    this.containerAddressDetermination = containerAddressDetermination;
    this.main = main;
    this.mapCover = mapCover;
    this.mapLayout = mapLayout;
    this.mapView = mapView;
    this.placemark = placemark;
    this.progress = progress;
    this.textCurrentAddress = textCurrentAddress;
    this.textOrderToThisAddress = textOrderToThisAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent only shapes the root's layout parameters, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.fragment_map_address_picker, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapAddressPickerBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.bottomSheetAddressInfo;
      // Looked up as a plain View because only the binding built from it is stored.
      View bottomSheetAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddressInfo == null) {
        break missingId;
      }
      // The bottom sheet is bound right away, before the later lookups. An exception thrown inside
      // BottomSheetAddressInfoBinding.bind propagates out before any of the remaining children is
      // checked.
      BottomSheetAddressInfoBinding binding_bottomSheetAddressInfo = BottomSheetAddressInfoBinding.bind(bottomSheetAddressInfo);

      id = R.id.buttonActualAddress;
      AppCompatButton buttonActualAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonActualAddress == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonCloseBanner;
      AppCompatButton buttonCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseBanner == null) {
        break missingId;
      }

      id = R.id.buttonCurrentLocation;
      CircleImageView buttonCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonCurrentLocation == null) {
        break missingId;
      }

      id = R.id.containerAddressDetermination;
      ConstraintLayout containerAddressDetermination = ViewBindings.findChildViewById(rootView, id);
      if (containerAddressDetermination == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up. A root that is not a
      // CoordinatorLayout fails here, but only after the bottom sheet and the first five children
      // have been found.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.mapCover;
      View mapCover = ViewBindings.findChildViewById(rootView, id);
      if (mapCover == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      // A view under this id that is not a MapView fails the assignment cast with
      // ClassCastException instead of the missing-view message.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.placemark;
      ImageView placemark = ViewBindings.findChildViewById(rootView, id);
      if (placemark == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textCurrentAddress;
      AppCompatTextView textCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentAddress == null) {
        break missingId;
      }

      id = R.id.textOrderToThisAddress;
      AppCompatTextView textOrderToThisAddress = ViewBindings.findChildViewById(rootView, id);
      if (textOrderToThisAddress == null) {
        break missingId;
      }

      return new FragmentMapAddressPickerBinding((CoordinatorLayout) rootView,
          binding_bottomSheetAddressInfo, buttonActualAddress, buttonBack, buttonCloseBanner,
          buttonCurrentLocation, containerAddressDetermination, main, mapCover, mapLayout, mapView,
          placemark, progress, textCurrentAddress, textOrderToThisAddress);
    }
    // Example: if buttonBack and progress are both absent, id still holds R.id.buttonBack, as it
    // is checked earlier. The message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
