/*
 * Holds typed references to the id-tagged views of the product details screen layout, so callers
 * reach them without repeated lookups. Instances come only from the static factories. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks up each
 * required child in a fixed order and either passes them all to the private constructor or throws
 * on the first id it cannot find. Two included sub-layouts are wrapped in their own binding types
 * rather than kept as raw views, and every field is final, so an instance is a fixed snapshot of
 * one inflated tree.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.MastercardCashbackView;
import app.metro.digital.leto.metro_android.kt.presentation.views.RatingProduct;
import app.metro.digital.leto.metro_android.kt.presentation.views.StockCounterView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the public fields are
 * set only by the constructor and can never be reassigned.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, exposed through getRoot; bind casts the given root to
   * ConstraintLayout, so a layout whose top element is another type fails with ClassCastException
   * during bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowClosePrice;

  @NonNull
  public final AppCompatImageView arrowOpenPrice;

  @NonNull
  public final AppCompatButton buttonAddToBasket;

  @NonNull
  public final AppCompatTextView buttonMinus;

  @NonNull
  public final AppCompatTextView buttonPlus;

  @NonNull
  public final CardView cardPricesInfo;

  @NonNull
  public final CardView cardPricesInfoClosedContainer;

  @NonNull
  public final ConstraintLayout constraintContainerPrices;

  @NonNull
  public final LinearLayoutCompat containerBasketControls;

  /**
   * Holds a binding over the included sub-layout rather than the view itself, so its inner views
   * are reached through this object's own fields.
   */
  @NonNull
  public final LayoutProductDetailsInfoBinding containerInfoProduct;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by a cast instead
   * of a child lookup; changing this view changes the root.
   */
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final LinearLayoutCompat containerPreviouslyViewed;

  @NonNull
  public final LinearLayoutCompat containerPrices;

  @NonNull
  public final FrameLayout containerPricesInfoClose;

  @NonNull
  public final FrameLayout containerPricesInfoCloseContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imageAddToFavorites;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imagePricesInfoIcon;

  @NonNull
  public final AppCompatImageView imagePricesInfoIconClosedContainer;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final LinearLayoutCompat layoutGalveNorProducts;

  @NonNull
  public final ProgressBar prodProgressBar;

  /**
   * Like containerInfoProduct, a nested binding built from the view found under the productDetails
   * id.
   */
  @NonNull
  public final IncludedViewProductTitleBinding productDetails;

  @NonNull
  public final RatingProduct ratingProduct;

  @NonNull
  public final RecyclerView recyclerViewAttributesTags;

  @NonNull
  public final RecyclerView recyclerViewCategoryTags;

  @NonNull
  public final RecyclerView recyclerViewGalveNorProducts;

  @NonNull
  public final RecyclerView recyclerViewPreviouslyViewed;

  @NonNull
  public final NestedScrollView scrollProductDetails;

  @NonNull
  public final StockCounterView stockCounter;

  @NonNull
  public final AppCompatTextView textAlsoLikeProducts;

  @NonNull
  public final AppCompatTextView textBasketCount;

  @NonNull
  public final AppCompatTextView textMallPricesTitle;

  @NonNull
  public final AppCompatTextView textPricesDuration;

  @NonNull
  public final AppCompatTextView textProductDisclaimer;

  @NonNull
  public final AppCompatTextView textTimeDataUpdated;

  @NonNull
  public final LinearLayoutCompat timeDataUpdatedContainer;

  @NonNull
  public final View viewBarrier;

  @NonNull
  public final MastercardCashbackView viewMastercardCashback;

  /**
   * Private, so bind is the only way to create an instance, and each view it passes has already
   * been checked for null. Parameters follow field order; several share a type, so swapping two
   * arguments of the same type would still compile and silently point fields at the wrong views.
   */
  private FragmentProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowClosePrice, @NonNull AppCompatImageView arrowOpenPrice,
      @NonNull AppCompatButton buttonAddToBasket, @NonNull AppCompatTextView buttonMinus,
      @NonNull AppCompatTextView buttonPlus, @NonNull CardView cardPricesInfo,
      @NonNull CardView cardPricesInfoClosedContainer,
      @NonNull ConstraintLayout constraintContainerPrices,
      @NonNull LinearLayoutCompat containerBasketControls,
      @NonNull LayoutProductDetailsInfoBinding containerInfoProduct,
      @NonNull ConstraintLayout containerMain,
      @NonNull LinearLayoutCompat containerPreviouslyViewed,
      @NonNull LinearLayoutCompat containerPrices,
      @NonNull FrameLayout containerPricesInfoClose,
      @NonNull FrameLayout containerPricesInfoCloseContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView imageAddToFavorites, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imagePricesInfoIcon,
      @NonNull AppCompatImageView imagePricesInfoIconClosedContainer,
      @NonNull AppCompatImageView imageShare,
      @NonNull LinearLayoutCompat layoutGalveNorProducts, @NonNull ProgressBar prodProgressBar,
      @NonNull IncludedViewProductTitleBinding productDetails,
      @NonNull RatingProduct ratingProduct,
      @NonNull RecyclerView recyclerViewAttributesTags,
      @NonNull RecyclerView recyclerViewCategoryTags,
      @NonNull RecyclerView recyclerViewGalveNorProducts,
      @NonNull RecyclerView recyclerViewPreviouslyViewed,
      @NonNull NestedScrollView scrollProductDetails,
      @NonNull StockCounterView stockCounter, @NonNull AppCompatTextView textAlsoLikeProducts,
      @NonNull AppCompatTextView textBasketCount, @NonNull AppCompatTextView textMallPricesTitle,
      @NonNull AppCompatTextView textPricesDuration,
      @NonNull AppCompatTextView textProductDisclaimer,
      @NonNull AppCompatTextView textTimeDataUpdated,
      @NonNull LinearLayoutCompat timeDataUpdatedContainer, @NonNull View viewBarrier,
      @NonNull MastercardCashbackView viewMastercardCashback) {
    this.rootView = rootView;
    this.arrowClosePrice = arrowClosePrice;
    this.arrowOpenPrice = arrowOpenPrice;
    this.buttonAddToBasket = buttonAddToBasket;
    this.buttonMinus = buttonMinus;
    this.buttonPlus = buttonPlus;
    this.cardPricesInfo = cardPricesInfo;
    this.cardPricesInfoClosedContainer = cardPricesInfoClosedContainer;
    this.constraintContainerPrices = constraintContainerPrices;
    this.containerBasketControls = containerBasketControls;
    this.containerInfoProduct = containerInfoProduct;
    this.containerMain = containerMain;
    this.containerPreviouslyViewed = containerPreviouslyViewed;
    this.containerPrices = containerPrices;
    this.containerPricesInfoClose = containerPricesInfoClose;
    this.containerPricesInfoCloseContainer = containerPricesInfoCloseContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageAddToFavorites = imageAddToFavorites;
    this.imageBack = imageBack;
    this.imagePricesInfoIcon = imagePricesInfoIcon;
    this.imagePricesInfoIconClosedContainer = imagePricesInfoIconClosedContainer;
    this.imageShare = imageShare;
    this.layoutGalveNorProducts = layoutGalveNorProducts;
    this.prodProgressBar = prodProgressBar;
    this.productDetails = productDetails;
    this.ratingProduct = ratingProduct;
    this.recyclerViewAttributesTags = recyclerViewAttributesTags;
    this.recyclerViewCategoryTags = recyclerViewCategoryTags;
    this.recyclerViewGalveNorProducts = recyclerViewGalveNorProducts;
    this.recyclerViewPreviouslyViewed = recyclerViewPreviouslyViewed;
    this.scrollProductDetails = scrollProductDetails;
    this.stockCounter = stockCounter;
    this.textAlsoLikeProducts = textAlsoLikeProducts;
    this.textBasketCount = textBasketCount;
    this.textMallPricesTitle = textMallPricesTitle;
    this.textPricesDuration = textPricesDuration;
    this.textProductDisclaimer = textProductDisclaimer;
    this.textTimeDataUpdated = textTimeDataUpdated;
    this.timeDataUpdatedContainer = timeDataUpdatedContainer;
    this.viewBarrier = viewBarrier;
    this.viewMastercardCashback = viewMastercardCashback;
  }

  /**
   * Returns the same object on every call; for this layout it is also the object held in
   * containerMain.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater gives the root no layout params from a parent and nothing is
   * attached; the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit the parent's type, while false
    // stops it from attaching, leaving attachment to this method's own flag below.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below the root, so attaching the root first does not widen the search to
    // the parent's other children.
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's top view, a ConstraintLayout with every listed id
   * somewhere beneath it. Each step assigns id before its lookup, so when a lookup returns null
   * the break carries that id out of the block to the error path. If every lookup succeeds, the
   * return inside the block is reached and the error path is skipped.
   */
  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this fixed order and only the first missing id is reported: if both
      // buttonMinus and imageShare were absent, the message would name buttonMinus and nothing
      // after it would be looked up.
      id = R.id.arrowClosePrice;
      // findChildViewById searches the root's descendants but never the root itself, and it
      // returns null when rootView is not a ViewGroup; in that case this first lookup already
      // fails and arrowClosePrice is the id reported.
      AppCompatImageView arrowClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (arrowClosePrice == null) {
        break missingId;
      }

      id = R.id.arrowOpenPrice;
      AppCompatImageView arrowOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (arrowOpenPrice == null) {
        break missingId;
      }

      id = R.id.buttonAddToBasket;
      // The generic result is cast to the declared type on assignment, so a view that has the
      // right id but a different class throws ClassCastException here instead of taking the
      // missing-id path.
      AppCompatButton buttonAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToBasket == null) {
        break missingId;
      }

      id = R.id.buttonMinus;
      AppCompatTextView buttonMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinus == null) {
        break missingId;
      }

      id = R.id.buttonPlus;
      AppCompatTextView buttonPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus == null) {
        break missingId;
      }

      id = R.id.cardPricesInfo;
      CardView cardPricesInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardPricesInfo == null) {
        break missingId;
      }

      id = R.id.cardPricesInfoClosedContainer;
      CardView cardPricesInfoClosedContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardPricesInfoClosedContainer == null) {
        break missingId;
      }

      id = R.id.constraintContainerPrices;
      ConstraintLayout constraintContainerPrices = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainerPrices == null) {
        break missingId;
      }

      id = R.id.containerBasketControls;
      LinearLayoutCompat containerBasketControls = ViewBindings.findChildViewById(rootView, id);
      if (containerBasketControls == null) {
        break missingId;
      }

      id = R.id.containerInfoProduct;
      // Looked up as a plain View because it is the top element of an included layout; it is then
      // wrapped in that layout's binding below.
      View containerInfoProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoProduct == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind runs even when a later id turns
      // out to be missing, and its result is then dropped along with the thrown exception.
      LayoutProductDetailsInfoBinding binding_containerInfoProduct = LayoutProductDetailsInfoBinding.bind(containerInfoProduct);

      // containerMain is the root itself, which findChildViewById never matches, so the root is
      // cast directly instead. The cast comes after ten lookups, so a root that is not a
      // ConstraintLayout but has those ten children fails here with ClassCastException, not with
      // the missing-view message.
      ConstraintLayout containerMain = (ConstraintLayout) rootView;

      id = R.id.containerPreviouslyViewed;
      LinearLayoutCompat containerPreviouslyViewed = ViewBindings.findChildViewById(rootView, id);
      if (containerPreviouslyViewed == null) {
        break missingId;
      }

      id = R.id.containerPrices;
      LinearLayoutCompat containerPrices = ViewBindings.findChildViewById(rootView, id);
      if (containerPrices == null) {
        break missingId;
      }

      id = R.id.containerPricesInfoClose;
      FrameLayout containerPricesInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (containerPricesInfoClose == null) {
        break missingId;
      }

      id = R.id.containerPricesInfoCloseContainer;
      FrameLayout containerPricesInfoCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerPricesInfoCloseContainer == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageAddToFavorites;
      AppCompatImageView imageAddToFavorites = ViewBindings.findChildViewById(rootView, id);
      if (imageAddToFavorites == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imagePricesInfoIcon;
      AppCompatImageView imagePricesInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePricesInfoIcon == null) {
        break missingId;
      }

      id = R.id.imagePricesInfoIconClosedContainer;
      AppCompatImageView imagePricesInfoIconClosedContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagePricesInfoIconClosedContainer == null) {
        break missingId;
      }

      id = R.id.imageShare;
      AppCompatImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.layoutGalveNorProducts;
      LinearLayoutCompat layoutGalveNorProducts = ViewBindings.findChildViewById(rootView, id);
      if (layoutGalveNorProducts == null) {
        break missingId;
      }

      id = R.id.prodProgressBar;
      ProgressBar prodProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (prodProgressBar == null) {
        break missingId;
      }

      id = R.id.productDetails;
      View productDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetails == null) {
        break missingId;
      }
      // Second nested binding, created the same way as the one for containerInfoProduct and with
      // the same effect of running before the later checks.
      IncludedViewProductTitleBinding binding_productDetails = IncludedViewProductTitleBinding.bind(productDetails);

      id = R.id.ratingProduct;
      RatingProduct ratingProduct = ViewBindings.findChildViewById(rootView, id);
      if (ratingProduct == null) {
        break missingId;
      }

      id = R.id.recyclerViewAttributesTags;
      RecyclerView recyclerViewAttributesTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttributesTags == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategoryTags;
      RecyclerView recyclerViewCategoryTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategoryTags == null) {
        break missingId;
      }

      id = R.id.recyclerViewGalveNorProducts;
      RecyclerView recyclerViewGalveNorProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGalveNorProducts == null) {
        break missingId;
      }

      id = R.id.recyclerViewPreviouslyViewed;
      RecyclerView recyclerViewPreviouslyViewed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPreviouslyViewed == null) {
        break missingId;
      }

      id = R.id.scrollProductDetails;
      NestedScrollView scrollProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollProductDetails == null) {
        break missingId;
      }

      id = R.id.stockCounter;
      StockCounterView stockCounter = ViewBindings.findChildViewById(rootView, id);
      if (stockCounter == null) {
        break missingId;
      }

      id = R.id.textAlsoLikeProducts;
      AppCompatTextView textAlsoLikeProducts = ViewBindings.findChildViewById(rootView, id);
      if (textAlsoLikeProducts == null) {
        break missingId;
      }

      id = R.id.textBasketCount;
      AppCompatTextView textBasketCount = ViewBindings.findChildViewById(rootView, id);
      if (textBasketCount == null) {
        break missingId;
      }

      id = R.id.textMallPricesTitle;
      AppCompatTextView textMallPricesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMallPricesTitle == null) {
        break missingId;
      }

      id = R.id.textPricesDuration;
      AppCompatTextView textPricesDuration = ViewBindings.findChildViewById(rootView, id);
      if (textPricesDuration == null) {
        break missingId;
      }

      id = R.id.textProductDisclaimer;
      AppCompatTextView textProductDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textProductDisclaimer == null) {
        break missingId;
      }

      id = R.id.textTimeDataUpdated;
      AppCompatTextView textTimeDataUpdated = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDataUpdated == null) {
        break missingId;
      }

      id = R.id.timeDataUpdatedContainer;
      LinearLayoutCompat timeDataUpdatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeDataUpdatedContainer == null) {
        break missingId;
      }

      id = R.id.viewBarrier;
      // Typed as plain View, so a view of any class carrying this id satisfies the lookup and no
      // cast can fail here.
      View viewBarrier = ViewBindings.findChildViewById(rootView, id);
      if (viewBarrier == null) {
        break missingId;
      }

      id = R.id.viewMastercardCashback;
      MastercardCashbackView viewMastercardCashback = ViewBindings.findChildViewById(rootView, id);
      if (viewMastercardCashback == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The argument order must match the
      // constructor's parameter list exactly. The root is cast again for the rootView parameter,
      // so rootView and containerMain end up as the same object.
      return new FragmentProductDetailsBinding((ConstraintLayout) rootView, arrowClosePrice,
          arrowOpenPrice, buttonAddToBasket, buttonMinus, buttonPlus, cardPricesInfo,
          cardPricesInfoClosedContainer, constraintContainerPrices, containerBasketControls,
          binding_containerInfoProduct, containerMain, containerPreviouslyViewed, containerPrices,
          containerPricesInfoClose, containerPricesInfoCloseContainer, guidelineEnd, guidelineStart,
          guidelineTop, imageAddToFavorites, imageBack, imagePricesInfoIcon,
          imagePricesInfoIconClosedContainer, imageShare, layoutGalveNorProducts, prodProgressBar,
          binding_productDetails, ratingProduct, recyclerViewAttributesTags,
          recyclerViewCategoryTags, recyclerViewGalveNorProducts, recyclerViewPreviouslyViewed,
          scrollProductDetails, stockCounter, textAlsoLikeProducts, textBasketCount,
          textMallPricesTitle, textPricesDuration, textProductDisclaimer, textTimeDataUpdated,
          timeDataUpdatedContainer, viewBarrier, viewMastercardCashback);
    }
    // Turns the numeric id into its resource name for the message, in package:type/entry form
    // ending in something like id/buttonMinus, so the error names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although nothing was dereferenced, so a caller that wants to
    // handle a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
