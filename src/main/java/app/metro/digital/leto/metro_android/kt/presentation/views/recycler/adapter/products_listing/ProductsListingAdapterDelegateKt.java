package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.metro.digital.leto.metro_android.customview.FavoriteIcon;
import app.metro.digital.leto.metro_android.customview.FavoriteIconStateMapper;
import app.metro.digital.leto.metro_android.helpers.PriceFormatter;
import app.metro.digital.leto.metro_android.products.domain.model.MnPromo;
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels;
import app.metro.digital.leto.metro_android.products.mn.presentation.ProductMnState;
import app.metro.ds.button.BasketControlsCompact;
import app.metro.ds.checkbox.MetroCheckBox;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AddToBasketClickListener;
import unnamed.AgeLimitClickListener;
import unnamed.CoilComposeUtils;
import unnamed.CollectionUtils;
import unnamed.DefaultItemIdProvider;
import unnamed.ItemListingProductBinding;
import unnamed.NameFormatter;
import unnamed.NotifyOnArrivalListener;
import unnamed.NotifyOnComingSoonListener;
import unnamed.NumberUtils;
import unnamed.PriceBlockBinding;
import unnamed.ProductCheckedListener;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductsListingAdapterDelegate;
import unnamed.TextViewUtils;
import unnamed.TopUpClickListener;
import kotlin.jvm.functions.Function3;
import unnamed.ViewBindingFactory;
import unnamed.WhenErrors;

import www.metro.com.R;

public final class ProductsListingAdapterDelegateKt {
    /**
     * This builds the listing delegate from a shared inflater and item id provider. A binder holds
     * every callback, and the price update and product click callbacks are null when their flag
     * bits are set.
     */
    public static ProductsListingAdapterDelegate createProductDelegate(Function2 onAddToCartClick, Function2 onCompareToggle, Function2 onWishlistToggle, Function1 onScrolled,
            Function1 onViewHolderBound, Function1 onFavoriteClick, Function1 iconImageProvider, Function1 onProductVisible, Function0 onRetry,
            Function0 onEmptyAction, Function2 onPriceUpdate, Function2 onProductClick, Function2 onBadgeClick, int flags) {
        // Bits 0x400 and 0x800 of flags mark the two optional callbacks as omitted.
        Function2 priceUpdate = (flags & 1024) != 0 ? null : onPriceUpdate;
        Function2 productClick = (flags & 2048) != 0 ? null : onProductClick;
        ProductsListingAdapterDelegateKt$product$1 inflater = ProductsListingAdapterDelegateKt$product$1.INSTANCE;
        ProductsListingBinder binder = new ProductsListingBinder(productClick, iconImageProvider, onFavoriteClick, onAddToCartClick, onProductVisible, onWishlistToggle, onCompareToggle, onBadgeClick, onViewHolderBound,
                onScrolled, priceUpdate, onRetry, onEmptyAction);
        DefaultItemIdProvider itemIdProvider = DefaultItemIdProvider.INSTANCE;
        ViewBindingFactory viewBindingFactory = new ViewBindingFactory((Function3) inflater);
        return new ProductsListingAdapterDelegate<>(viewBindingFactory, itemIdProvider, binder);
    }

    /**
     * This restores the default price layout, with the price visible and the progress views and
     * hint GONE (8).
     */
    public static final void resetPriceViews(AdapterDelegateViewBindingViewHolder<ProductViewItem, ItemListingProductBinding> holder) {
        ItemListingProductBinding binding = holder.binding;
        binding.priceContainer.setVisibility(View.VISIBLE);
        binding.progressContainer.setVisibility(8);
        binding.progressIndicator.setVisibility(8);
        binding.hintText.setVisibility(8);
    }

