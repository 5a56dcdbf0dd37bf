/*
 * Binds the nine required child views of the list_item_slider_product_small layout, whose root is
 * a CardView, to final fields. inflate creates the view tree and passes its root to bind. bind
 * looks up each id under that root in declaration order and builds the binding when all nine are
 * present; otherwise it throws a NullPointerException with the first missing id's resource name.
 * Afterwards callers use the fields and getRoot without further lookups.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ListItemSliderProductSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  /**
   * Typed as LinearLayout, so any other class at R.id.counter throws ClassCastException during
   * bind.
   */
  @NonNull
  public final LinearLayout counter;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSuffix;

  @NonNull
  public final TextView tvProductCount;

  /**
   * Private. Only bind constructs instances, which is why every field can be marked non-null.
   */
  private ListItemSliderProductSmallBinding(@NonNull CardView rootView,
      @NonNull ImageView btnMinus, @NonNull ImageView btnPlus, @NonNull LinearLayout counter,
      @NonNull ImageView ivProductImage, @NonNull TextView tvDiscountPercent,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceSuffix,
      @NonNull TextView tvProductCount) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.counter = counter;
    this.ivProductImage = ivProductImage;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvPriceSuffix = tvPriceSuffix;
    this.tvProductCount = tvProductCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSliderProductSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSliderProductSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the return value the CardView root instead of parent. The addView that
    // follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_slider_product_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSliderProductSmallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // btn_minus and btn_plus are searched only under this rootView, so the same ids used in
      // other layouts do not collide.
      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.counter;
      LinearLayout counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_discount_percent;
      TextView tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_suffix;
      TextView tvPriceSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuffix == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      // The cast needs a CardView root. Arguments must line up with the constructor's parameters,
      // because swapping same-typed ones such as tvOldPrice and tvPrice would still compile.
      return new ListItemSliderProductSmallBinding((CardView) rootView, btnMinus, btnPlus, counter,
          ivProductImage, tvDiscountPercent, tvOldPrice, tvPrice, tvPriceSuffix, tvProductCount);
    }
    // If tv_price and tv_price_suffix are both absent, id last held tv_price, so the message ends
    // with ":id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
