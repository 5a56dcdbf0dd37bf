/*
 * Holds typed references to the thirteen child views of the included_view_product_title_old layout
 * and to its ConstraintLayout root, reached through bind or either inflate overload. bind searches
 * beneath the root for each id in a fixed order. If all are found, it hands them to the private
 * constructor. Otherwise it throws with the first missing id's resource name, so a returned
 * instance has every field set.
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

public final class IncludedViewProductTitleOldBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is cast to ConstraintLayout in bind only after every child lookup
   * has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camelCase forms of the ids, and several ids are snake_case: this field is
   * found under R.id.fl_online_offline_prices_info_close. Search the layout by the id used in
   * bind, not by the field name.
   */
  @NonNull
  public final FrameLayout flOnlineOfflinePricesInfoClose;

  @NonNull
  public final AppCompatImageView ivOnlineOfflinePricesInfoIcon;

  @NonNull
  public final CardView onlineOfflinePricesInfoContainer;

  @NonNull
  public final RecyclerView productIconsRecyclerView;

  @NonNull
  public final ViewPager2 productImageViewPager;

  @NonNull
  public final AppCompatTextView textPickUpContainer;

  @NonNull
  public final AppCompatTextView textTvPackageCount;

  @NonNull
  public final AppCompatTextView tvArticle;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final AppCompatTextView tvStocksTitle;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument it receives has
   * already been checked for null.
   */
  private IncludedViewProductTitleOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOnlineOfflinePricesInfoClose,
      @NonNull AppCompatImageView ivOnlineOfflinePricesInfoIcon,
      @NonNull CardView onlineOfflinePricesInfoContainer,
      @NonNull RecyclerView productIconsRecyclerView, @NonNull ViewPager2 productImageViewPager,
      @NonNull AppCompatTextView textPickUpContainer, @NonNull AppCompatTextView textTvPackageCount,
      @NonNull AppCompatTextView tvArticle, @NonNull AppCompatTextView tvOldPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvProductTitle,
      @NonNull AppCompatTextView tvStocksTitle, @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.flOnlineOfflinePricesInfoClose = flOnlineOfflinePricesInfoClose;
    this.ivOnlineOfflinePricesInfoIcon = ivOnlineOfflinePricesInfoIcon;
    this.onlineOfflinePricesInfoContainer = onlineOfflinePricesInfoContainer;
    this.productIconsRecyclerView = productIconsRecyclerView;
    this.productImageViewPager = productImageViewPager;
    this.textPickUpContainer = textPickUpContainer;
    this.textTvPackageCount = textTvPackageCount;
    this.tvArticle = tvArticle;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvStocksTitle = tvStocksTitle;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedViewProductTitleOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated detached and is added to parent only when attachToParent is true,
   * which then requires a non-null parent. The parent still supplies the LayoutParams type for the
   * root.
   */
  @NonNull
  public static IncludedViewProductTitleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.included_view_product_title_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its id, so a null result breaks out with id naming that view. For
   * example, if tv_price is absent, the nine lookups before it succeed, id becomes R.id.tv_price,
   * and the exception message ends with its resource name. Later lookups are not attempted.
   */
  @NonNull
  public static IncludedViewProductTitleOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_online_offline_prices_info_close;
      FrameLayout flOnlineOfflinePricesInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (flOnlineOfflinePricesInfoClose == null) {
        break missingId;
      }

      id = R.id.iv_online_offline_prices_info_icon;
      AppCompatImageView ivOnlineOfflinePricesInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineOfflinePricesInfoIcon == null) {
        break missingId;
      }

      id = R.id.online_offline_prices_info_container;
      CardView onlineOfflinePricesInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlineOfflinePricesInfoContainer == null) {
        break missingId;
      }

      id = R.id.productIconsRecyclerView;
      RecyclerView productIconsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productIconsRecyclerView == null) {
        break missingId;
      }

      id = R.id.product_image_view_pager;
      ViewPager2 productImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productImageViewPager == null) {
        break missingId;
      }

      id = R.id.textPickUpContainer;
      AppCompatTextView textPickUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (textPickUpContainer == null) {
        break missingId;
      }

      id = R.id.textTvPackageCount;
      AppCompatTextView textTvPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (textTvPackageCount == null) {
        break missingId;
      }

      id = R.id.tv_article;
      AppCompatTextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_stocks_title;
      AppCompatTextView tvStocksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStocksTitle == null) {
        break missingId;
      }

      id = R.id.worm_dots_indicator;
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // Runs only after all thirteen views were found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new IncludedViewProductTitleOldBinding((ConstraintLayout) rootView,
          flOnlineOfflinePricesInfoClose, ivOnlineOfflinePricesInfoIcon,
          onlineOfflinePricesInfoContainer, productIconsRecyclerView, productImageViewPager,
          textPickUpContainer, textTvPackageCount, tvArticle, tvOldPrice, tvPrice, tvProductTitle,
          tvStocksTitle, wormDotsIndicator);
    }
    // Converts the recorded id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
