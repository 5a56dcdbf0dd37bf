/*
 * Holds direct, typed references to the views of the search_product_item layout so callers can
 * reach them without repeated lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind looks up each required child by id and wraps the containerBasket child in its own
 * ContainerAddBasketBinding. Only after every lookup succeeds does it call the private
 * constructor, so a built instance has every field non-null. If a child is absent, bind throws a
 * NullPointerException naming the first missing id in lookup order. All fields are final and set
 * once, so the binding stays tied to the single view tree it was built from.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.OldPriceTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class SearchProductItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout to fill this, so a root of
   * any other type fails with ClassCastException instead of producing a binding.
   */
  private final ConstraintLayout rootView;

  public final View background;

  /**
   * A nested binding rather than a view: bind finds the containerBasket child and passes it to
   * ContainerAddBasketBinding.bind, so the views inside that part are reached through this object.
   */
  public final ContainerAddBasketBinding containerBasket;

  public final OldPriceTextView currencySymbol;

  public final ScrollingPagerIndicator dotsIndicatorImages;

  public final FrameLayout dotsLayout;

  public final AppCompatImageView imageBasket;

  public final ImageView imageErrorProduct;

  public final AppCompatImageView imageFavorite;

  public final View packageCountBackground;

  public final RecyclerView recyclerViewIcons;

  public final AppCompatTextView textDiscountPercent;

  public final AppCompatTextView textName;

  public final OldPriceTextView textOldPrice;

  public final AppCompatTextView textPackageCount;

  public final FrameLayout textPackageCountContainer;

  public final AppCompatTextView textPickUp;

  public final AppCompatTextView textPrice;

  public final TextView tvPreviouslyBought;

  public final ViewPager2 viewPagerImages;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * argument list in bind must follow this parameter order exactly, because several parameters
   * share a type and a swap would still compile.
   */
  private SearchProductItemBinding(ConstraintLayout rootView, View background,
      ContainerAddBasketBinding containerBasket, OldPriceTextView currencySymbol,
      ScrollingPagerIndicator dotsIndicatorImages, FrameLayout dotsLayout,
      AppCompatImageView imageBasket, ImageView imageErrorProduct,
      AppCompatImageView imageFavorite, View packageCountBackground,
      RecyclerView recyclerViewIcons, AppCompatTextView textDiscountPercent,
      AppCompatTextView textName, OldPriceTextView textOldPrice,
      AppCompatTextView textPackageCount, FrameLayout textPackageCountContainer,
      AppCompatTextView textPickUp, AppCompatTextView textPrice, TextView tvPreviouslyBought,
      ViewPager2 viewPagerImages) {
    this.rootView = rootView;
    this.background = background;
    this.containerBasket = containerBasket;
    this.currencySymbol = currencySymbol;
    this.dotsIndicatorImages = dotsIndicatorImages;
    this.dotsLayout = dotsLayout;
    this.imageBasket = imageBasket;
    this.imageErrorProduct = imageErrorProduct;
    this.imageFavorite = imageFavorite;
    this.packageCountBackground = packageCountBackground;
    this.recyclerViewIcons = recyclerViewIcons;
    this.textDiscountPercent = textDiscountPercent;
    this.textName = textName;
    this.textOldPrice = textOldPrice;
    this.textPackageCount = textPackageCount;
    this.textPackageCountContainer = textPackageCountContainer;
    this.textPickUp = textPickUp;
    this.textPrice = textPrice;
    this.tvPreviouslyBought = tvPreviouslyBought;
    this.viewPagerImages = viewPagerImages;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller has to add getRoot() to a hierarchy itself.
   */
  public static SearchProductItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate only to supply layout params, with attach set to false, and is then
   * added explicitly when attachToParent is true. With attachToParent true the parent must be
   * non-null, or addView throws NullPointerException.
   */
  public static SearchProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so when a lookup returns null and the break leaves the
   * labeled block, id still holds the id that failed. For example, if textName and textPrice were
   * both absent, the break happens at textName, textPrice is never looked up, and the message
   * names only textName.
   */
  public static SearchProductItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.containerBasket;
      View containerBasket = ViewBindings.findChildViewById(rootView, id);
      if (containerBasket == null) {
        break missingId;
      }
      // Bound right after its lookup succeeds. If a later view turns out to be missing, this
      // nested binding is dropped along with the exception.
      ContainerAddBasketBinding binding_containerBasket = ContainerAddBasketBinding.bind(containerBasket);

      id = R.id.currencySymbol;
      OldPriceTextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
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

      id = R.id.imageBasket;
      AppCompatImageView imageBasket = ViewBindings.findChildViewById(rootView, id);
      if (imageBasket == null) {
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

      id = R.id.packageCountBackground;
      View packageCountBackground = ViewBindings.findChildViewById(rootView, id);
      if (packageCountBackground == null) {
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
      OldPriceTextView textOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOldPrice == null) {
        break missingId;
      }

      id = R.id.textPackageCount;
      AppCompatTextView textPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (textPackageCount == null) {
        break missingId;
      }

      id = R.id.textPackageCountContainer;
      FrameLayout textPackageCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (textPackageCountContainer == null) {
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

      id = R.id.tv_previously_bought;
      TextView tvPreviouslyBought = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviouslyBought == null) {
        break missingId;
      }

      id = R.id.viewPagerImages;
      ViewPager2 viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      // rootView is cast only here, after all the lookups, so a missing child is reported before a
      // wrong root type would cause a ClassCastException.
      return new SearchProductItemBinding((ConstraintLayout) rootView, background,
          binding_containerBasket, currencySymbol, dotsIndicatorImages, dotsLayout, imageBasket,
          imageErrorProduct, imageFavorite, packageCountBackground, recyclerViewIcons,
          textDiscountPercent, textName, textOldPrice, textPackageCount, textPackageCountContainer,
          textPickUp, textPrice, tvPreviouslyBought, viewPagerImages);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and it throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
