/*
 * Maps the views of the bottom_sheet_address_info layout to typed final fields, so callers reach
 * them without their own lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind searches for each child id in a fixed order and passes the results to the private
 * constructor. The root must be a LinearLayout, and it is stored twice, as rootView and as
 * bottomSheet. If any listed id is absent, bind throws instead of returning a partly filled
 * binding.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField;

public final class BottomSheetAddressInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout instance as bottomSheet, because bind takes
   * both from the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressInfo;

  @NonNull
  public final FrameLayout addressesContainer;

  /**
   * No child lookup fills this field: bind stores the root view itself here, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView btnClearAddress;

  @NonNull
  public final Button buttonSaveAddress;

  @NonNull
  public final ConstraintLayout containerAddressSelection;

  @NonNull
  public final ConstraintLayout containerAddressShop;

  @NonNull
  public final ConstraintLayout containerChangeText;

  @NonNull
  public final ConstraintLayout containerDelivery;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText editAddress;

  @NonNull
  public final HeaderField headerFieldApartment;

  @NonNull
  public final HeaderField headerFieldBlock;

  @NonNull
  public final HeaderField headerFieldComments;

  @NonNull
  public final HeaderField headerFieldFloor;

  @NonNull
  public final HeaderField headerFieldIntercomCode;

  @NonNull
  public final ImageView imageEditAddress;

  @NonNull
  public final RecyclerView recycleViewAddress;

  /**
   * Filled from the id scroll_view, not from an id named scrollView, so searching the layout for
   * the field name will not find its source.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shopDeliveryAddress;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView titleTextAddressDelivery;

  @NonNull
  public final View viewUp;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of an
   * existing instance holds null.
   */
  private BottomSheetAddressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressInfo, @NonNull FrameLayout addressesContainer,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView btnClearAddress,
      @NonNull Button buttonSaveAddress, @NonNull ConstraintLayout containerAddressSelection,
      @NonNull ConstraintLayout containerAddressShop,
      @NonNull ConstraintLayout containerChangeText, @NonNull ConstraintLayout containerDelivery,
      @NonNull View divider, @NonNull AppCompatEditText editAddress,
      @NonNull HeaderField headerFieldApartment, @NonNull HeaderField headerFieldBlock,
      @NonNull HeaderField headerFieldComments, @NonNull HeaderField headerFieldFloor,
      @NonNull HeaderField headerFieldIntercomCode, @NonNull ImageView imageEditAddress,
      @NonNull RecyclerView recycleViewAddress, @NonNull NestedScrollView scrollView,
      @NonNull TextView shopDeliveryAddress, @NonNull TextView textAddress,
      @NonNull TextView textError, @NonNull TextView titleTextAddressDelivery,
      @NonNull View viewUp) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.addressesContainer = addressesContainer;
    this.bottomSheet = bottomSheet;
    this.btnClearAddress = btnClearAddress;
    this.buttonSaveAddress = buttonSaveAddress;
    this.containerAddressSelection = containerAddressSelection;
    this.containerAddressShop = containerAddressShop;
    this.containerChangeText = containerChangeText;
    this.containerDelivery = containerDelivery;
    this.divider = divider;
    this.editAddress = editAddress;
    this.headerFieldApartment = headerFieldApartment;
    this.headerFieldBlock = headerFieldBlock;
    this.headerFieldComments = headerFieldComments;
    this.headerFieldFloor = headerFieldFloor;
    this.headerFieldIntercomCode = headerFieldIntercomCode;
    this.imageEditAddress = imageEditAddress;
    this.recycleViewAddress = recycleViewAddress;
    this.scrollView = scrollView;
    this.shopDeliveryAddress = shopDeliveryAddress;
    this.textAddress = textAddress;
    this.textError = textError;
    this.titleTextAddressDelivery = titleTextAddressDelivery;
    this.viewUp = viewUp;
  }

  /**
   * Returns the LinearLayout the views were found under, which is the view a caller attaches or
   * shows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
   * layout params until the view is added somewhere.
   */
  @NonNull
  public static BottomSheetAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so parent only supplies layout params and
    // inflate returns the new root rather than parent. Attaching then happens as a separate
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_address_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the order below, and the first one not found ends binding. Each lookup
   * searches the views under rootView, not rootView itself.
   */
  @NonNull
  public static BottomSheetAddressInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Each break leaves this block with id still set to the view that was not found, skipping the
    // return and reaching the throw. For example, if every lookup through editAddress succeeds but
    // headerFieldApartment is absent, id equals R.id.headerFieldApartment.
    missingId: {
      id = R.id.addressInfo;
      LinearLayout addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.addressesContainer;
      FrameLayout addressesContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressesContainer == null) {
        break missingId;
      }

      // The root is reused here rather than looked up. Because this cast comes after the
      // addressInfo and addressesContainer lookups, a wrongly typed root that also lacks those ids
      // reports the missing id first, and ClassCastException otherwise.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.btnClearAddress;
      ImageView btnClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAddress == null) {
        break missingId;
      }

      id = R.id.buttonSaveAddress;
      Button buttonSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAddress == null) {
        break missingId;
      }

      id = R.id.containerAddressSelection;
      ConstraintLayout containerAddressSelection = ViewBindings.findChildViewById(rootView, id);
      if (containerAddressSelection == null) {
        break missingId;
      }

      id = R.id.containerAddressShop;
      ConstraintLayout containerAddressShop = ViewBindings.findChildViewById(rootView, id);
      if (containerAddressShop == null) {
        break missingId;
      }

      id = R.id.containerChangeText;
      ConstraintLayout containerChangeText = ViewBindings.findChildViewById(rootView, id);
      if (containerChangeText == null) {
        break missingId;
      }

      id = R.id.containerDelivery;
      ConstraintLayout containerDelivery = ViewBindings.findChildViewById(rootView, id);
      if (containerDelivery == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editAddress;
      AppCompatEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.headerFieldApartment;
      HeaderField headerFieldApartment = ViewBindings.findChildViewById(rootView, id);
      if (headerFieldApartment == null) {
        break missingId;
      }

      id = R.id.headerFieldBlock;
      HeaderField headerFieldBlock = ViewBindings.findChildViewById(rootView, id);
      if (headerFieldBlock == null) {
        break missingId;
      }

      id = R.id.headerFieldComments;
      HeaderField headerFieldComments = ViewBindings.findChildViewById(rootView, id);
      if (headerFieldComments == null) {
        break missingId;
      }

      id = R.id.headerFieldFloor;
      HeaderField headerFieldFloor = ViewBindings.findChildViewById(rootView, id);
      if (headerFieldFloor == null) {
        break missingId;
      }

      id = R.id.headerFieldIntercomCode;
      HeaderField headerFieldIntercomCode = ViewBindings.findChildViewById(rootView, id);
      if (headerFieldIntercomCode == null) {
        break missingId;
      }

      id = R.id.imageEditAddress;
      ImageView imageEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageEditAddress == null) {
        break missingId;
      }

      id = R.id.recycleViewAddress;
      RecyclerView recycleViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewAddress == null) {
        break missingId;
      }

      // The lookup uses the resource name scroll_view. Renaming that id in the layout means
      // changing this constant, not the field.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopDeliveryAddress;
      TextView shopDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.titleTextAddressDelivery;
      TextView titleTextAddressDelivery = ViewBindings.findChildViewById(rootView, id);
      if (titleTextAddressDelivery == null) {
        break missingId;
      }

      id = R.id.viewUp;
      View viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the first
      // argument, so rootView and bottomSheet refer to one object.
      return new BottomSheetAddressInfoBinding((LinearLayout) rootView, addressInfo,
          addressesContainer, bottomSheet, btnClearAddress, buttonSaveAddress,
          containerAddressSelection, containerAddressShop, containerChangeText, containerDelivery,
          divider, editAddress, headerFieldApartment, headerFieldBlock, headerFieldComments,
          headerFieldFloor, headerFieldIntercomCode, imageEditAddress, recycleViewAddress,
          scrollView, shopDeliveryAddress, textAddress, textError, titleTextAddressDelivery,
          viewUp);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, a
    // layout without textError yields "Missing required view with ID: <package>:id/textError".
    String missingId = rootView.getResources().getResourceName(id);
    // This unchecked exception fires at bind time, before any field could be read, so a layout and
    // binding that disagree fail as soon as the sheet is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
