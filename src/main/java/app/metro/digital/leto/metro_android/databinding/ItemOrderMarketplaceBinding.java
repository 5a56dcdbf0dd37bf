/*
 * Binds an order card whose CardView root holds an arrow icon and four text views for delivery
 * time, number, price and status. The inflate overloads inflate item_order_marketplace and forward
 * the root to bind. bind resolves the icon and then the four text views in that order, stopping at
 * the first one it cannot find. When all are present it returns a binding that exposes them as
 * final fields. Otherwise it throws a NullPointerException naming the missing id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemOrderMarketplaceBinding implements ViewBinding {
  /**
   * The card passed to bind, kept private and exposed through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final AppCompatTextView marketplaceOrderItemDeliveryTime;

  @NonNull
  public final AppCompatTextView marketplaceOrderItemNumber;

  @NonNull
  public final AppCompatTextView marketplaceOrderItemPrice;

  @NonNull
  public final AppCompatTextView marketplaceOrderItemStatus;

  /**
   * Private; bind calls it only after every child lookup has returned a non-null view.
   */
  private ItemOrderMarketplaceBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView iconArrow,
      @NonNull AppCompatTextView marketplaceOrderItemDeliveryTime,
      @NonNull AppCompatTextView marketplaceOrderItemNumber,
      @NonNull AppCompatTextView marketplaceOrderItemPrice,
      @NonNull AppCompatTextView marketplaceOrderItemStatus) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.marketplaceOrderItemDeliveryTime = marketplaceOrderItemDeliveryTime;
    this.marketplaceOrderItemNumber = marketplaceOrderItemNumber;
    this.marketplaceOrderItemPrice = marketplaceOrderItemPrice;
    this.marketplaceOrderItemStatus = marketplaceOrderItemStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card rather than the parent. The addView
    // below attaches it on request and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.item_order_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMarketplaceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block used as a single exit for failures: each null lookup breaks to the throw, and
    // success returns inside.
    missingId: {
      id = R.id.iconArrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      // Field names are camel-cased forms of these snake_case ids, such as
      // marketplace_order_item_delivery_time.
      id = R.id.marketplace_order_item_delivery_time;
      AppCompatTextView marketplaceOrderItemDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceOrderItemDeliveryTime == null) {
        break missingId;
      }

      id = R.id.marketplace_order_item_number;
      AppCompatTextView marketplaceOrderItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceOrderItemNumber == null) {
        break missingId;
      }

      id = R.id.marketplace_order_item_price;
      AppCompatTextView marketplaceOrderItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceOrderItemPrice == null) {
        break missingId;
      }

      id = R.id.marketplace_order_item_status;
      AppCompatTextView marketplaceOrderItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceOrderItemStatus == null) {
        break missingId;
      }

      // The layout root must be a CardView, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ItemOrderMarketplaceBinding((CardView) rootView, iconArrow,
          marketplaceOrderItemDeliveryTime, marketplaceOrderItemNumber, marketplaceOrderItemPrice,
          marketplaceOrderItemStatus);
    }
    // Runs only after a break, with id on the failed child. If the icon is absent, for example,
    // the message names iconArrow and no text view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
