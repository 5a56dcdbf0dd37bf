/*
 * Binds the holder_mini_product_card_item layout, whose FrameLayout root holds seventeen required
 * views: buttons, image views, text views, two layouts and two plain View lines. inflate builds
 * the tree and always passes the root to bind, which looks up each child by id in field order and
 * stops at the first id absent from the tree. A holder is created only when all seventeen are
 * found, so every field is non-null and fixed for its lifetime; otherwise bind throws with the
 * missing id's resource name. Callers work on the public fields directly instead of searching the
 * tree themselves.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class HolderMiniProductCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView buttonAddProduct;

  @NonNull
  public final AppCompatButton buttonAddToBasket;

  @NonNull
  public final AppCompatButton buttonRemoveFromBasket;

  @NonNull
  public final AppCompatImageView buttonToFavorite;

  @NonNull
  public final AppCompatImageView imageProduct;

  /**
   * A FrameLayout found by id inside the root, distinct from the root FrameLayout returned by
   * getRoot.
   */
  @NonNull
  public final FrameLayout layoutAddToBasket;

  @NonNull
  public final ConstraintLayout layoutCardProduct;

  @NonNull
  public final AppCompatTextView textDiscountPercent;

  @NonNull
  public final AppCompatTextView textDiscountType;

  @NonNull
  public final AppCompatTextView textOldPriceProduct;

  @NonNull
  public final AppCompatTextView textPackageCount;

  @NonNull
  public final AppCompatTextView textPickUp;

  @NonNull
  public final AppCompatTextView textProductCount;

  @NonNull
  public final AppCompatTextView textProductPrice;

  @NonNull
  public final AppCompatTextView textProductTitle;

  /**
   * Typed as plain View, so any view class at this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Also a plain View, which sets no requirement on the class declared at this id.
   */
  @NonNull
  public final View viewLineOldPrices;

  /**
   * Private, so a holder can only come from bind, after all seventeen lookups succeed.
   */
  private HolderMiniProductCardItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView buttonAddProduct, @NonNull AppCompatButton buttonAddToBasket,
      @NonNull AppCompatButton buttonRemoveFromBasket, @NonNull AppCompatImageView buttonToFavorite,
      @NonNull AppCompatImageView imageProduct, @NonNull FrameLayout layoutAddToBasket,
      @NonNull ConstraintLayout layoutCardProduct,
      @NonNull AppCompatTextView textDiscountPercent,
      @NonNull AppCompatTextView textDiscountType,
      @NonNull AppCompatTextView textOldPriceProduct,
      @NonNull AppCompatTextView textPackageCount, @NonNull AppCompatTextView textPickUp,
      @NonNull AppCompatTextView textProductCount,
      @NonNull AppCompatTextView textProductPrice,
      @NonNull AppCompatTextView textProductTitle, @NonNull View viewBottomLine,
      @NonNull View viewLineOldPrices) {
    this.rootView = rootView;
    this.buttonAddProduct = buttonAddProduct;
    this.buttonAddToBasket = buttonAddToBasket;
    this.buttonRemoveFromBasket = buttonRemoveFromBasket;
    this.buttonToFavorite = buttonToFavorite;
    this.imageProduct = imageProduct;
    this.layoutAddToBasket = layoutAddToBasket;
    this.layoutCardProduct = layoutCardProduct;
    this.textDiscountPercent = textDiscountPercent;
    this.textDiscountType = textDiscountType;
    this.textOldPriceProduct = textOldPriceProduct;
    this.textPackageCount = textPackageCount;
    this.textPickUp = textPickUp;
    this.textProductCount = textProductCount;
    this.textProductPrice = textProductPrice;
    this.textProductTitle = textProductTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewLineOldPrices = viewLineOldPrices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMiniProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and false: the root has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMiniProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; attachToParent is applied only by the addView call
    // below.
    View root = inflater.inflate(R.layout.holder_mini_product_card_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree passes through bind, so a layout that lacks one of the ids fails here
    // instead of yielding null fields.
    return bind(root);
  }

  @NonNull
  public static HolderMiniProductCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order; a missing view ends the block at once, so later ids are
      // not looked up and are not reported.
      id = R.id.buttonAddProduct;
      AppCompatImageView buttonAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddProduct == null) {
        break missingId;
      }

      id = R.id.buttonAddToBasket;
      // The class declared at each id must match the declared type; a view of another class at
      // this id fails the assignment with ClassCastException, not with the missing-view error.
      AppCompatButton buttonAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToBasket == null) {
        break missingId;
      }

      id = R.id.buttonRemoveFromBasket;
      AppCompatButton buttonRemoveFromBasket = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveFromBasket == null) {
        break missingId;
      }

      id = R.id.buttonToFavorite;
      AppCompatImageView buttonToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonToFavorite == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      AppCompatImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.layoutAddToBasket;
      // Lookups search below the root, so this id must belong to a nested FrameLayout, not to the
      // root.
      FrameLayout layoutAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddToBasket == null) {
        break missingId;
      }

      id = R.id.layoutCardProduct;
      ConstraintLayout layoutCardProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardProduct == null) {
        break missingId;
      }

      id = R.id.textDiscountPercent;
      AppCompatTextView textDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountPercent == null) {
        break missingId;
      }

      id = R.id.textDiscountType;
      AppCompatTextView textDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountType == null) {
        break missingId;
      }

      id = R.id.textOldPriceProduct;
      AppCompatTextView textOldPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (textOldPriceProduct == null) {
        break missingId;
      }

      id = R.id.textPackageCount;
      AppCompatTextView textPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (textPackageCount == null) {
        break missingId;
      }

      id = R.id.textPickUp;
      AppCompatTextView textPickUp = ViewBindings.findChildViewById(rootView, id);
      if (textPickUp == null) {
        break missingId;
      }

      id = R.id.textProductCount;
      AppCompatTextView textProductCount = ViewBindings.findChildViewById(rootView, id);
      if (textProductCount == null) {
        break missingId;
      }

      id = R.id.textProductPrice;
      AppCompatTextView textProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductPrice == null) {
        break missingId;
      }

      id = R.id.textProductTitle;
      AppCompatTextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      // The plain View type lets any widget at this id pass, unlike the typed lookups above.
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewLineOldPrices;
      View viewLineOldPrices = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOldPrices == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded; a root that is not a FrameLayout
      // still throws ClassCastException at this cast.
      return new HolderMiniProductCardItemBinding((FrameLayout) rootView, buttonAddProduct,
          buttonAddToBasket, buttonRemoveFromBasket, buttonToFavorite, imageProduct,
          layoutAddToBasket, layoutCardProduct, textDiscountPercent, textDiscountType,
          textOldPriceProduct, textPackageCount, textPickUp, textProductCount, textProductPrice,
          textProductTitle, viewBottomLine, viewLineOldPrices);
    }
    // id holds the lookup that failed: e.g. if the first six views are found but layoutCardProduct
    // is not, id is R.id.layoutCardProduct and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
