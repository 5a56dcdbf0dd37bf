/*
 * Holds typed references to the twenty-three required child views of the list_item_product layout,
 * whose root is a ConstraintLayout. inflate creates the view tree and hands its root to bind. bind
 * looks up every id under that root in a fixed order and passes them to the private constructor
 * only if all are found; otherwise it throws a NullPointerException naming the first missing id.
 * The fields are final and set only there, so code holding an instance can use any of them without
 * null checks.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.OldPriceTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Resource ids in snake_case map to camelCase fields; for example R.id.badge_container becomes
 * badgeContainer and R.id.tv_amount becomes tvAmount.
 */
public final class ListItemProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts its argument to ConstraintLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, like bgBasketControls, so any View subclass with this id passes bind, and
   * callers get only the View API from the field.
   */
  @NonNull
  public final View background;

  @NonNull
  public final CardView badgeContainer;

  @NonNull
  public final View bgBasketControls;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final Button btnToBasket;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicatorImages;

  @NonNull
  public final FrameLayout dotsLayout;

  /**
   * Visibility set on either basket group is applied to every view that group references, so
   * showing or hiding that set of views takes one call on the group.
   */
  @NonNull
  public final Group groupBasketControls;

  @NonNull
  public final Group groupBasketValue;

  @NonNull
  public final ImageView imageErrorProduct;

  @NonNull
  public final AppCompatImageView imageFavorite;

  @NonNull
  public final RecyclerView recyclerViewIcons;

  @NonNull
  public final AppCompatTextView textDiscountPercent;

  @NonNull
  public final AppCompatTextView textName;

  /**
   * Because the field is typed to OldPriceTextView, a plain TextView at this id is rejected during
   * bind.
   */
  @NonNull
  public final OldPriceTextView textOldPrice;

  @NonNull
  public final AppCompatTextView textPickUp;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvPreviouslyBought;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final ViewPager2 viewPagerImages;

  /**
   * Private. bind is the only caller, so an instance exists only after all twenty-three lookups
   * succeeded.
   */
  private ListItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull CardView badgeContainer, @NonNull View bgBasketControls,
      @NonNull ImageView btnMinus, @NonNull ImageView btnPlus, @NonNull Button btnToBasket,
      @NonNull ScrollingPagerIndicator dotsIndicatorImages, @NonNull FrameLayout dotsLayout,
      @NonNull Group groupBasketControls, @NonNull Group groupBasketValue,
      @NonNull ImageView imageErrorProduct, @NonNull AppCompatImageView imageFavorite,
      @NonNull RecyclerView recyclerViewIcons, @NonNull AppCompatTextView textDiscountPercent,
      @NonNull AppCompatTextView textName, @NonNull OldPriceTextView textOldPrice,
      @NonNull AppCompatTextView textPickUp, @NonNull AppCompatTextView textPrice,
      @NonNull TextView tvAmount, @NonNull TextView tvBadge, @NonNull TextView tvPreviouslyBought,
      @NonNull AppCompatTextView tvTotal, @NonNull ViewPager2 viewPagerImages) {
    this.rootView = rootView;
    this.background = background;
    this.badgeContainer = badgeContainer;
    this.bgBasketControls = bgBasketControls;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.btnToBasket = btnToBasket;
    this.dotsIndicatorImages = dotsIndicatorImages;
    this.dotsLayout = dotsLayout;
    this.groupBasketControls = groupBasketControls;
    this.groupBasketValue = groupBasketValue;
    this.imageErrorProduct = imageErrorProduct;
    this.imageFavorite = imageFavorite;
    this.recyclerViewIcons = recyclerViewIcons;
    this.textDiscountPercent = textDiscountPercent;
    this.textName = textName;
    this.textOldPrice = textOldPrice;
    this.textPickUp = textPickUp;
    this.textPrice = textPrice;
    this.tvAmount = tvAmount;
    this.tvBadge = tvBadge;
    this.tvPreviouslyBought = tvPreviouslyBought;
    this.tvTotal = tvTotal;
    this.viewPagerImages = viewPagerImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call.
    return rootView;
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the return value the layout's own root instead of parent,
    // which bind and getRoot rely on.
    View root = inflater.inflate(R.layout.list_item_product, parent, false);
    // Attaching is done separately; when attachToParent is true, a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this labeled block skips construction and leaves id holding the lookup that
    // failed.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.badge_container;
      CardView badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.bg_basket_controls;
      View bgBasketControls = ViewBindings.findChildViewById(rootView, id);
      if (bgBasketControls == null) {
        break missingId;
      }

      // R.id.btn_minus and R.id.btn_plus are also looked up by ListItemSliderProductSmallBinding.
      // The search is confined to this rootView, so the same id in another item's tree does not
      // interfere.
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

      id = R.id.btn_to_basket;
      Button btnToBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnToBasket == null) {
        break missingId;
      }

      id = R.id.dotsIndicatorImages;
      ScrollingPagerIndicator dotsIndicatorImages = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorImages == null) {
        break missingId;
      }

      id = R.id.dots_layout;
      FrameLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.group_basket_controls;
      Group groupBasketControls = ViewBindings.findChildViewById(rootView, id);
      if (groupBasketControls == null) {
        break missingId;
      }

      id = R.id.group_basket_value;
      Group groupBasketValue = ViewBindings.findChildViewById(rootView, id);
      if (groupBasketValue == null) {
        break missingId;
      }

      id = R.id.imageErrorProduct;
      ImageView imageErrorProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorProduct == null) {
        break missingId;
      }

      id = R.id.imageFavorite;
      AppCompatImageView imageFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageFavorite == null) {
        break missingId;
      }

      id = R.id.recyclerViewIcons;
      RecyclerView recyclerViewIcons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIcons == null) {
        break missingId;
      }

      id = R.id.textDiscountPercent;
      AppCompatTextView textDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountPercent == null) {
        break missingId;
      }

      id = R.id.textName;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textOldPrice;
      // Assigning the result to OldPriceTextView inserts a cast, so a view of another class with
      // this id throws ClassCastException here instead of breaking out.
      OldPriceTextView textOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOldPrice == null) {
        break missingId;
      }

      id = R.id.textPickUp;
      AppCompatTextView textPickUp = ViewBindings.findChildViewById(rootView, id);
      if (textPickUp == null) {
        break missingId;
      }

      id = R.id.textPrice;
      AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_previously_bought;
      TextView tvPreviouslyBought = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviouslyBought == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.viewPagerImages;
      ViewPager2 viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Reordering one side without the other would still compile but swap same-typed views such
      // as btnMinus and btnPlus, or tvAmount and tvBadge.
      return new ListItemProductBinding((ConstraintLayout) rootView, background, badgeContainer,
          bgBasketControls, btnMinus, btnPlus, btnToBasket, dotsIndicatorImages, dotsLayout,
          groupBasketControls, groupBasketValue, imageErrorProduct, imageFavorite,
          recyclerViewIcons, textDiscountPercent, textName, textOldPrice, textPickUp, textPrice,
          tvAmount, tvBadge, tvPreviouslyBought, tvTotal, viewPagerImages);
    }
    // Turns the failed id into its full resource name; a missing tv_badge yields a name ending in
    // ":id/tv_badge". Only the first missing id in lookup order, starting from background, is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
