/*
 * Binds an order card whose CardView root holds an arrow icon and four text views for delivery
 * time, number, price and status. The inflate overloads inflate item_order_instamart and pass the
 * root to bind. bind finds each child by id, icon first, then the four text views. It returns a
 * binding only if all five exist. Otherwise it throws a NullPointerException naming the first id
 * that was not found.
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

public final class ItemOrderInstamartBinding implements ViewBinding {
  /**
   * Returned by getRoot as the card itself. It is the exact view given to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final AppCompatTextView instamartOrderItemDeliveryTime;

  @NonNull
  public final AppCompatTextView instamartOrderItemNumber;

  @NonNull
  public final AppCompatTextView instamartOrderItemPrice;

  @NonNull
  public final AppCompatTextView instamartOrderItemStatus;

  /**
   * Private, so instances come only from bind with all five child views resolved.
   */
  private ItemOrderInstamartBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView iconArrow,
      @NonNull AppCompatTextView instamartOrderItemDeliveryTime,
      @NonNull AppCompatTextView instamartOrderItemNumber,
      @NonNull AppCompatTextView instamartOrderItemPrice,
      @NonNull AppCompatTextView instamartOrderItemStatus) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.instamartOrderItemDeliveryTime = instamartOrderItemDeliveryTime;
    this.instamartOrderItemNumber = instamartOrderItemNumber;
    this.instamartOrderItemPrice = instamartOrderItemPrice;
    this.instamartOrderItemStatus = instamartOrderItemStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInstamartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the card is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInstamartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps the parent's layout params while
    // returning the card, not the parent. Attaching happens below and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_order_instamart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInstamartBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Any missing child breaks out of this block to the throw. A full match returns from inside,
    // so the throw never runs on success.
    missingId: {
      id = R.id.iconArrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      // The snake_case id instamart_order_item_delivery_time maps to the camel-cased field name.
      id = R.id.instamart_order_item_delivery_time;
      AppCompatTextView instamartOrderItemDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (instamartOrderItemDeliveryTime == null) {
        break missingId;
      }

      id = R.id.instamart_order_item_number;
      AppCompatTextView instamartOrderItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (instamartOrderItemNumber == null) {
        break missingId;
      }

      id = R.id.instamart_order_item_price;
      AppCompatTextView instamartOrderItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (instamartOrderItemPrice == null) {
        break missingId;
      }

      id = R.id.instamart_order_item_status;
      AppCompatTextView instamartOrderItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (instamartOrderItemStatus == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView. Otherwise this cast throws ClassCastException
      // instead of returning.
      return new ItemOrderInstamartBinding((CardView) rootView, iconArrow,
          instamartOrderItemDeliveryTime, instamartOrderItemNumber, instamartOrderItemPrice,
          instamartOrderItemStatus);
    }
    // id holds whichever lookup failed. If only the price view is missing, the message names
    // instamart_order_item_price, and the status view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
