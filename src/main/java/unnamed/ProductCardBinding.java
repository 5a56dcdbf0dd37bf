/*
 * A view binding for the mini product card layout. inflate builds the view tree from
 * holder_mini_product_card_item and looks up each required child by ID in a fixed chain. It passes
 * the views it finds to the constructor, which keeps them in final fields so later code needs no
 * further lookups. The first missing child stops the chain and raises an error naming that ID's
 * resource. Two children, layoutAddToBasketCountAndPrice and tvRkn, must exist but are only
 * checked, not kept. Each field's type matches its cast in inflate, so the layout's view classes
 * and these fields must change together.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.metro.digital.leto.metro_android.customview.FavoriteIcon;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import www.metro.com.R;

public final class ProductCardBinding implements ViewBinding {
    /**
     * Cast to ConstraintLayout in inflate, so the layout's top element must be a ConstraintLayout
     * or construction throws ClassCastException.
     */
    public final ConstraintLayout root;
    /**
     * The first lookup in the chain. It is typed as plain View, so any view class in the layout
     * satisfies it.
     */
    public final View background;
    /**
     * blurOverlay and rknBlurContainer are both BlurView and reach the constructor as blurView and
     * blurView2, so swapping those arguments would still compile.
     */
    public final BlurView blurOverlay;
    public final CardView buttonAddProduct;
    public final AppCompatImageView buttonBasketCountPlus;
    public final FavoriteIcon buttonFavorite;
    public final AppCompatImageView buttonRemoveFromBasket;
    /**
     * The layout must declare this ID as a BlurTarget or a subclass, because inflate casts it to
     * that type.
     */
    public final BlurTarget imageBlurTarget;
    public final AppCompatImageView imageProduct;
    /**
     * Typed as plain ImageView, unlike the four AppCompatImageView fields, so the cast in inflate
     * accepts any ImageView subclass here, AppCompatImageView included.
     */
    public final ImageView ivAddToBasket;
    public final AppCompatTextView labelBmpl;
    /**
     * Only this FrameLayout is kept; the sibling lookup for layoutAddToBasketCountAndPrice is
     * checked for presence and then dropped.
     */
    public final FrameLayout layoutAddToBasket;
    public final BlurView rknBlurContainer;
    public final AppCompatImageView rknIcon;
    public final AppCompatTextView textDiscountPercent;
    public final AppCompatTextView textOldPriceProduct;
    public final AppCompatTextView textProductCount;
    public final AppCompatTextView textProductPrice;
    public final AppCompatTextView textProductPriceResult;
    public final AppCompatTextView textProductTitle;
    public final AppCompatTextView textRating;
    /**
     * These three are plain TextView, so their casts also accept AppCompatTextView, while the
     * eight AppCompatTextView fields need that class or a subclass.
     */
    public final TextView tvAgeLimit;
    public final TextView tvInMallOnly;
    public final TextView tvPreviouslyBought;
    /**
     * The last stored lookup in the chain; like background it is typed as plain View.
     */
    public final View viewLineOldPrices;

    /**
     * Parameters follow field declaration order and are passed by position. The eight
     * AppCompatTextView, four AppCompatImageView, three TextView, two BlurView and two View
     * parameters can be mixed up with no compile error, so keep inflate's argument list aligned
     * with this order.
     */
    public ProductCardBinding(ConstraintLayout constraintLayout, View view, BlurView blurView, CardView cardView, AppCompatImageView appCompatImageView, FavoriteIcon favoriteIcon, AppCompatImageView appCompatImageView2, BlurTarget blurTarget, AppCompatImageView appCompatImageView3, ImageView imageView, AppCompatTextView appCompatTextView, FrameLayout frameLayout, BlurView blurView2, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, TextView textView, TextView textView2, TextView textView3, View view2) {
        this.root = constraintLayout;
        this.background = view;
        this.blurOverlay = blurView;
        this.buttonAddProduct = cardView;
        this.buttonBasketCountPlus = appCompatImageView;
        this.buttonFavorite = favoriteIcon;
        this.buttonRemoveFromBasket = appCompatImageView2;
        this.imageBlurTarget = blurTarget;
        this.imageProduct = appCompatImageView3;
        this.ivAddToBasket = imageView;
        this.labelBmpl = appCompatTextView;
        this.layoutAddToBasket = frameLayout;
        this.rknBlurContainer = blurView2;
        this.rknIcon = appCompatImageView4;
        this.textDiscountPercent = appCompatTextView2;
        this.textOldPriceProduct = appCompatTextView3;
        this.textProductCount = appCompatTextView4;
        this.textProductPrice = appCompatTextView5;
        this.textProductPriceResult = appCompatTextView6;
        this.textProductTitle = appCompatTextView7;
        this.textRating = appCompatTextView8;
        this.tvAgeLimit = textView;
        this.tvInMallOnly = textView2;
        this.tvPreviouslyBought = textView3;
        this.viewLineOldPrices = view2;
    }

    /**
     * With attachToParent true the view is added to viewGroup, so viewGroup must be non-null. With
     * attachToParent false the view stays detached.
     */
    public static ProductCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false still lets a non-null parent supply layout
        // params for the root, and it returns the inflated view itself rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.holder_mini_product_card_item, viewGroup, false);
        if (attachToParent) {
            // Attaching happens before any child lookup, so if a later lookup fails the view is
            // already in viewGroup even though no binding is returned.
            viewGroup.addView(inflate);
        }
        // i always holds the ID currently being looked up. When a lookup returns null, control
        // falls out of the nested ifs with i still naming that ID, and the message below reports
        // it.
        int i = R.id.background;
        // Every lookup is made against the inflated view. A null result stops the chain, and a
        // non-null result of the wrong class throws ClassCastException at its cast.
        View backgroundView = ViewFinder.findChild(R.id.background, inflate);
        if (backgroundView != null) {
            i = R.id.blurOverlay;
            BlurView blurView = (BlurView) ViewFinder.findChild(R.id.blurOverlay, inflate);
            if (blurView != null) {
                i = R.id.buttonAddProduct;
                CardView cardView = (CardView) ViewFinder.findChild(R.id.buttonAddProduct, inflate);
                if (cardView != null) {
                    i = R.id.buttonBasketCountPlus;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChild(R.id.buttonBasketCountPlus, inflate);
                    if (appCompatImageView != null) {
                        i = R.id.buttonFavorite;
                        FavoriteIcon favoriteIcon = (FavoriteIcon) ViewFinder.findChild(R.id.buttonFavorite, inflate);
                        if (favoriteIcon != null) {
                            i = R.id.buttonRemoveFromBasket;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChild(R.id.buttonRemoveFromBasket, inflate);
                            if (appCompatImageView2 != null) {
                                i = R.id.imageBlurTarget;
                                BlurTarget blurTarget = (BlurTarget) ViewFinder.findChild(R.id.imageBlurTarget, inflate);
                                if (blurTarget != null) {
                                    i = R.id.imageProduct;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChild(R.id.imageProduct, inflate);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.ivAddToBasket;
                                        ImageView imageView = (ImageView) ViewFinder.findChild(R.id.ivAddToBasket, inflate);
                                        if (imageView != null) {
                                            i = R.id.labelBmpl;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChild(R.id.labelBmpl, inflate);
                                            if (appCompatTextView != null) {
                                                i = R.id.layoutAddToBasket;
                                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChild(R.id.layoutAddToBasket, inflate);
                                                if (frameLayout != null) {
                                                    i = R.id.layoutAddToBasketCountAndPrice;
                                                    // This child is required but not stored, so removing
                                                    // it from the layout makes inflate fail even though
                                                    // no field refers to it.
                                                    if (((FrameLayout) ViewFinder.findChild(R.id.layoutAddToBasketCountAndPrice, inflate)) != null) {
                                                        i = R.id.rknBlurContainer;
                                                        BlurView blurView2 = (BlurView) ViewFinder.findChild(R.id.rknBlurContainer, inflate);
                                                        if (blurView2 != null) {
                                                            i = R.id.rknIcon;
                                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChild(R.id.rknIcon, inflate);
                                                            if (appCompatImageView4 != null) {
                                                                i = R.id.textDiscountPercent;
                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChild(R.id.textDiscountPercent, inflate);
                                                                if (appCompatTextView2 != null) {
                                                                    i = R.id.textOldPriceProduct;
                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChild(R.id.textOldPriceProduct, inflate);
                                                                    if (appCompatTextView3 != null) {
                                                                        i = R.id.textProductCount;
                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChild(R.id.textProductCount, inflate);
                                                                        if (appCompatTextView4 != null) {
                                                                            i = R.id.textProductPrice;
                                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.findChild(R.id.textProductPrice, inflate);
                                                                            if (appCompatTextView5 != null) {
                                                                                i = R.id.textProductPriceResult;
                                                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewFinder.findChild(R.id.textProductPriceResult, inflate);
                                                                                if (appCompatTextView6 != null) {
                                                                                    i = R.id.textProductTitle;
                                                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewFinder.findChild(R.id.textProductTitle, inflate);
                                                                                    if (appCompatTextView7 != null) {
                                                                                        i = R.id.textRating;
                                                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewFinder.findChild(R.id.textRating, inflate);
                                                                                        if (appCompatTextView8 != null) {
                                                                                            i = R.id.tvAgeLimit;
                                                                                            TextView textView = (TextView) ViewFinder.findChild(R.id.tvAgeLimit, inflate);
                                                                                            if (textView != null) {
                                                                                                i = R.id.tvInMallOnly;
                                                                                                TextView textView2 = (TextView) ViewFinder.findChild(R.id.tvInMallOnly, inflate);
                                                                                                if (textView2 != null) {
                                                                                                    i = R.id.tvPreviouslyBought;
                                                                                                    TextView textView3 = (TextView) ViewFinder.findChild(R.id.tvPreviouslyBought, inflate);
                                                                                                    if (textView3 != null) {
                                                                                                        i = R.id.tvRkn;
                                                                                                        // Like layoutAddToBasketCountAndPrice, tvRkn is
                                                                                                        // required and then discarded; it is still cast to
                                                                                                        // AppCompatTextView, so the layout must declare it
                                                                                                        // with that type.
                                                                                                        if (((AppCompatTextView) ViewFinder.findChild(R.id.tvRkn, inflate)) != null) {
                                                                                                            i = R.id.viewLineOldPrices;
                                                                                                            View lineView = ViewFinder.findChild(R.id.viewLineOldPrices, inflate);
                                                                                                            if (lineView != null) {
                                                                                                                // Reached only when all 24 stored lookups and both
                                                                                                                // presence checks succeed; then the root is cast and
                                                                                                                // every view is handed over positionally.
                                                                                                                return new ProductCardBinding((ConstraintLayout) inflate, backgroundView, blurView, cardView, appCompatImageView, favoriteIcon, appCompatImageView2, blurTarget, appCompatImageView3, imageView, appCompatTextView, frameLayout, blurView2, appCompatImageView4, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, textView, textView2, textView3, lineView);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID left in i into its full resource name for the
        // message, and it can throw Resources.NotFoundException for an unknown ID.
        ToStringHelper.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // This null is returned only if ToStringHelper.raise comes back normally.
        return null;
    }

    @Override
    public final View getRoot() {
        // The same view inflate produced, attached or not depending on attachToParent.
        return this.root;
    }
}
