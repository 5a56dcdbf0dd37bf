/*
 * Binds the item_favorite_product layout: a ConstraintLayout root with buttons for adding to,
 * removing from and opening the basket, a selection check box, a product image, a basket
 * container, several price and count text views and a divider view. bind finds each required child
 * by id in a fixed order under the root, aliases the root as layoutMain, and builds the binding
 * only when every lookup succeeds. The first missing view ends the search and throws a
 * NullPointerException with that view's resource name, so later ids are not checked. The inflate
 * overloads create the root and defer to bind.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * Provides a direct reference to each view within a layout.
 */
public final class ItemFavoriteProductBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This and every other public view field except layoutMain are found under the root, never taken
   * from the root itself.
   */
  public final AppCompatButton buttonAddToBasket;

  public final AppCompatButton buttonRemoveFromBasket;

  /**
   * Typed as an image view, not a button, so callers treat it through image view methods.
   */
  public final AppCompatImageView buttonToBasket;

  public final CheckBox checkBoxSelectProduct;

  public final AppCompatImageView imageProduct;

  /**
   * Looked up as a FrameLayout; a view with this id of another class fails in bind with
   * ClassCastException.
   */
  public final FrameLayout layoutBasketContainer;

  /**
   * Same object as rootView, set without an id lookup.
   */
  public final ConstraintLayout layoutMain;

  public final AppCompatTextView textCountProduct;

  public final AppCompatTextView textDiscountPercent;

  public final AppCompatTextView textNotAvailableProduct;

  public final AppCompatTextView textOldPrice;

  public final AppCompatTextView textPackageCount;

  public final AppCompatTextView textPrice;

  public final AppCompatTextView textProductName;

  /**
   * Kept as a plain View, so any view class with this id is accepted.
   */
  public final View viewLine;

  private ItemFavoriteProductBinding(ConstraintLayout rootView, AppCompatButton buttonAddToBasket,
                                     AppCompatButton buttonRemoveFromBasket,
                                     AppCompatImageView buttonToBasket, CheckBox checkBoxSelectProduct,
                                     AppCompatImageView imageProduct,
                                     FrameLayout layoutBasketContainer, ConstraintLayout layoutMain,
                                     AppCompatTextView textCountProduct,
                                     AppCompatTextView textDiscountPercent,
                                     AppCompatTextView textNotAvailableProduct,
                                     AppCompatTextView textOldPrice,
                                     AppCompatTextView textPackageCount, AppCompatTextView textPrice,
                                     AppCompatTextView textProductName, View viewLine) {
    this.rootView = rootView;
    this.buttonAddToBasket = buttonAddToBasket;
    this.buttonRemoveFromBasket = buttonRemoveFromBasket;
    this.buttonToBasket = buttonToBasket;
    this.checkBoxSelectProduct = checkBoxSelectProduct;
    this.imageProduct = imageProduct;
    this.layoutBasketContainer = layoutBasketContainer;
    this.layoutMain = layoutMain;
    this.textCountProduct = textCountProduct;
    this.textDiscountPercent = textDiscountPercent;
    this.textNotAvailableProduct = textNotAvailableProduct;
    this.textOldPrice = textOldPrice;
    this.textPackageCount = textPackageCount;
    this.textPrice = textPrice;
    this.textProductName = textProductName;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ItemFavoriteProductBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ItemFavoriteProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
    // Attaching is left to the code below so that bind gets the item root and not the parent.
    View root = inflater.inflate(R.layout.item_favorite_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFavoriteProductBinding bind(View rootView) {
    int id;
    // Every required view has a matching null check that breaks out here, and id is updated before
    // each search so the error path knows which one failed.
    missingId: {
      id = R.id.buttonAddToBasket;
      // ViewBindings.findChildViewById skips the root view and searches its children, returning
      // null on no match.
      AppCompatButton buttonAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToBasket == null) {
        break missingId;
      }

      id = R.id.buttonRemoveFromBasket;
      AppCompatButton buttonRemoveFromBasket = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveFromBasket == null) {
        break missingId;
      }

      id = R.id.buttonToBasket;
      AppCompatImageView buttonToBasket = ViewBindings.findChildViewById(rootView, id);
      if (buttonToBasket == null) {
        break missingId;
      }

      id = R.id.checkBoxSelectProduct;
      // The check box comes before the image, so if both are missing only checkBoxSelectProduct is
      // reported.
      CheckBox checkBoxSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectProduct == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      AppCompatImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.layoutBasketContainer;
      FrameLayout layoutBasketContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasketContainer == null) {
        break missingId;
      }

      // The root is reused as layoutMain, so this step needs no null check and id still holds
      // layoutBasketContainer from the previous lookup.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      // From here on, the remaining text views are checked in order: count, discount percent, not
      // available, old price, package count, price and name.
      id = R.id.textCountProduct;
      AppCompatTextView textCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (textCountProduct == null) {
        break missingId;
      }

      id = R.id.textDiscountPercent;
      AppCompatTextView textDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountPercent == null) {
        break missingId;
      }

      id = R.id.textNotAvailableProduct;
      AppCompatTextView textNotAvailableProduct = ViewBindings.findChildViewById(rootView, id);
      if (textNotAvailableProduct == null) {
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

      id = R.id.viewLine;
      // Last lookup; reaching the return below means all fourteen searched views were found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor order; swapping two of the same type, such as two of the
      // text views, would compile but bind the wrong views.
      return new ItemFavoriteProductBinding((ConstraintLayout) rootView, buttonAddToBasket,
          buttonRemoveFromBasket, buttonToBasket, checkBoxSelectProduct, imageProduct,
          layoutBasketContainer, layoutMain, textCountProduct, textDiscountPercent,
          textNotAvailableProduct, textOldPrice, textPackageCount, textPrice, textProductName,
          viewLine);
    }
    // For example, if textOldPrice is the first view not found, id is R.id.textOldPrice and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
