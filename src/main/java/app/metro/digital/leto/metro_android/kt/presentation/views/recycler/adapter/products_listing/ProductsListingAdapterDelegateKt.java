/*
 * Builds and binds product rows for a list made with the AdapterDelegates DSL.
 * createProductDelegate combines a view-binding factory, a type check that accepts only
 * ProductViewItem entries and a ProductsListingBinder that holds the row callbacks. The static
 * helpers each set up one part of a bound holder: the price area, basket controls, checkbox or
 * favorite icon. RecyclerView reuses holders, so each helper sets every visibility, listener and
 * text size it touches in both directions, not only the ones the current item needs.
 * bindProductDetails works on a caller-owned list of ValueAnimator objects, and animations from an
 * earlier bind are stopped only if the same list is passed again.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.metro.digital.leto.metro_android.customview.FavoriteIcon;
import app.metro.digital.leto.metro_android.customview.FavoriteIconStateMapper;
import app.metro.digital.leto.metro_android.helpers.PriceFormatter;
import app.metro.digital.leto.metro_android.products.domain.model.MnPromo;
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels;
import app.metro.digital.leto.metro_android.products.domain.model.Packing;
import app.metro.digital.leto.metro_android.products.mn.presentation.ProductMnState;
import app.metro.ds.button.BasketControlsCompact;
import app.metro.ds.checkbox.MetroCheckBox;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.CoilComposeUtils;
import unnamed.ItemListingProductBinding;
import unnamed.NameFormatter;
import unnamed.NumberUtils;
import unnamed.PriceBlockBinding;
import unnamed.ProductCheckedListener;
import unnamed.TextViewUtils;
import kotlin.jvm.functions.Function3;
import unnamed.ViewBindingFactory;

import www.metro.com.R;

/**
 * Holds only static functions and no state of its own.
 */
public final class ProductsListingAdapterDelegateKt {
    /**
     * This builds the listing delegate for ProductViewItem rows from a shared inflater. A binder holds
     * every callback, and the checkbox and half-visibility callbacks are null when their flag
     * bits are set.
     */
    public static DslViewBindingListAdapterDelegate<ProductViewItem, Object, ItemListingProductBinding> createProductDelegate(Function2 onOpenProductDetailsClick, Function2 onAddToBasketClick, Function2 onDecrementClick, Function1 onNotifyArrivalClick,
            Function1 onNotifyComingSoonClick, Function1 onAgeLimitClick, Function1 onCopyRknToken, Function1 onFavoriteIconClick, Function0 isCompact,
            Function0 onMnPromoTooltipClick, Function2 onCheckBoxChecked, Function2 onHalfVisibilityChanged, Function2 onManualInputClick, int flags) {
        // Bits 0x400 and 0x800 of flags mark the two optional callbacks as omitted.
        Function2 checkBoxChecked = (flags & 1024) != 0 ? null : onCheckBoxChecked;
        Function2 halfVisibilityChanged = (flags & 2048) != 0 ? null : onHalfVisibilityChanged;
        // Method reference to the generated binding's inflate(inflater, parent, attachToParent),
        // typed as a three-argument function so it can be handed to the ViewBindingFactory below.
        Function3<LayoutInflater, ViewGroup, Boolean, ItemListingProductBinding> inflater = ItemListingProductBinding::inflate;
        // The binder's constructor takes the callbacks in a different order from this method's
        // parameters, so a new callback must go at the matching position of that constructor
        // rather than simply be appended.
        ProductsListingBinder binder = new ProductsListingBinder(halfVisibilityChanged, onCopyRknToken, onAgeLimitClick, onOpenProductDetailsClick, onFavoriteIconClick, onDecrementClick, onAddToBasketClick, onManualInputClick, onNotifyComingSoonClick,
                onNotifyArrivalClick, checkBoxChecked, isCompact, onMnPromoTooltipClick);
        // Only the item is checked and the list and position are ignored, so every ProductViewItem
        // subtype, BmplProduct and ShoppingListProduct included, is claimed by this delegate.
        Function3<Object, List<?>, Integer, Boolean> isProductItem = (item, items, position) -> item instanceof ProductViewItem;
        ViewBindingFactory viewBindingFactory = new ViewBindingFactory((Function3) inflater);
        // The last lambda takes a LayoutInflater from each parent's context, so rows inflate with
        // the theme of the RecyclerView they are added to.
        return new DslViewBindingListAdapterDelegate<>(viewBindingFactory, isProductItem, binder, parent -> LayoutInflater.from(parent.getContext()));
    }

