/*
 * Holds typed references to the views of the assembly-and-delivery price layout, so callers need
 * not look views up by ID again. There are two ways in: inflate builds the tree from the layout
 * resource and hands its root to bind, or a caller passes an existing root straight to bind. bind
 * finds each required child by ID in a fixed order and stops at the first one that is absent,
 * throwing with that ID's resource name. The private constructor runs only after all sixteen child
 * lookups succeed, and every field is final, so each reference stays tied to the tree it was bound
 * from.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class LayoutAssemblyAndDeliveryBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; it is private, so it is reached only through
   * the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a checkbox rather than an image, so callers can read and set its checked state. The
   * assignment in bind casts the found view to this type, so a different widget under
   * R.id.arrow_image throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox arrowImage;

  @NonNull
  public final FrameLayout arrowImageBtn;

  /**
   * The same object as rootView: bind does not look this up by ID but casts the root itself, so
   * this field and getRoot() always refer to one view.
   */
  @NonNull
  public final ConstraintLayout assemblyAndDelivery;

  @NonNull
  public final AppCompatTextView assemblyAndDeliveryHeader;

  @NonNull
  public final LinearLayout assemblyAndDeliveryPriceContainer;

  @NonNull
  public final AppCompatTextView assemblyAndDeliveryPriceTv;

  @NonNull
  public final LinearLayout assemblyPriceContainer;

  @NonNull
  public final AppCompatTextView assemblyPriceTv;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout deliveryChargeContainer;

  @NonNull
  public final AppCompatImageView deliveryChargeInfoBtn;

  @NonNull
  public final AppCompatTextView deliveryChargePriceTv;

  @NonNull
  public final LinearLayout deliveryPriceContainer;

  @NonNull
  public final AppCompatTextView deliveryPriceTv;

  @NonNull
  public final LinearLayout discountWithPromoCodeContainer;

  @NonNull
  public final AppCompatTextView discountWithPromoCodePriceTv;

  @NonNull
  public final View topDivider;

  /**
   * Private, so the only way to get an instance is through bind, which passes each child reference
   * only after checking it is non-null.
   */
  private LayoutAssemblyAndDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox arrowImage, @NonNull FrameLayout arrowImageBtn,
      @NonNull ConstraintLayout assemblyAndDelivery,
      @NonNull AppCompatTextView assemblyAndDeliveryHeader,
      @NonNull LinearLayout assemblyAndDeliveryPriceContainer,
      @NonNull AppCompatTextView assemblyAndDeliveryPriceTv,
      @NonNull LinearLayout assemblyPriceContainer, @NonNull AppCompatTextView assemblyPriceTv,
      @NonNull View bottomDivider, @NonNull LinearLayout deliveryChargeContainer,
      @NonNull AppCompatImageView deliveryChargeInfoBtn,
      @NonNull AppCompatTextView deliveryChargePriceTv,
      @NonNull LinearLayout deliveryPriceContainer, @NonNull AppCompatTextView deliveryPriceTv,
      @NonNull LinearLayout discountWithPromoCodeContainer,
      @NonNull AppCompatTextView discountWithPromoCodePriceTv, @NonNull View topDivider) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.arrowImageBtn = arrowImageBtn;
    this.assemblyAndDelivery = assemblyAndDelivery;
    this.assemblyAndDeliveryHeader = assemblyAndDeliveryHeader;
    this.assemblyAndDeliveryPriceContainer = assemblyAndDeliveryPriceContainer;
    this.assemblyAndDeliveryPriceTv = assemblyAndDeliveryPriceTv;
    this.assemblyPriceContainer = assemblyPriceContainer;
    this.assemblyPriceTv = assemblyPriceTv;
    this.bottomDivider = bottomDivider;
    this.deliveryChargeContainer = deliveryChargeContainer;
    this.deliveryChargeInfoBtn = deliveryChargeInfoBtn;
    this.deliveryChargePriceTv = deliveryChargePriceTv;
    this.deliveryPriceContainer = deliveryPriceContainer;
    this.deliveryPriceTv = deliveryPriceTv;
    this.discountWithPromoCodeContainer = discountWithPromoCodeContainer;
    this.discountWithPromoCodePriceTv = discountWithPromoCodePriceTv;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static LayoutAssemblyAndDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false; when attachToParent is true, the root
   * is added afterwards with addView, so parent must then be non-null.
   */
  @NonNull
  public static LayoutAssemblyAndDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root to resolve the children; a non-null parent still supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.layout_assembly_and_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes id before its lookup, so a break leaves id naming the first missing view.
   * Example: if arrow_image is present but arrow_image_btn is absent, the second check breaks with
   * id equal to R.id.arrow_image_btn, and the exception message ends with that ID's resource name.
   * The root must be a ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static LayoutAssemblyAndDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return at the end of the block and falls through to the error path; the
    // block cannot end normally, because it finishes with a return.
    missingId: {
      id = R.id.arrow_image;
      AppCompatCheckBox arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.arrow_image_btn;
      FrameLayout arrowImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageBtn == null) {
        break missingId;
      }

      // No null check is needed here: the root itself serves as the assembly_and_delivery view, so
      // this step is only a cast.
      ConstraintLayout assemblyAndDelivery = (ConstraintLayout) rootView;

      id = R.id.assembly_and_delivery_header;
      AppCompatTextView assemblyAndDeliveryHeader = ViewBindings.findChildViewById(rootView, id);
      if (assemblyAndDeliveryHeader == null) {
        break missingId;
      }

      id = R.id.assembly_and_delivery_price_container;
      LinearLayout assemblyAndDeliveryPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (assemblyAndDeliveryPriceContainer == null) {
        break missingId;
      }

      id = R.id.assembly_and_delivery_price_tv;
      AppCompatTextView assemblyAndDeliveryPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (assemblyAndDeliveryPriceTv == null) {
        break missingId;
      }

      id = R.id.assembly_price_container;
      LinearLayout assemblyPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (assemblyPriceContainer == null) {
        break missingId;
      }

      id = R.id.assembly_price_tv;
      AppCompatTextView assemblyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (assemblyPriceTv == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.delivery_charge_container;
      LinearLayout deliveryChargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeContainer == null) {
        break missingId;
      }

      id = R.id.delivery_charge_info_btn;
      AppCompatImageView deliveryChargeInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeInfoBtn == null) {
        break missingId;
      }

      id = R.id.delivery_charge_price_tv;
      AppCompatTextView deliveryChargePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargePriceTv == null) {
        break missingId;
      }

      id = R.id.delivery_price_container;
      LinearLayout deliveryPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceContainer == null) {
        break missingId;
      }

      id = R.id.delivery_price_tv;
      AppCompatTextView deliveryPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTv == null) {
        break missingId;
      }

      id = R.id.discount_with_promo_code_container;
      LinearLayout discountWithPromoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountWithPromoCodeContainer == null) {
        break missingId;
      }

      id = R.id.discount_with_promo_code_price_tv;
      AppCompatTextView discountWithPromoCodePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (discountWithPromoCodePriceTv == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, id holds R.id.top_divider, so a missing top divider
      // is reported even though every earlier view was found.
      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new LayoutAssemblyAndDeliveryBinding((ConstraintLayout) rootView, arrowImage,
          arrowImageBtn, assemblyAndDelivery, assemblyAndDeliveryHeader,
          assemblyAndDeliveryPriceContainer, assemblyAndDeliveryPriceTv, assemblyPriceContainer,
          assemblyPriceTv, bottomDivider, deliveryChargeContainer, deliveryChargeInfoBtn,
          deliveryChargePriceTv, deliveryPriceContainer, deliveryPriceTv,
          discountWithPromoCodeContainer, discountWithPromoCodePriceTv, topDivider);
    }
    // getResourceName turns the integer ID into its package:type/entry name, which is readable in
    // the crash message; it throws Resources.NotFoundException if these resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so callers are not made to handle, at
    // compile time, a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
