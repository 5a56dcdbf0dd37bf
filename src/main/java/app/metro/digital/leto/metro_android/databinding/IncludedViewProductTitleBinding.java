/*
 * Holds typed references to the twenty-one child views of the included_view_product_title layout
 * and to its ConstraintLayout root, so callers reach these views without their own findViewById
 * calls. Both inflate overloads end in bind. bind looks up each required id beneath the root in a
 * fixed order. It then either builds the binding with every reference or throws, naming the first
 * id it did not find. The constructor is private and bind calls it only after every lookup
 * returned a view, so a held instance never has a null field.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.metro.digital.leto.metro_android.R;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class IncludedViewProductTitleBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout only after all child lookups succeed, so a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPricesOnlineInfo;

  @NonNull
  public final ConstraintLayout containerCashback;

  @NonNull
  public final ConstraintLayout containerDiscount;

  @NonNull
  public final FrameLayout containerPricesInfoOnlineClose;

  @NonNull
  public final AppCompatImageView imageCashback;

  @NonNull
  public final AppCompatImageView imageDiscount;

  @NonNull
  public final AppCompatImageView imageInfoPrice;

  @NonNull
  public final RecyclerView recyclerViewBadges;

  @NonNull
  public final RecyclerView recyclerViewProductIcons;

  @NonNull
  public final AppCompatTextView textArticle;

  @NonNull
  public final AppCompatTextView textCashback;

  @NonNull
  public final AppCompatTextView textDiscount;

  @NonNull
  public final AppCompatTextView textDiscountPercent;

  @NonNull
  public final AppCompatTextView textOldPrice;

  @NonNull
  public final AppCompatTextView textPackageCount;

  @NonNull
  public final AppCompatTextView textPickUpContainer;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textProductTitle;

  @NonNull
  public final AppCompatTextView textStocksTitle;

  @NonNull
  public final ViewPager2 viewPagerProductImage;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * Only bind calls this, and it stores the arguments in the order bind passes them, so adding a
   * view means adding a field, a parameter, an assignment and a lookup in bind together.
   */
  private IncludedViewProductTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPricesOnlineInfo, @NonNull ConstraintLayout containerCashback,
      @NonNull ConstraintLayout containerDiscount,
      @NonNull FrameLayout containerPricesInfoOnlineClose, @NonNull AppCompatImageView imageCashback,
      @NonNull AppCompatImageView imageDiscount, @NonNull AppCompatImageView imageInfoPrice,
      @NonNull RecyclerView recyclerViewBadges, @NonNull RecyclerView recyclerViewProductIcons,
      @NonNull AppCompatTextView textArticle, @NonNull AppCompatTextView textCashback,
      @NonNull AppCompatTextView textDiscount, @NonNull AppCompatTextView textDiscountPercent,
      @NonNull AppCompatTextView textOldPrice, @NonNull AppCompatTextView textPackageCount,
      @NonNull AppCompatTextView textPickUpContainer, @NonNull AppCompatTextView textPrice,
      @NonNull AppCompatTextView textProductTitle, @NonNull AppCompatTextView textStocksTitle,
      @NonNull ViewPager2 viewPagerProductImage, @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.cardPricesOnlineInfo = cardPricesOnlineInfo;
    this.containerCashback = containerCashback;
    this.containerDiscount = containerDiscount;
    this.containerPricesInfoOnlineClose = containerPricesInfoOnlineClose;
    this.imageCashback = imageCashback;
    this.imageDiscount = imageDiscount;
    this.imageInfoPrice = imageInfoPrice;
    this.recyclerViewBadges = recyclerViewBadges;
    this.recyclerViewProductIcons = recyclerViewProductIcons;
    this.textArticle = textArticle;
    this.textCashback = textCashback;
    this.textDiscount = textDiscount;
    this.textDiscountPercent = textDiscountPercent;
    this.textOldPrice = textOldPrice;
    this.textPackageCount = textPackageCount;
    this.textPickUpContainer = textPickUpContainer;
    this.textPrice = textPrice;
    this.textProductTitle = textProductTitle;
    this.textStocksTitle = textStocksTitle;
    this.viewPagerProductImage = viewPagerProductImage;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  /**
   * Satisfies ViewBinding and returns the same view object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root have no parent type to
   * become LayoutParams from and are ignored.
   */
  @NonNull
  public static IncludedViewProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater so that it returns the inflated root rather than the
   * parent, then adds the root by hand. Passing parent still lets the root's layout_ attributes
   * become LayoutParams of the parent's type. Because the attach branch calls parent.addView, a
   * true attachToParent requires a non-null parent.
   */
  @NonNull
  public static IncludedViewProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.included_view_product_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id it is about to search for before searching, so when a lookup returns
   * null the break leaves id holding that view's id. For example, if only textDiscount is absent,
   * the first eleven checks pass and id becomes R.id.textDiscount. The break then skips the
   * constructor, and the message ends with that id's resource name. Only the first missing id in
   * this order is ever reported.
   */
  @NonNull
  public static IncludedViewProductTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block has exactly two exits: the return at its end, or a break that jumps
    // straight to the error path below it.
    missingId: {
      id = R.id.cardPricesOnlineInfo;
      CardView cardPricesOnlineInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardPricesOnlineInfo == null) {
        break missingId;
      }

      id = R.id.containerCashback;
      ConstraintLayout containerCashback = ViewBindings.findChildViewById(rootView, id);
      if (containerCashback == null) {
        break missingId;
      }

      id = R.id.containerDiscount;
      ConstraintLayout containerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (containerDiscount == null) {
        break missingId;
      }

      id = R.id.containerPricesInfoOnlineClose;
      FrameLayout containerPricesInfoOnlineClose = ViewBindings.findChildViewById(rootView, id);
      if (containerPricesInfoOnlineClose == null) {
        break missingId;
      }

      id = R.id.imageCashback;
      AppCompatImageView imageCashback = ViewBindings.findChildViewById(rootView, id);
      if (imageCashback == null) {
        break missingId;
      }

      id = R.id.imageDiscount;
      AppCompatImageView imageDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imageDiscount == null) {
        break missingId;
      }

      id = R.id.imageInfoPrice;
      AppCompatImageView imageInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoPrice == null) {
        break missingId;
      }

      id = R.id.recyclerViewBadges;
      RecyclerView recyclerViewBadges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBadges == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductIcons;
      RecyclerView recyclerViewProductIcons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductIcons == null) {
        break missingId;
      }

      id = R.id.textArticle;
      AppCompatTextView textArticle = ViewBindings.findChildViewById(rootView, id);
      if (textArticle == null) {
        break missingId;
      }

      id = R.id.textCashback;
      AppCompatTextView textCashback = ViewBindings.findChildViewById(rootView, id);
      if (textCashback == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      AppCompatTextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.textDiscountPercent;
      AppCompatTextView textDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountPercent == null) {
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

      id = R.id.textPickUpContainer;
      AppCompatTextView textPickUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (textPickUpContainer == null) {
        break missingId;
      }

      id = R.id.textPrice;
      AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textProductTitle;
      AppCompatTextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.textStocksTitle;
      AppCompatTextView textStocksTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStocksTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerProductImage;
      ViewPager2 viewPagerProductImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProductImage == null) {
        break missingId;
      }

      id = R.id.wormDotsIndicator;
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The cast of rootView is the last
      // check made.
      return new IncludedViewProductTitleBinding((ConstraintLayout) rootView, cardPricesOnlineInfo,
          containerCashback, containerDiscount, containerPricesInfoOnlineClose, imageCashback,
          imageDiscount, imageInfoPrice, recyclerViewBadges, recyclerViewProductIcons, textArticle,
          textCashback, textDiscount, textDiscountPercent, textOldPrice, textPackageCount,
          textPickUpContainer, textPrice, textProductTitle, textStocksTitle, viewPagerProductImage,
          wormDotsIndicator);
    }
    // getResourceName turns the saved integer id into its full package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown, for instance, when bind is given a view inflated from a different layout that lacks
    // one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
