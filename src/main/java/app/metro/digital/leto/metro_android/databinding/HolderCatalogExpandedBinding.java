/*
 * Holds typed references to the sixteen required children of a layout whose root is a CardView, so
 * callers reach each view through a field instead of repeated id lookups. Either inflate overload
 * loads R.layout.holder_catalog_expanded and hands the new root to bind, which can also be called
 * on a view inflated elsewhere. bind resolves every child before it constructs anything, so a
 * returned instance never has a null field. If a child is absent, binding ends with an exception
 * that names its resource. After construction the object holds only these references and does no
 * further work.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.flow.catalog.catalogexpanded.view.CatalogExpandedPriceView;

public final class HolderCatalogExpandedBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView; getRoot hands it out, so callers get card-specific methods
   * without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonAddToBasket;

  @NonNull
  public final AppCompatImageView buttonBasket;

  @NonNull
  public final AppCompatButton buttonRemoveFromBasket;

  @NonNull
  public final AppCompatImageView buttonToFavorite;

  @NonNull
  public final AppCompatImageView imageErrorProduct;

  @NonNull
  public final FrameLayout layoutBasket;

  @NonNull
  public final ConstraintLayout layoutChangeCountProduct;

  @NonNull
  public final LinearLayout layoutIcons;

  @NonNull
  public final ConstraintLayout layoutImages;

  @NonNull
  public final AppCompatTextView textDiscountPercent;

  @NonNull
  public final AppCompatTextView textPackageCount;

  @NonNull
  public final AppCompatTextView textPickUp;

  @NonNull
  public final AppCompatTextView textProductCount;

  @NonNull
  public final AppCompatTextView textProductTitle;

  @NonNull
  public final ViewPager2 viewPagerImages;

  @NonNull
  public final CatalogExpandedPriceView viewProductPrice;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor just stores references and checks nothing itself.
   */
  private HolderCatalogExpandedBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonAddToBasket, @NonNull AppCompatImageView buttonBasket,
      @NonNull AppCompatButton buttonRemoveFromBasket, @NonNull AppCompatImageView buttonToFavorite,
      @NonNull AppCompatImageView imageErrorProduct, @NonNull FrameLayout layoutBasket,
      @NonNull ConstraintLayout layoutChangeCountProduct, @NonNull LinearLayout layoutIcons,
      @NonNull ConstraintLayout layoutImages, @NonNull AppCompatTextView textDiscountPercent,
      @NonNull AppCompatTextView textPackageCount, @NonNull AppCompatTextView textPickUp,
      @NonNull AppCompatTextView textProductCount, @NonNull AppCompatTextView textProductTitle,
      @NonNull ViewPager2 viewPagerImages, @NonNull CatalogExpandedPriceView viewProductPrice) {
    this.rootView = rootView;
    this.buttonAddToBasket = buttonAddToBasket;
    this.buttonBasket = buttonBasket;
    this.buttonRemoveFromBasket = buttonRemoveFromBasket;
    this.buttonToFavorite = buttonToFavorite;
    this.imageErrorProduct = imageErrorProduct;
    this.layoutBasket = layoutBasket;
    this.layoutChangeCountProduct = layoutChangeCountProduct;
    this.layoutIcons = layoutIcons;
    this.layoutImages = layoutImages;
    this.textDiscountPercent = textDiscountPercent;
    this.textPackageCount = textPackageCount;
    this.textPickUp = textPickUp;
    this.textProductCount = textProductCount;
    this.textProductTitle = textProductTitle;
    this.viewPagerImages = viewPagerImages;
    this.viewProductPrice = viewProductPrice;
  }

  /**
   * Narrows the View return type of ViewBinding to CardView and returns the same root object on
   * every call.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout attributes take effect only once it is added to a parent.
   */
  @NonNull
  public static HolderCatalogExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCatalogExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself rather than the
    // parent; the parent only supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.holder_catalog_expanded, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids, but the root itself must be a CardView or
   * the cast in the return throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static HolderCatalogExpandedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and break leaves the
    // block, id still holds the id that failed; the success path returns from inside the block and
    // never reaches the code after it.
    missingId: {
      id = R.id.buttonAddToBasket;
      AppCompatButton buttonAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToBasket == null) {
        break missingId;
      }

      id = R.id.buttonBasket;
      AppCompatImageView buttonBasket = ViewBindings.findChildViewById(rootView, id);
      if (buttonBasket == null) {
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

      id = R.id.imageErrorProduct;
      AppCompatImageView imageErrorProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorProduct == null) {
        break missingId;
      }

      id = R.id.layoutBasket;
      FrameLayout layoutBasket = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasket == null) {
        break missingId;
      }

      id = R.id.layoutChangeCountProduct;
      ConstraintLayout layoutChangeCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeCountProduct == null) {
        break missingId;
      }

      id = R.id.layoutIcons;
      LinearLayout layoutIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcons == null) {
        break missingId;
      }

      id = R.id.layoutImages;
      ConstraintLayout layoutImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutImages == null) {
        break missingId;
      }

      id = R.id.textDiscountPercent;
      AppCompatTextView textDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountPercent == null) {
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

      id = R.id.textProductTitle;
      AppCompatTextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerImages;
      ViewPager2 viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      id = R.id.viewProductPrice;
      CatalogExpandedPriceView viewProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewProductPrice == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views, in the same order as the constructor
      // parameters.
      return new HolderCatalogExpandedBinding((CardView) rootView, buttonAddToBasket, buttonBasket,
          buttonRemoveFromBasket, buttonToFavorite, imageErrorProduct, layoutBasket,
          layoutChangeCountProduct, layoutIcons, layoutImages, textDiscountPercent,
          textPackageCount, textPickUp, textProductCount, textProductTitle, viewPagerImages,
          viewProductPrice);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry; for
    // example, if textPickUp and viewProductPrice are both absent, only textPickUp is named,
    // because the search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so nothing forces callers to catch it; it propagates out
    // of bind and out of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
