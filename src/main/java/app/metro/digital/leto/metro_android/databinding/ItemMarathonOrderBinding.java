/*
 * Binds an order card whose CardView root holds four text views (amount, bonuses, date, number)
 * and an image view. The inflate overloads inflate item_marathon_order and pass the root to bind.
 * bind resolves each child by id in field order and constructs the binding only when all five are
 * found. If any is missing, it throws a NullPointerException with that child's resource name.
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

public final class ItemMarathonOrderBinding implements ViewBinding {
  /**
   * The root is a CardView rather than a layout group type, so getRoot returns CardView to
   * callers.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView bonuses;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatImageView orderProductProductIcon;

  private ItemMarathonOrderBinding(@NonNull CardView rootView, @NonNull AppCompatTextView amount,
      @NonNull AppCompatTextView bonuses, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView number, @NonNull AppCompatImageView orderProductProductIcon) {
    this.rootView = rootView;
    this.amount = amount;
    this.bonuses = bonuses;
    this.date = date;
    this.number = number;
    this.orderProductProductIcon = orderProductProductIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarathonOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarathonOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params but returns the
    // card itself. The addView that follows attaches it only on request and needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.item_marathon_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarathonOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup assigns id before searching, so a break leaves id pointing at exactly the child
    // that was not found.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bonuses;
      AppCompatTextView bonuses = ViewBindings.findChildViewById(rootView, id);
      if (bonuses == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The field name is the camel-cased form of the snake_case id order_product_product_icon.
      id = R.id.order_product_product_icon;
      AppCompatImageView orderProductProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderProductProductIcon == null) {
        break missingId;
      }

      // Casting to CardView assumes the layout root is a CardView. A different root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemMarathonOrderBinding((CardView) rootView, amount, bonuses, date, number,
          orderProductProductIcon);
    }
    // Reached only after a break. With a date view absent, for example, the message names the date
    // id, and number and the icon are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
