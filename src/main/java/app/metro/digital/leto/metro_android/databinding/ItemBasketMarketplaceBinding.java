/*
 * Wraps the item_basket_marketplace layout, a ConstraintLayout root with thirteen required
 * children: two buttons, a divider, two images, a discount container and seven text views. Both
 * inflate overloads end in bind. bind looks the children up in the same order as the fields and
 * constructor parameters, keeping the id of the current lookup in id. At the first absent child it
 * leaves the labelled block and throws a NullPointerException naming that id, so a returned holder
 * always has every field set.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemBasketMarketplaceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMinus;

  @NonNull
  public final AppCompatButton btnPlus;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final AppCompatImageView imageProduct;

  @NonNull
  public final LinearLayoutCompat layoutDiscount;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textDiscountAmount;

  @NonNull
  public final AppCompatTextView textDiscountEndDate;

  @NonNull
  public final AppCompatTextView textOldPrice;

  @NonNull
  public final AppCompatTextView textPackageCount;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textProductName;

  /**
   * Private, so holders come only from bind, which passes a constructor argument only after
   * checking that it is non-null.
   */
  private ItemBasketMarketplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMinus, @NonNull AppCompatButton btnPlus, @NonNull View divider,
      @NonNull AppCompatImageView imageDelete, @NonNull AppCompatImageView imageProduct,
      @NonNull LinearLayoutCompat layoutDiscount, @NonNull AppCompatTextView textCount,
      @NonNull AppCompatTextView textDiscountAmount,
      @NonNull AppCompatTextView textDiscountEndDate, @NonNull AppCompatTextView textOldPrice,
      @NonNull AppCompatTextView textPackageCount, @NonNull AppCompatTextView textPrice,
      @NonNull AppCompatTextView textProductName) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.divider = divider;
    this.imageDelete = imageDelete;
    this.imageProduct = imageProduct;
    this.layoutDiscount = layoutDiscount;
    this.textCount = textCount;
    this.textDiscountAmount = textDiscountAmount;
    this.textDiscountEndDate = textDiscountEndDate;
    this.textOldPrice = textOldPrice;
    this.textPackageCount = textPackageCount;
    this.textPrice = textPrice;
    this.textProductName = textProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. That pairing is the only safe call with no parent,
    // since true would reach addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always receives the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_basket_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketMarketplaceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The thirteen lookups below run in sequence. Each first stores its id, so a break leaves id
      // pointing at the failed one.
      id = R.id.btnMinus;
      AppCompatButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      AppCompatButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      AppCompatImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      AppCompatImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      // layoutDiscount is a container, but it is still bound as one required child like the
      // others, so its own children are not exposed by this holder.
      id = R.id.layoutDiscount;
      LinearLayoutCompat layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.textCount;
      AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textDiscountAmount;
      AppCompatTextView textDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountAmount == null) {
        break missingId;
      }

      id = R.id.textDiscountEndDate;
      AppCompatTextView textDiscountEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountEndDate == null) {
        break missingId;
      }

      id = R.id.textOldPrice;
      AppCompatTextView textOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOldPrice == null) {
        break missingId;
      }

      id = R.id.textPackageCount;
      AppCompatTextView textPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (textPackageCount == null) {
        break missingId;
      }

      id = R.id.textPrice;
      AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textProductName;
      AppCompatTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share the
      // type AppCompatTextView, so swapping two of them would still compile.
      return new ItemBasketMarketplaceBinding((ConstraintLayout) rootView, btnMinus, btnPlus,
          divider, imageDelete, imageProduct, layoutDiscount, textCount, textDiscountAmount,
          textDiscountEndDate, textOldPrice, textPackageCount, textPrice, textProductName);
    }
    // Example: if the root has btnMinus and btnPlus but no divider, id holds the divider id here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