    /**
     * Every color is parsed before the background changes, so an unparsable string throws from
     * Color.parseColor and leaves the view as it was. An empty list also leaves it untouched. For
     * example, ["#FF0000", "#0000FF"] gives a red-to-blue left-to-right gradient.
     */
    public static final void setBackgroundColors(View view, List<String> colors) throws IllegalArgumentException {
        if (colors.isEmpty()) {
            return;
        } else {
            ArrayList<Integer> parsedColors = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(colors, 10));
            for (String color : colors) {
                parsedColors.add(Color.parseColor(color));
            }

            // Two or more colors form a horizontal gradient, a single one a plain background.
            if (parsedColors.size() >= 2) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, CollectionsKt.toIntArray(parsedColors));
                view.setBackground(gradientDrawable);
            } else {
                // After the empty check and the size test, the list holds exactly one color here.
                Integer firstColor = CollectionsKt.firstOrNull(parsedColors);
                if (firstColor != null) {
                    view.setBackgroundColor(firstColor);
                }
            }
        }
    }

    /**
     * The action is chosen in a fixed priority: ageLimited, then outOfStock with comingSoon, then
     * outOfStock alone, then onlyInMall, then inBasket (TopUp), else AddToBasket. A listener is
     * set on every branch so a recycled view never keeps the previous item's handler.
     */
    public static final void bindBasketControls(AdapterDelegateViewBindingViewHolder<ProductViewItem, ItemListingProductBinding> holder, Function1<? super ProductViewItem, Unit> onAgeLimitClick, Function1<? super ProductViewItem, Unit> onComingSoonClick, Function1<? super ProductViewItem, Unit> onArrivalClick, Function2<? super ProductViewItem, ? super Integer, Unit> onAddToBasketClick) {
        BasketControlsCompact basketControls = holder.binding.basketControls;
        ProductViewItem.ProductCartItem cartItem = holder.getItem().getCartItem();
        boolean isAvailable = cartItem.onlyInMall;
        ProductViewItem.PackingInfo packing = cartItem.packing;
        // The controls are disabled whenever onlyInMall is set, whichever action type is chosen
        // below.
        basketControls.setEnabled(isAvailable ^ true);
        if (cartItem.ageLimited) {
            basketControls.setActionType(BasketControlsCompact.ActionType.AgeLimit, null);
            basketControls.setOnActionClickListener(new AgeLimitClickListener(1, holder, onAgeLimitClick));
        } else {
            boolean isComingSoon = cartItem.outOfStock;
            if (isComingSoon && cartItem.comingSoon) {
                basketControls.setActionType(BasketControlsCompact.ActionType.NotifyOnComingSoon, null);
                basketControls.setOnActionClickListener(new NotifyOnComingSoonListener(1, holder, onComingSoonClick));
            } else if (isComingSoon) {
                basketControls.setActionType(BasketControlsCompact.ActionType.NotifyOnArrival, null);
                basketControls.setOnActionClickListener(new NotifyOnArrivalListener(1, holder, onArrivalClick));
            } else if (cartItem.onlyInMall) {
                basketControls.setActionType(BasketControlsCompact.ActionType.OnlyInMall, null);
                // No action applies here, and clearing the listener stops a handler from an
                // earlier binding from firing.
                basketControls.setOnActionClickListener(null);
            } else if (holder.getItem().getCartItem().inBasket) {
                basketControls.setActionType(BasketControlsCompact.ActionType.TopUp, packing);
                basketControls.setOnActionClickListener(new TopUpClickListener(2, onAddToBasketClick, holder));
            } else {
                basketControls.setActionType(BasketControlsCompact.ActionType.AddToBasket, packing);
                basketControls.setOnActionClickListener(new AddToBasketClickListener(2, onAddToBasketClick, holder));
            }
        }
    }

    public static final void bindCheckbox(AdapterDelegateViewBindingViewHolder<ProductViewItem, ItemListingProductBinding> holder, Function2<? super Integer, ? super Boolean, Unit> onCheckedChange, boolean isMultiEditable, boolean isSelected) {
        MetroCheckBox checkBox = holder.binding.checkBox;
        // The listener is detached before the state is set, so restoring the checked state on a
        // recycled row never reports a change to onCheckedChange for this item.
        checkBox.setOnCheckedChangeListener(null);
        // Age-limited items hide the checkbox entirely.
        checkBox.setVisibility(holder.getItem().getCartItem().ageLimited ^ true ? View.VISIBLE : View.GONE);
        checkBox.setEnabled(isMultiEditable);
        checkBox.setChecked(isSelected);
        checkBox.setOnCheckedChangeListener(new ProductCheckedListener(onCheckedChange, holder));
    }

    public static final void bindProductDetails(AdapterDelegateViewBindingViewHolder<ProductViewItem, ItemListingProductBinding> holder, ArrayList<ValueAnimator> animators) {
        // Every comma in the formatted quantity becomes a dot, so "1,5" is shown as "1.5" whatever
        // the formatter produced.
        String quantityStr = PriceFormatter.formatQuantityWithUnit(
              holder.itemView.getContext(),
              holder.getItem().getCartItem().quantity,
              holder.getItem().getCartItem().packing.unit,
              holder.getItem().getCartItem().packing.size).replace(',', '.');
        holder.binding.basketControls.setAmount(quantityStr);

        ProductViewItem.ProductCartItem item = holder.getItem().getCartItem();
        ProductMnState state = item.mnState;
        // The promo is passed only when the item has an M-for-N state, otherwise null.
        MnPromo mnPromo = state != null ? new MnPromo(state.getMCount(), state.getNCount(), state.getDiscountedPrice()) : null;
        ProductViewItem.PricesData pricesData = item.priceInfo.pricesData;
        ArrayList<OnlineLevels> onlineLevels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pricesData.onlineLevels, 10));
        for (ProductViewItem.OnlineLevel level : pricesData.onlineLevels) {
            onlineLevels.add(new OnlineLevels(level.minQuantity, level.price, level.discount));
        }
        // A null base price or packing size counts as zero in the total.
        double totalPrice = NameFormatter.calculateTotalPrice(mnPromo, onlineLevels, NumberUtils.orZero(pricesData.basePrice), item.quantity, NumberUtils.orZero(item.packing.size));

        // The total gets the same comma-to-dot replacement as the amount.
        holder.binding.basketControls.setTotal(PriceFormatter.formatPriceValue(
              holder.itemView.getContext(),
              totalPrice).replace(',', '.'));

        // Price level animations apply only to BMPL items without an M-for-N promo.
        boolean withoutMnPromo = holder.getItem().getCartItem().mnState == null;
        if (withoutMnPromo) {
            ProductViewItem currentItem = holder.getItem();
            ProductViewItem.ProductBmplItem bmplItem = currentItem instanceof ProductViewItem.ProductBmplItem ? (ProductViewItem.ProductBmplItem) currentItem : null;
            if (bmplItem != null) {
                ProductViewItem.BmplProgressState progressState = bmplItem.progressState;
                if (progressState != null) {
                    // Running size animations are cancelled and the shared list is cleared before
                    // new ones start. Otherwise a recycled row would keep animating toward the
                    // sizes of its previous item.
                    for (ValueAnimator it : animators) {
                        if (it != null) {
                            it.cancel();
                        }
                    }

                    animators.clear();
                    ProductViewItem.PriceLevelsState priceLevelsState = progressState.priceLevelsState;
                    // The level being reached gets size_18 and the other texts get size_14. For
                    // example, FIRST_LEVEL enlarges the first price block's subtext and shrinks
                    // the title.
                    switch (priceLevelsState) {
                        case DEFAULT:
                            animators.add(TextViewUtils.animateTextSize(holder.binding.titleText, R.dimen.size_18));
                            animators.add(TextViewUtils.animateTextSize(holder.binding.firstPriceBlock.subTextView, R.dimen.size_14));
                            animators.add(TextViewUtils.animateTextSize(holder.binding.secondPriceBlock.subTextView, R.dimen.size_14));
                            break;
                        case FIRST_LEVEL:
                            animators.add(TextViewUtils.animateTextSize(holder.binding.titleText, R.dimen.size_14));
                            animators.add(TextViewUtils.animateTextSize(holder.binding.firstPriceBlock.subTextView, R.dimen.size_18));
                            animators.add(TextViewUtils.animateTextSize(holder.binding.secondPriceBlock.subTextView, R.dimen.size_14));
                            break;
                        case SECOND_LEVEL:
                            animators.add(TextViewUtils.animateTextSize(holder.binding.titleText, R.dimen.size_14));
                            animators.add(TextViewUtils.animateTextSize(holder.binding.secondPriceBlock.subTextView, R.dimen.size_18));
                            animators.add(TextViewUtils.animateTextSize(holder.binding.firstPriceBlock.subTextView, R.dimen.size_14));
                            break;
                        default:
                            WhenErrors.noBranchMatched();
                            return;
                    }

                    // The fractional part of the progress is dropped.
                    holder.binding.progressIndicator.setProgress((int) progressState.progress, true);
                    PriceBlockBinding firstPb = holder.binding.firstPriceBlock;
                    ProductViewItem.PriceLevelItem priceLevelItem = progressState.firstLevel;
                    if (priceLevelItem != null) {
                        firstPb.textView.setText(priceLevelItem.conditionText);
                        firstPb.subTextView.setText(CoilComposeUtils.applyRelativeSizeSpan(0.7F, priceLevelItem.priceText));

                        PriceBlockBinding secondPb = holder.binding.secondPriceBlock;
                        AppCompatTextView secondSubText = secondPb.subTextView;
                        AppCompatTextView secondText = secondPb.textView;
                        ProductViewItem.PriceLevelItem secondLevel = progressState.secondLevel;
                        if (secondLevel != null) {
                            secondText.setText(secondLevel.conditionText);
                            secondSubText.setText(CoilComposeUtils.applyRelativeSizeSpan(0.7F, secondLevel.priceText));
                        } else {
                            // INVISIBLE (4) keeps the second block's space so the first block's
                            // position does not shift.
                            secondSubText.setVisibility(4);
                            secondText.setVisibility(4);
                            secondPb.dividerView.setVisibility(4);
                        }

                        holder.binding.subtitleText.setText(progressState.subtitle);
                        holder.binding.hintText.setText(progressState.hint);
                    }
                }
            }
        }

        ProductViewItem.ProductCartItem cartItem = holder.getItem().getCartItem();
        ProductViewItem currentItem = holder.getItem();
        ProductViewItem.ProductBmplItem bmplItem;
        if (currentItem instanceof ProductViewItem.ProductBmplItem) {
            bmplItem = (ProductViewItem.ProductBmplItem) currentItem;
        } else {
            bmplItem = null;
        }

        ProductViewItem.BmplProgressState progressState = bmplItem != null ? bmplItem.progressState : null;
        ProductMnState mn = cartItem.mnState;
        boolean isTargetAchieved = cartItem.targetAchieved;
        boolean isFromActiveCart = cartItem.outOfStock;
        int priceLevel = cartItem.quantity;
        boolean isAvailable = cartItem.onlyInMall;
        boolean isAgeLimit = cartItem.ageLimited;
        boolean isAvailableForNewPrice = NumberUtils.isTrue(cartItem.priceInfo.newPriceAvailable);
        boolean showDottedBlock = false;
        // Simple items skip the limited sale state.
        if (!(holder.getItem() instanceof ProductViewItem.ProductSimpleItem)) {
            holder.binding.basketControls.setLimitedSaleReached(cartItem.limitedSaleReached);
        }

        // && binds tighter than ||, so targetAchieved counts only together with newPriceAvailable.
        boolean isActionVisible = isAvailable || isFromActiveCart || cartItem.inBasket || isAgeLimit || isTargetAchieved && isAvailableForNewPrice;
        BasketControlsCompact basketControls = holder.binding.basketControls;
        View target = holder.binding.cardContainer.cardView;
        View appliedHint = holder.binding.appliedHint;
        LinearProgressIndicator progressView = holder.binding.progressIndicator;
        PriceBlockBinding dottedPriceBlock = holder.binding.dottedPriceBlock;
        View dottedPriceContainer = dottedPriceBlock.root;
        AppCompatTextView hintTextView = holder.binding.hintText;
        basketControls.setActionVisible(isActionVisible);
        boolean showProductBadge = cartItem.showBadge && !isFromActiveCart;
        // The badge becomes INVISIBLE (4), not GONE, keeping its space when outOfStock is set.
        holder.binding.badgeView.setVisibility(showProductBadge ? 0 : 4);
        if (mn != null) {
            // 16 is Gravity.CENTER_VERTICAL, and any start drawable from another binding is
            // cleared.
            hintTextView.setGravity(16);
            hintTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Defaults are restored first, and the lines below override visibility only where
            // M-for-N needs it.
            resetPriceViews(holder);
            // The dotted price block needs a quantity above zero and neither outOfStock nor
            // onlyInMall.
            if (priceLevel > 0 && !isFromActiveCart && !isAvailable) {
                showDottedBlock = true;
            }

            dottedPriceContainer.setVisibility(showDottedBlock ? View.VISIBLE : View.GONE);
            if (showDottedBlock) {
                dottedPriceBlock.subTextView.setText(CoilComposeUtils.applyRelativeSizeSpan(0.7F, mn.getPriceDottedPriceText().getAsString(holder.itemView.getContext())));
                dottedPriceBlock.textView.setText(mn.getPriceDottedConditionText().getAsString(holder.itemView.getContext()));
            }

            // M-for-N items never animate. Pending animations are cancelled and the sizes are set
            // directly to 18 and 14, which undoes any size a price level animation left on this
            // recycled view.
            for (ValueAnimator it : animators) {
                if (it != null) {
                    it.cancel();
                }
            }

            animators.clear();
            holder.binding.titleText.setTextSize(0, holder.binding.root.getContext().getResources().getDimension(R.dimen.size_18));
            holder.binding.dottedPriceBlock.subTextView.setTextSize(0, holder.binding.root.getContext().getResources().getDimension(R.dimen.size_14));
            // The flag is recomputed with ageLimited added. From here it selects between progress
            // with hint and the plain price container.
            showDottedBlock = priceLevel > 0 && !isAvailable && !isFromActiveCart && !isAgeLimit;
            progressView.setVisibility(showDottedBlock ? View.VISIBLE : View.GONE);
            hintTextView.setVisibility(showDottedBlock ? View.VISIBLE : View.GONE);
            // The price container is always the opposite of the progress and hint views.
            holder.binding.priceContainer.setVisibility(showDottedBlock ^ true ? View.VISIBLE : View.GONE);
            if (showDottedBlock) {
                progressView.setMax(mn.getMaxProgress());
                progressView.setProgress(mn.getProgress(), true);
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

            // The card is shown only while quantity is zero.
            target.setVisibility(priceLevel == 0 ? View.VISIBLE : View.GONE);
        } else {
            // Gravity 0 removes the centering applied on the M-for-N path.
            hintTextView.setGravity(0);
            dottedPriceContainer.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            hintTextView.setVisibility(View.GONE);
            appliedHint.setVisibility(View.GONE);
            // The progress layout replaces the price only when a new price is available but the
            // target is not reached, BMPL progress exists, and the item is not onlyInMall,
            // outOfStock or ageLimited.
            if (!isTargetAchieved && isAvailableForNewPrice && progressState != null && !isAvailable && !isFromActiveCart && !isAgeLimit) {
                holder.binding.priceContainer.setVisibility(View.GONE);
                holder.binding.progressContainer.setVisibility(View.VISIBLE);
                holder.binding.progressIndicator.setVisibility(View.VISIBLE);
                holder.binding.hintText.setVisibility(View.VISIBLE);
                target.setVisibility(View.GONE);
            } else {
                resetPriceViews(holder);
                // The card is shown only when it has content.
                target.setVisibility(cartItem.cardInfo.content != null ? View.VISIBLE : View.GONE);
            }
        }

        ProductViewItem viewItem = holder.getItem();
        // Only simple items control their step buttons. Other item types leave them as they are.
        if (viewItem instanceof ProductViewItem.ProductSimpleItem) {
            holder.binding.basketControls.setDecrementBtnEnabled(((ProductViewItem.ProductSimpleItem) viewItem).decrementEnabled);
            holder.binding.basketControls.setIncrementBtnEnabled(((ProductViewItem.ProductSimpleItem) viewItem).incrementEnabled);
        }
    }

    public static final void bindFavoriteIcon(AdapterDelegateViewBindingViewHolder<ProductViewItem, ItemListingProductBinding> holder) {
        ItemListingProductBinding binding = holder.binding;
        // Age-limited items hide the favorite icon.
        binding.favoriteIcon.setVisibility(!holder.getItem().getCartItem().ageLimited ? View.VISIBLE : View.GONE);
        FavoriteIcon.State state = FavoriteIconStateMapper.toFavoriteIconState(holder.getItem().getCartItem().shoppingListInfo.getProductShoppingListStatus());
        binding.favoriteIcon.setState(state);
    }

}