    /**
     * Restores the plain price layout: the price container is shown and the progress container,
     * progress bar and hint are hidden. bindProductDetails calls it on the M-for-N path and
     * whenever the BMPL progress layout does not apply, which undoes an earlier progress bind on a
     * reused holder.
     */
    public static final void resetPriceViews(AdapterDelegateViewBindingViewHolder<ProductViewItem, ItemListingProductBinding> holder) {
        ItemListingProductBinding binding = holder.getBinding();
        binding.priceContainer.setVisibility(View.VISIBLE);
        binding.progressContainer.setVisibility(View.GONE);
        binding.progressIndicator.setVisibility(View.GONE);
        binding.hintText.setVisibility(View.GONE);
    }

    /**
     * Sets one or more color strings as the view's background, and an empty list leaves the
     * current background untouched. Every string is parsed before the view is changed, so a
     * malformed value throws IllegalArgumentException from Color.parseColor and no background is
     * set at all.
     */
    public static final void setBackgroundColors(View view, List<String> colors) throws IllegalArgumentException {
        if (colors.isEmpty()) {
            return;
        } else {
            ArrayList<Integer> parsedColors = new ArrayList<>(colors.size());
            for (String color : colors) {
                parsedColors.add(Color.parseColor(color));
            }

            // Two or more colors form a horizontal gradient, a single one a plain background.
            if (parsedColors.size() >= 2) {
                // For example, two colors give a gradient running from the first at the left edge
                // to the second at the right edge. The int array keeps the list's original order.
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, CollectionsKt.toIntArray(parsedColors));
                view.setBackground(gradientDrawable);
            } else {
                // The list is non-empty and has fewer than two entries here, so it holds exactly
                // one color and the null check only guards the access.
                Integer firstColor = CollectionsKt.firstOrNull(parsedColors);
                if (firstColor != null) {
                    view.setBackgroundColor(firstColor);
                }
            }
        }
    }

    /**
     * Picks the basket control's action from the item's flags in priority order: age limit, then
     * sold out and new, then sold out, then shop only, then top-up active, and otherwise add to
     * basket. Only the top-up and add-to-basket actions pass the packing and report the adapter
     * position on click. The shop-only branch clears the listener, so a reused holder keeps no
     * stale click handler.
     */
    public static final void bindBasketControls(AdapterDelegateViewBindingViewHolder<ProductViewItem, ItemListingProductBinding> holder, Function1<? super ProductViewItem, Unit> onAgeLimitClick, Function1<? super ProductViewItem, Unit> onComingSoonClick, Function1<? super ProductViewItem, Unit> onArrivalClick, Function2<? super ProductViewItem, ? super Integer, Unit> onAddToBasketClick) {
        BasketControlsCompact basketControls = holder.getBinding().basketControls;
        ProductViewItem.ProductInfo cartItem = holder.getItem().getProductInfo();
        // isAvailable holds isInShopOnly, so the next line disables the control exactly for
        // shop-only items.
        boolean isAvailable = cartItem.isInShopOnly();
        Packing packing = new Packing(cartItem.getPacking().getSize(), cartItem.getPacking().getType());
        basketControls.setEnabled(isAvailable ^ true);
        if (cartItem.isAgeLimit()) {
            basketControls.setActionType(BasketControlsCompact.ActionType.AgeLimit, null);
            // Each listener reads holder.getItem() at click time instead of capturing cartItem, so
            // a holder that has been rebound reports its current item.
            basketControls.setOnActionClickListener(v -> onAgeLimitClick.invoke(holder.getItem()));
        } else {
            // Sold-out items get a notify action, and an item that is also new gets the
            // coming-soon variant instead of notify-on-arrival.
            boolean isComingSoon = cartItem.isSoldOut();
            if (isComingSoon && cartItem.isNew()) {
                basketControls.setActionType(BasketControlsCompact.ActionType.NotifyOnComingSoon, null);
                basketControls.setOnActionClickListener(v -> onComingSoonClick.invoke(holder.getItem()));
            } else if (isComingSoon) {
                basketControls.setActionType(BasketControlsCompact.ActionType.NotifyOnArrival, null);
                basketControls.setOnActionClickListener(v -> onArrivalClick.invoke(holder.getItem()));
            } else if (cartItem.isInShopOnly()) {
                basketControls.setActionType(BasketControlsCompact.ActionType.OnlyInMall, null);
                basketControls.setOnActionClickListener(null);
            } else if (holder.getItem().getProductInfo().isOrderTopUpActive()) {
                basketControls.setActionType(BasketControlsCompact.ActionType.TopUp, packing);
                // getBindingAdapterPosition is read at click time and can be
                // RecyclerView.NO_POSITION (-1) while the holder is being removed.
                basketControls.setOnActionClickListener(v -> onAddToBasketClick.invoke(holder.getItem(), holder.getBindingAdapterPosition()));
            } else {
                basketControls.setActionType(BasketControlsCompact.ActionType.AddToBasket, packing);
                basketControls.setOnActionClickListener(v -> onAddToBasketClick.invoke(holder.getItem(), holder.getBindingAdapterPosition()));
            }
        }
    }

    /**
     * Detaches the listener before setting the checked state, so setChecked on a reused holder
     * does not fire the previous item's callback, then attaches a new ProductCheckedListener for
     * this holder. The checkbox is hidden for age-limited items, and it stays visible but disabled
     * when multi-edit is off.
     */
    public static final void bindCheckbox(AdapterDelegateViewBindingViewHolder<ProductViewItem, ItemListingProductBinding> holder, Function2<? super Integer, ? super Boolean, Unit> onCheckedChange, boolean isMultiEditable, boolean isSelected) {
        MetroCheckBox checkBox = holder.getBinding().checkBox;
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setVisibility(holder.getItem().getProductInfo().isAgeLimit() ^ true ? View.VISIBLE : View.GONE);
        checkBox.setEnabled(isMultiEditable);
        checkBox.setChecked(isSelected);
        checkBox.setOnCheckedChangeListener(new ProductCheckedListener(onCheckedChange, holder));
    }

    /**
     * Binds one holder's quantity, total price, BMPL price-level progress, M-for-N promo block and
     * the visibilities that depend on availability. The BMPL text and animation part runs first
     * and the visibility part comes after it, and the two parts read the same item flags
     * separately, so a change to one set of conditions must be matched in the other.
     */
    public static final void bindProductDetails(AdapterDelegateViewBindingViewHolder<ProductViewItem, ItemListingProductBinding> holder, ArrayList<ValueAnimator> animators) {
        // Comma decimal separators from locale formatting are replaced with dots, so a quantity
        // formatted as 1,5 is shown as 1.5. The total below gets the same treatment.
        String quantityStr = PriceFormatter.INSTANCE.formatQuantityWithUnit(
              holder.itemView.getContext(),
              holder.getItem().getProductInfo().getCount(),
              holder.getItem().getProductInfo().getPacking().getType(),
              holder.getItem().getProductInfo().getPacking().getSize()).replace(',', '.');
        holder.getBinding().basketControls.setAmount(quantityStr);

        ProductViewItem.ProductInfo item = holder.getItem().getProductInfo();
        ProductMnState state = item.getMnState();
        // The promo state is copied into a domain MnPromo, or null when the item has none, and
        // then passed to the total calculation together with the online levels.
        MnPromo mnPromo = state != null ? new MnPromo(state.getMCount(), state.getNCount(), state.getDiscountedPrice()) : null;
        ProductViewItem.PriceItem pricesData = item.getPrices().getPricesPerUnit();
        // Each view-level online price tier becomes a domain OnlineLevels with the same count,
        // price and discount, in the same order.
        ArrayList<OnlineLevels> onlineLevels = new ArrayList<>(pricesData.getOnlineLevels().size());
        for (ProductViewItem.OnlineLevels level : pricesData.getOnlineLevels()) {
            onlineLevels.add(new OnlineLevels(level.getCount(), level.getPrice(), level.getDiscount()));
        }
        double totalPrice = NameFormatter.calculateTotalPrice(mnPromo, onlineLevels, NumberUtils.orZero(pricesData.getPrice()), item.getCount(), NumberUtils.orZero(item.getPacking().getSize()));

        holder.getBinding().basketControls.setTotal(PriceFormatter.INSTANCE.formatPriceValue(
              holder.itemView.getContext(),
              totalPrice).replace(',', '.'));

        // Price level animations apply only to BMPL items without an M-for-N promo.
        boolean withoutMnPromo = holder.getItem().getProductInfo().getMnState() == null;
        if (withoutMnPromo) {
            ProductViewItem currentItem = holder.getItem();
            ProductViewItem.BmplProduct bmplItem = currentItem instanceof ProductViewItem.BmplProduct ? (ProductViewItem.BmplProduct) currentItem : null;
            if (bmplItem != null) {
                ProductViewItem.ProductBMPLState progressState = bmplItem.getBmplState();
                if (progressState != null) {
                    // Animations from an earlier bind of this holder are cancelled and the list is
                    // emptied before new ones are added, so old and new size animations never run
                    // on the same views.
                    for (ValueAnimator it : animators) {
                        if (it != null) {
                            it.cancel();
                        }
                    }

                    animators.clear();
                    ProductViewItem.PriceLevelsState priceLevelsState = progressState.getHighlightedPriceState();
                    // The highlighted element is animated to size_18 and the others to size_14.
                    // DEFAULT enlarges the title, while FIRST_LEVEL and SECOND_LEVEL enlarge the
                    // matching block's price text and shrink the title.
                    switch (priceLevelsState) {
                        case DEFAULT:
                            animators.add(TextViewUtils.animateTextSize(holder.getBinding().titleText, R.dimen.size_18));
                            animators.add(TextViewUtils.animateTextSize(holder.getBinding().firstPriceBlock.subTextView, R.dimen.size_14));
                            animators.add(TextViewUtils.animateTextSize(holder.getBinding().secondPriceBlock.subTextView, R.dimen.size_14));
                            break;
                        case FIRST_LEVEL:
                            animators.add(TextViewUtils.animateTextSize(holder.getBinding().titleText, R.dimen.size_14));
                            animators.add(TextViewUtils.animateTextSize(holder.getBinding().firstPriceBlock.subTextView, R.dimen.size_18));
                            animators.add(TextViewUtils.animateTextSize(holder.getBinding().secondPriceBlock.subTextView, R.dimen.size_14));
                            break;
                        case SECOND_LEVEL:
                            animators.add(TextViewUtils.animateTextSize(holder.getBinding().titleText, R.dimen.size_14));
                            animators.add(TextViewUtils.animateTextSize(holder.getBinding().secondPriceBlock.subTextView, R.dimen.size_18));
                            animators.add(TextViewUtils.animateTextSize(holder.getBinding().firstPriceBlock.subTextView, R.dimen.size_14));
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    // A fractional progress is truncated by the int cast, so 62.7 becomes 62, and
                    // the bar animates to the new value.
                    holder.getBinding().progressIndicator.setProgress((int) progressState.getProgress(), true);
                    PriceBlockBinding firstPb = holder.getBinding().firstPriceBlock;
                    ProductViewItem.PriceLevel priceLevelItem = progressState.getFirstLevelPrice();
                    // Without a first level, neither block's texts nor the subtitle and hint are
                    // updated, and they keep whatever an earlier bind set.
                    if (priceLevelItem != null) {
                        firstPb.textView.setText(priceLevelItem.getCountFromText());
                        // The price text is given a 0.7 relative size span, so it renders smaller
                        // than the block's base text size.
                        firstPb.subTextView.setText(CoilComposeUtils.applyRelativeSizeSpan(0.7F, priceLevelItem.getPrice()));

                        PriceBlockBinding secondPb = holder.getBinding().secondPriceBlock;
                        AppCompatTextView secondSubText = secondPb.subTextView;
                        AppCompatTextView secondText = secondPb.textView;
                        ProductViewItem.PriceLevel secondLevel = progressState.getSecondLevelPrice();
                        if (secondLevel != null) {
                            secondText.setText(secondLevel.getCountFromText());
                            secondSubText.setText(CoilComposeUtils.applyRelativeSizeSpan(0.7F, secondLevel.getPrice()));
                            secondSubText.setVisibility(View.VISIBLE);
                            secondText.setVisibility(View.VISIBLE);
                            secondPb.dividerView.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE keeps the second block's space in the layout, so the first
                            // block does not shift when only one level exists.
                            secondSubText.setVisibility(View.INVISIBLE);
                            secondText.setVisibility(View.INVISIBLE);
                            secondPb.dividerView.setVisibility(View.INVISIBLE);
                        }

                        holder.getBinding().subtitleText.setText(progressState.getShortProgressHint());
                        holder.getBinding().hintText.setText(progressState.getDetailedProgressHint());
                    }
                }
            }
        }

        // From here the item is read again to decide which containers show, separately from the
        // animation part above.
        ProductViewItem.ProductInfo cartItem = holder.getItem().getProductInfo();
        ProductViewItem currentItem = holder.getItem();
        ProductViewItem.BmplProduct bmplItem;
        if (currentItem instanceof ProductViewItem.BmplProduct) {
            bmplItem = (ProductViewItem.BmplProduct) currentItem;
        } else {
            bmplItem = null;
        }

        ProductViewItem.ProductBMPLState progressState = bmplItem != null ? bmplItem.getBmplState() : null;
        ProductMnState mn = cartItem.getMnState();
        // These locals carry item flags under their own names: isTargetAchieved is isMinCount,
        // isFromActiveCart is isSoldOut, priceLevel is the count and isAvailable is isInShopOnly.
        // The conditions below should be read with that mapping.
        boolean isTargetAchieved = cartItem.isMinCount();
        boolean isFromActiveCart = cartItem.isSoldOut();
        int priceLevel = cartItem.getCount();
        boolean isAvailable = cartItem.isInShopOnly();
        boolean isAgeLimit = cartItem.isAgeLimit();
        boolean isAvailableForNewPrice = NumberUtils.orFalse(cartItem.getPrices().isEshopAvailability());
        boolean showDottedBlock = false;
        // Shopping list rows skip the limited-sale flag, so their control keeps whatever
        // limited-sale state it already had.
        if (!(holder.getItem() instanceof ProductViewItem.ShoppingListProduct)) {
            holder.getBinding().basketControls.setLimitedSaleReached(cartItem.isLimitSaleReached());
        }

        // && binds tighter than ||, so the last term is isTargetAchieved &&
        // isAvailableForNewPrice. The action therefore shows for shop-only, sold-out, top-up and
        // age-limited items, or when the minimum count is met and the eshop is available.
        boolean isActionVisible = isAvailable || isFromActiveCart || cartItem.isOrderTopUpActive() || isAgeLimit || isTargetAchieved && isAvailableForNewPrice;
        BasketControlsCompact basketControls = holder.getBinding().basketControls;
        View target = holder.getBinding().cardContainer.cardView;
        View appliedHint = holder.getBinding().appliedHint;
        LinearProgressIndicator progressView = holder.getBinding().progressIndicator;
        PriceBlockBinding dottedPriceBlock = holder.getBinding().dottedPriceBlock;
        View dottedPriceContainer = dottedPriceBlock.root;
        AppCompatTextView hintTextView = holder.getBinding().hintText;
        basketControls.setActionVisible(isActionVisible);
        boolean showProductBadge = cartItem.getIcons().getBadge() != null && !isFromActiveCart;
        // The badge becomes INVISIBLE, not GONE, keeping its space when outOfStock is set.
        holder.getBinding().badgeView.setVisibility(showProductBadge ? View.VISIBLE : View.INVISIBLE);
        // The M-for-N path: when a promo exists, the dotted price block and the promo progress
        // take the place of the BMPL layout.
        if (mn != null) {
            // Centred vertically, and any start drawable from another binding is cleared.
            hintTextView.setGravity(Gravity.CENTER_VERTICAL);
            hintTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            resetPriceViews(holder);
            // For example, a count of 2 on an item that is neither sold out nor shop only shows
            // the dotted block, and a count of 0 hides it.
            if (priceLevel > 0 && !isFromActiveCart && !isAvailable) {
                showDottedBlock = true;
            }

            dottedPriceContainer.setVisibility(showDottedBlock ? View.VISIBLE : View.GONE);
            if (showDottedBlock) {
                dottedPriceBlock.subTextView.setText(CoilComposeUtils.applyRelativeSizeSpan(0.7F, mn.getPriceDottedPriceText().getAsString(holder.itemView.getContext())));
                dottedPriceBlock.textView.setText(mn.getPriceDottedConditionText().getAsString(holder.itemView.getContext()));
            }

            // Any BMPL animation is stopped and the text sizes are set straight to their defaults,
            // so a holder that was last bound to a BMPL item does not keep an enlarged price.
            for (ValueAnimator it : animators) {
                if (it != null) {
                    it.cancel();
                }
            }

            animators.clear();
            holder.getBinding().titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.getBinding().root.getContext().getResources().getDimension(R.dimen.size_18));
            holder.getBinding().dottedPriceBlock.subTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.getBinding().root.getContext().getResources().getDimension(R.dimen.size_14));
            holder.getBinding().firstPriceBlock.subTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.getBinding().root.getContext().getResources().getDimension(R.dimen.size_14));
            holder.getBinding().secondPriceBlock.subTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.getBinding().root.getContext().getResources().getDimension(R.dimen.size_14));
            // The flag is recomputed with the age limit added, so an age-limited item can still
            // show the dotted price text but not the progress bar and hint.
            showDottedBlock = priceLevel > 0 && !isAvailable && !isFromActiveCart && !isAgeLimit;
            progressView.setVisibility(showDottedBlock ? View.VISIBLE : View.GONE);
            hintTextView.setVisibility(showDottedBlock ? View.VISIBLE : View.GONE);
            // The plain price container shows exactly when the promo progress and hint are hidden.
            holder.getBinding().priceContainer.setVisibility(showDottedBlock ^ true ? View.VISIBLE : View.GONE);
            if (showDottedBlock) {
                progressView.setMax(mn.getMaxProgress());
                progressView.setProgress(mn.getProgress(), true);
                // An applied promo shows the prefix text plus the separate applied-hint view.
                // Otherwise the hint is a spannable built by the promo state and the applied hint
                // is hidden.
                if (mn.isApplied()) {
                    hintTextView.setText(mn.getHintPrefixText().getAsString(holder.itemView.getContext()));
                    appliedHint.setVisibility(View.VISIBLE);
                } else {
                    hintTextView.setText(mn.getHintSpannable(holder.itemView.getContext()));
                    appliedHint.setVisibility(View.GONE);
                }
            } else {
                appliedHint.setVisibility(View.GONE);
            }

            // On this path the card container shows only for items whose count is zero.
            target.setVisibility(priceLevel == 0 ? View.VISIBLE : View.GONE);
        } else {
            // NO_GRAVITY removes the centering applied on the M-for-N path.
            hintTextView.setGravity(Gravity.NO_GRAVITY);
            dottedPriceContainer.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            hintTextView.setVisibility(View.GONE);
            appliedHint.setVisibility(View.GONE);
            // The BMPL progress layout replaces the price only when the item is below the minimum
            // count, is available in the eshop, has BMPL state and is not shop only, sold out or
            // age limited. For example, once the minimum count is met the row falls back to the
            // plain price.
            if (!isTargetAchieved && isAvailableForNewPrice && progressState != null && !isAvailable && !isFromActiveCart && !isAgeLimit) {
                holder.getBinding().priceContainer.setVisibility(View.GONE);
                holder.getBinding().progressContainer.setVisibility(View.VISIBLE);
                holder.getBinding().progressIndicator.setVisibility(View.VISIBLE);
                holder.getBinding().hintText.setVisibility(View.VISIBLE);
                target.setVisibility(View.GONE);
            } else {
                resetPriceViews(holder);
                // Outside the progress layout, the card shows only when the product has a label
                // badge.
                target.setVisibility(cartItem.getIcons().getLabelBadge() != null ? View.VISIBLE : View.GONE);
            }
        }

        ProductViewItem viewItem = holder.getItem();
        // Shopping list rows enable the buttons from their own flags: decrement follows
        // isDecrementBtnEnabled, and increment is enabled only while the product is in a mutable
        // list.
        if (viewItem instanceof ProductViewItem.ShoppingListProduct) {
            holder.getBinding().basketControls.setDecrementBtnEnabled(((ProductViewItem.ShoppingListProduct) viewItem).isDecrementBtnEnabled());
            holder.getBinding().basketControls.setIncrementBtnEnabled(((ProductViewItem.ShoppingListProduct) viewItem).isProductInMutableList());
        }
    }

    /**
     * Hides the favorite icon for age-limited items and maps the product's shopping-list status to
     * the icon state. The state is set even when the icon is hidden, so it is already correct if a
     * later bind shows the icon.
     */
    public static final void bindFavoriteIcon(AdapterDelegateViewBindingViewHolder<ProductViewItem, ItemListingProductBinding> holder) {
        ItemListingProductBinding binding = holder.getBinding();
        binding.favoriteIcon.setVisibility(!holder.getItem().getProductInfo().isAgeLimit() ? View.VISIBLE : View.GONE);
        FavoriteIcon.State state = FavoriteIconStateMapper.toFavoriteIconState(holder.getItem().getProductInfo().getProduct().getProductShoppingListStatus());
        binding.favoriteIcon.setState(state);
    }

}
