/*
 * Turns each basket screen intent into a StateUpdate that holds an optional new BasketState, a
 * list of one-off BasketEvent values for the screen, and a list of BasketIntent commands to run
 * next. reduce first reads a snapshot of the current state: the order draft resource, the address,
 * the recommendation paging, the map of expanded lists and the set of shown recommendation
 * articles. It then tests the intent against each known type in turn and returns from the first
 * match. Most branches either only emit events or commands, or copy the state with one or two
 * arguments changed. Branches that need the order draft return an empty update when the draft is
 * not loaded or the product is missing. Prices sent with add and replace actions come from
 * BasketPriceCalculator, and the retry and top-up intents are handed wholly to BasketNext.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea;

import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketProduct;
import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketProductsListType;
import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketUpdateTrigger;
import app.metro.digital.leto.metro_android.basket_flow.domain.model.UnavailableProduct;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinks;
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;
import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationList;
import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

import unnamed.AddressState;
import unnamed.BasketOrderDraft;
import unnamed.BasketPriceCalculator;
import unnamed.BasketProgressBar;
import unnamed.BasketState;
import unnamed.GravityRecommendation;
import unnamed.IntegerResultMapper;
import unnamed.ListFactory;
import java.util.Collections;
import unnamed.NumberUtils;
import unnamed.OutcomeMapper;
import unnamed.PagingState;
import com.metro.tea.core.reducer.Reducer;
import unnamed.RecommendationSlot;
import unnamed.Resource;
import unnamed.Resource2;
import unnamed.ResultFactory;
import kotlin.collections.SetsKt;
import com.metro.tea.core.reducer.StateUpdate;

/**
 * Holds no mutable state of its own, since both fields are final. Each call of reduce works only
 * from the state and intent passed in, plus static helpers.
 */
public final class BasketIntentReducer implements Reducer {

    /**
     * Used only as a null-checked receiver. The retry and top-up paths call BasketNext statically.
     */
    public final BasketNext basketActions;
    /**
     * Supplies, through its static calculateProductPrice, the per-product price sent with
     * AddProduct and with the replace-product data.
     */
    public final BasketPriceCalculator quantityCalculator;

    /**
     * getClass() on each argument throws NullPointerException at construction if either
     * collaborator is null, rather than failing later inside reduce.
     */
    public BasketIntentReducer(BasketNext basketNext, BasketPriceCalculator basketPriceCalculator) {
        basketNext.getClass();
        basketPriceCalculator.getClass();
        this.basketActions = basketNext;
        this.quantityCalculator = basketPriceCalculator;
    }

    /**
     * Expects a BasketState and a BasketContract.BasketIntent. Other types fail with
     * ClassCastException, and a null state or intent fails at the getClass() checks. An update
     * built from three nulls carries no new state, events or commands, and it is returned wherever
     * an intent cannot be acted on.
     */
    @Override
    public final StateUpdate reduce(Object state, Object message) {
        BasketState basketState = (BasketState) state;
        BasketContract.BasketIntent basketIntent = (BasketContract.BasketIntent) message;
        basketState.getClass();
        // These values are read once up front, and the later branches use these locals rather than
        // reading the state again.
        Set<String> set = basketState.getShownRecommendedProductArticles();
        Map<BasketProductsListType, Boolean> map = basketState.getProductsListExpanded();
        PagingState pagingState = basketState.getRecommendations();
        AddressState addressState = basketState.getAddress();
        Resource resource = basketState.getBasketOrderDraft();
        basketIntent.getClass();
        // Issues the OpenBasket command, handed to ResultFactory in its first and last positions.
        if (basketIntent instanceof BasketContract.BasketIntent.EmptyIntent) {
            List singleton = Collections.singletonList(BasketIntent.OpenBasket.INSTANCE);
            return ResultFactory.create(singleton, null, null, singleton);
        }
        // On leaving the screen, two resources go back to Loading, ProductsUpdate joins the
        // pending update triggers and a flag is set to true. The commands unsubscribe from address
        // updates and then stop the expiration timer, in that list order.
        if (basketIntent instanceof BasketContract.BasketIntent.OnScreenInactive) {
            return new StateUpdate(BasketState.copy(basketState, null, null, null, false, null, false, false, new Resource.Loading(), new Resource2.Loading(0), null, null, null, null, null, null, null, null, true, null, SetsKt.plus(basketState.getPendingUpdates(), BasketUpdateTrigger.ProductsUpdate), null, false, null, 7732855), null, ListFactory.listOf(new BasketIntent[]{BasketIntent.UnSubscribeFromAddressUpdates.INSTANCE, BasketIntent.StopBasketExpirationTimer.INSTANCE}));
        }
        // Confirmation only issues CloseBasket, with no state change and no event.
        if (basketIntent instanceof BasketContract.BasketIntent.OnBasketClearConfirmed) {
            return new StateUpdate(null, null, ListFactory.listOf(new BasketIntent[]{BasketIntent.CloseBasket.INSTANCE}));
        }
        // Clicking clear only emits ShowBasketMessage; no command is issued and the state is not
        // touched here.
        if (basketIntent instanceof BasketContract.BasketIntent.OnBasketClearClicked) {
            return new StateUpdate(null, ListFactory.listOf(new BasketEvent[]{BasketEvent.ShowBasketMessage.INSTANCE}), null);
        }
        // Retry, and top-up below, share the same handling in
        // BasketNext.reduceAddAvailableProducts, which receives the whole state.
        if (basketIntent instanceof BasketContract.BasketIntent.OnRetryClickedFromErrorScreen) {
            BasketNext basketNext = this.basketActions;
            basketNext.getClass();
            return BasketNext.reduceAddAvailableProducts(basketState);
        }
        // Marks the screen active and empties the set of shown recommended articles, so the
        // visibility branch near the end can record each article again. GetBasket uses
        // BasketReload when a draft is already loaded (Success) and BasketLoading otherwise. It is
        // followed by subscriptions to basket, address and temporary product count updates.
        if (basketIntent instanceof BasketContract.BasketIntent.OnScreenActive) {
            return new StateUpdate(BasketState.copy(basketState, null, null, null, true, null, false, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, EmptySet.INSTANCE, 2097143), null, ListFactory.listOf(new BasketIntent[]{new BasketIntent.GetBasket(resource instanceof Resource.Success ? BasketUpdateTrigger.BasketReload : BasketUpdateTrigger.BasketLoading), BasketIntent.SubscribeToBasketUpdates.INSTANCE, BasketIntent.SubscribeToAddressUpdates.INSTANCE, BasketIntent.SubscribeToTempProductCount.INSTANCE}));
        }
        // With a local address, going back from the shipping method choice opens home; with any
        // other address it only scrolls to the top.
        if (basketIntent instanceof BasketContract.BasketIntent.OnShippingMethodBackClicked) {
            return addressState instanceof AddressState.LocalAddress ? new StateUpdate(null, Collections.singletonList(BasketEvent.OpenHome.INSTANCE), null) : new StateUpdate(null, ListFactory.listOf(new BasketEvent[]{BasketEvent.ScrollToTop.INSTANCE}), null);
        }
        if (basketIntent instanceof BasketContract.BasketIntent.OnTopUpProductsClicked) {
            BasketNext basketNext2 = this.basketActions;
            basketNext2.getClass();
            return BasketNext.reduceAddAvailableProducts(basketState);
        }
        // NavigateBack goes to ResultFactory in its first and third positions, while EmptyIntent's
        // OpenBasket uses the first and fourth.
        if (basketIntent instanceof BasketContract.BasketIntent.OpenCatalog) {
            List singleton2 = Collections.singletonList(BasketEvent.NavigateBack.INSTANCE);
            return ResultFactory.create(singleton2, null, singleton2, null);
        }
        if (basketIntent instanceof BasketContract.BasketIntent.EmptyIntent2) {
            List singleton3 = Collections.singletonList(BasketEvent.ShowBasketMessage.INSTANCE);
            return ResultFactory.create(singleton3, null, singleton3, null);
        }
        if (basketIntent instanceof BasketContract.BasketIntent.ProceedToCheckout) {
            return new StateUpdate(null, ListFactory.listOf(new BasketEvent[]{BasketEvent.NavigateUp.INSTANCE}), null);
        }
        if (basketIntent instanceof BasketContract.BasketIntent.OnOpenShippingMethodPickerClicked) {
            return new StateUpdate(null, ListFactory.listOf(new BasketEvent[]{new BasketEvent.OpenShippingMethodPicker(((BasketContract.BasketIntent.OnOpenShippingMethodPickerClicked) basketIntent).getTab())}), null);
        }
        // Reloads with the BasketRefresh trigger, subscribes to basket updates again and re-issues
        // OpenBasket, without changing the state.
        if (basketIntent instanceof BasketContract.BasketIntent.RefreshBasket) {
            return new StateUpdate(null, null, ListFactory.listOf(new BasketIntent[]{new BasketIntent.GetBasket(BasketUpdateTrigger.BasketRefresh), BasketIntent.SubscribeToBasketUpdates.INSTANCE, BasketIntent.OpenBasket.INSTANCE}));
        }
        // Ignored while promo participation is still Idle. Otherwise the state gets the draft's
        // confirmation flag at once, and the ChangePromoParticipationStatus command is issued with
        // the same value.
        if (basketIntent instanceof BasketContract.BasketIntent.OnPromoParticipationConfirmationChanged) {
            boolean isConfirmed = ((BasketContract.BasketIntent.OnPromoParticipationConfirmationChanged) basketIntent).isConfirmed();
            if (basketState.getPromoParticipation() instanceof Resource.Idle) {
                return new StateUpdate(null, null, null);
            }
            Resource basketOrderDraft;
            // Only a loaded draft is rewritten. Loading, Idle and Failure resources pass through
            // unchanged.
            if ((resource instanceof Resource.Loading) || (resource instanceof Resource.Idle)) {
                basketOrderDraft = resource;
            } else if (resource instanceof Resource.Success) {
                // The copy keeps every draft field except the promo confirmation flag, and keeps
                // the original timestamp. If building the copy throws, the draft becomes a Failure
                // that carries that timestamp and the exception.
                try {
                    BasketOrderDraft draft = (BasketOrderDraft) ((Resource.Success) resource).getData();
                    basketOrderDraft = new Resource.Success(((Resource.Success) resource).getTimestamp(), draft.copy(draft.getOrderType(), draft.getStoreId(), draft.getAvailableProducts(), draft.getOutOfStock(), draft.getCannotOrder(), draft.getTotals(), draft.getContact(), draft.getAddress(), draft.getPickupLocation(), draft.getErrors(), isConfirmed, draft.getProgressBar()));
                } catch (Throwable th) {
                    basketOrderDraft = new Resource.Failure(((Resource.Success) resource).getTimestamp(), th);
                }
            } else if (resource instanceof Resource.Failure) {
                basketOrderDraft = resource;
            } else {
                // Reached only for a Resource subtype not listed above.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // Only the draft argument is replaced here. The command still goes out when the draft
            // was not Success.
            return new StateUpdate(BasketState.copy(basketState, null, basketOrderDraft, null, false, null, false, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, 8388605), null, Collections.singletonList(new BasketIntent.ChangePromoParticipationStatus(isConfirmed)));
        }
        // The intents from here on may need prices computed against the current draft resource.
        BasketPriceCalculator basketPriceCalculator = this.quantityCalculator;
        // Plain product clicks open details with no analytics source and false as the last flag,
        // unlike recommended product clicks.
        if (basketIntent instanceof BasketContract.BasketIntent.OnProductClick) {
            return new StateUpdate(null, ListFactory.listOf(new BasketEvent[]{new BasketEvent.OpenProductDetails(((BasketContract.BasketIntent.OnProductClick) basketIntent).getArticle(), null, false)}), null);
        }
        // The new count goes straight into AddProduct, together with a price computed for that
        // article and count from the current draft. The state is not changed here.
        if (basketIntent instanceof BasketContract.BasketIntent.OnChangeProductCount) {
            BasketContract.BasketIntent.OnChangeProductCount onChangeProductCount = (BasketContract.BasketIntent.OnChangeProductCount) basketIntent;
            int article = onChangeProductCount.getArticle();
            int count = onChangeProductCount.getCount();
            basketPriceCalculator.getClass();
            return new StateUpdate(null, null, ListFactory.listOf(new BasketIntent[]{new BasketIntent.AddProduct(article, count, BasketPriceCalculator.calculateProductPrice(resource, article, count))}));
        }
        // Opens the manual quantity dialog for a product in the loaded draft. Without a draft, or
        // with an article not in it, nothing happens.
        if (basketIntent instanceof BasketContract.BasketIntent.OnClickManualInput) {
            BasketContract.BasketIntent.OnClickManualInput onClickManualInput = (BasketContract.BasketIntent.OnClickManualInput) basketIntent;
            BasketOrderDraft basketOrderDraft2 = (BasketOrderDraft) OutcomeMapper.getValueOrNull(resource);
            if (basketOrderDraft2 == null) {
                return new StateUpdate(null, null, null);
            }
            BasketProduct findProductByArticle = basketOrderDraft2.findProductByArticle(onClickManualInput.getArticle());
            if (findProductByArticle == null) {
                return new StateUpdate(null, null, null);
            }
            // The unit size is converted through its string form, so a value such as 0.1 stays
            // exactly 0.1 in BigDecimal instead of carrying binary double error.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(findProductByArticle.getUnitSize()));
            BigDecimal valueOf = BigDecimal.valueOf(findProductByArticle.getQuantity());
            valueOf.getClass();
            Integer limitedSaleQty = findProductByArticle.getLimitedSaleQty();
            BigDecimal valueOf2 = limitedSaleQty != null ? BigDecimal.valueOf(limitedSaleQty.intValue()) : null;
            if (valueOf2 != null) {
                valueOf2.getClass();
            }
            // The dialog shows an amount, not a unit count: quantity 3 with unit size 0.25 gives
            // 0.75.
            BigDecimal multiply = bigDecimal.multiply(valueOf);
            multiply.getClass();
            double doubleValue = multiply.doubleValue();
            // The maximum is the limited sale quantity in the same amount terms, so a limit of 10
            // at unit size 0.25 gives 2.5. It stays null when the product has no limit.
            Double valueOf3 = valueOf2 != null ? Double.valueOf(valueOf2.multiply(bigDecimal).doubleValue()) : null;
            int article = findProductByArticle.getArticle();
            // A missing unit label becomes an empty string, so the event always carries a non-null
            // label.
            String value = findProductByArticle.getUnitType().getValue();
            if (value == null) {
                value = "";
            }
            return new StateUpdate(null, ListFactory.listOf(new BasketEvent[]{new BasketEvent.OpenManualProductCountInput(article, doubleValue, valueOf3, value, findProductByArticle.getUnitType().isInteger())}), null);
        }
        // The reverse of the dialog above: the entered amount is turned back into a unit count
        // before AddProduct.
        if (basketIntent instanceof BasketContract.BasketIntent.OnChangeProductQuantityManual) {
            BasketContract.BasketIntent.OnChangeProductQuantityManual onChangeProductQuantityManual = (BasketContract.BasketIntent.OnChangeProductQuantityManual) basketIntent;
            BasketOrderDraft basketOrderDraft3 = (BasketOrderDraft) OutcomeMapper.getValueOrNull(resource);
            if (basketOrderDraft3 == null) {
                return new StateUpdate(null, null, null);
            }
            int article = onChangeProductQuantityManual.getArticle();
            BasketProduct findProductByArticle2 = basketOrderDraft3.findProductByArticle(article);
            if (findProductByArticle2 == null) {
                return new StateUpdate(null, null, null);
            }
            // Rounds the entered quantity up to a whole number of units.
            int unitSize = new BigDecimal(String.valueOf(onChangeProductQuantityManual.getQuantity())).divide(new BigDecimal(String.valueOf(findProductByArticle2.getUnitSize())), 0, RoundingMode.CEILING).intValue();
            // For example, an entry of 1.1 with unit size 0.5 gives 2.2, which rounds up to 3
            // units, and the price is then computed for those 3 units.
            basketPriceCalculator.getClass();
            return new StateUpdate(null, null, ListFactory.listOf(new BasketIntent[]{new BasketIntent.AddProduct(article, unitSize, BasketPriceCalculator.calculateProductPrice(resource, article, unitSize))}));
        }
        // The analytics source is the fixed label Recoms plus Cart_ followed by the promo name,
        // and the last flag is true, unlike plain product clicks.
        if (basketIntent instanceof BasketContract.BasketIntent.OnRecommendedProductClicked) {
            BasketContract.BasketIntent.OnRecommendedProductClicked onRecommendedProductClicked = (BasketContract.BasketIntent.OnRecommendedProductClicked) basketIntent;
            return new StateUpdate(null, Collections.singletonList(new BasketEvent.OpenProductDetails(onRecommendedProductClicked.getProductUi().getArticle(), new AnalyticsProductSource("Recoms", "Cart_" + onRecommendedProductClicked.getPromoName()), true)), null);
        }
        // Only a visible block changes the state, by setting one flag to true. Hiding the block is
        // ignored, so this branch never clears that flag.
        if (basketIntent instanceof BasketContract.BasketIntent.OnRecommendedProductsVisibilityChanged) {
            return ((BasketContract.BasketIntent.OnRecommendedProductsVisibilityChanged) basketIntent).isVisible() ? new StateUpdate(BasketState.copy(basketState, null, null, null, false, null, false, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, true, null, 6291455), null, null) : new StateUpdate(null, null, null);
        }
        // Shopping-list interactions and count changes on recommended products are accepted but
        // produce no state, event or command here.
        if ((basketIntent instanceof BasketContract.BasketIntent.OnRecommendedProductShoppingListInteraction) || (basketIntent instanceof BasketContract.BasketIntent.OnChangeRecommendedProductCount)) {
            return new StateUpdate(null, null, null);
        }
        // Opens delivery conditions only when the loaded draft has a progress bar with a non-empty
        // disclaimer. An empty string is treated the same as a missing one.
        if (basketIntent instanceof BasketContract.BasketIntent.OnDeliveryConditionsClicked) {
            String disclaimer;
            BasketOrderDraft basketOrderDraft4 = (BasketOrderDraft) OutcomeMapper.getValueOrNull(resource);
            if (basketOrderDraft4 == null) {
                return new StateUpdate(null, null, null);
            }
            BasketProgressBar basketProgressBar = basketOrderDraft4.getProgressBar();
            if (basketProgressBar == null || (disclaimer = basketProgressBar.getDisclaimer()) == null || (disclaimer = disclaimer.length() <= 0 ? null : disclaimer) == null) {
                return new StateUpdate(null, null, null);
            }
            return new StateUpdate(null, ListFactory.listOf(new BasketEvent[]{new BasketEvent.OpenDeliveryConditions(disclaimer)}), null);
        }
        // Requests the next page of recommended products. The full article list comes from the
        // Gravity slots, while the products already loaded are counted from the recommendations
        // resource.
        if (basketIntent instanceof BasketContract.BasketIntent.OnLoadMoreRecommendations) {
            Resource2<RecommendationList> list = (Resource2<RecommendationList>) pagingState.getRecommendations();
            int offset = pagingState.getOffset();
            // A page that is already loading blocks another request, so repeated triggers do not
            // fetch the same page twice.
            if (list instanceof Resource2.Loading) {
                return new StateUpdate(null, null, null);
            }
            RecommendationList recommendationList = list instanceof Resource2.Data ? (RecommendationList) ((Resource2.Data) list).getData() : null;
            // The number of recommended products already loaded, or 0 when the resource holds no
            // data.
            int orZero = NumberUtils.INSTANCE.orZero(recommendationList == null ? null : Integer.valueOf(recommendationList.getProducts().size()));
            Object gravityData = pagingState.getGravity() instanceof Resource2.Data ? ((Resource2.Data) pagingState.getGravity()).getData() : null;
            GravityRecommendation gravityRecommendation = gravityData instanceof app.metro.digital.leto.metro_android.core.optional.Optional ? (GravityRecommendation) ((app.metro.digital.leto.metro_android.core.optional.Optional) gravityData).toNullable() : null;
            ArrayList arrayList = null;
            List list2 = gravityRecommendation == null ? null : gravityRecommendation.getSlots();
            if (list2 != null) {
                ArrayList arrayList2 = new ArrayList();
                // Slot articles that are not numeric strings are dropped, so this list can be
                // shorter than the slot list.
                for (Object next : list2) {
                    Integer intOrNull = StringsKt.toIntOrNull(((RecommendationSlot) next).article);
                    if (intOrNull != null) {
                        arrayList2.add(intOrNull);
                    }
                }
                arrayList = arrayList2;
            }
            // Stops once the offset has reached the end of the article list. With no numeric
            // articles the count is 0, so at offset 0 the branch stops here too.
            if (NumberUtils.INSTANCE.orZero(arrayList == null ? null : Integer.valueOf(arrayList.size())) <= offset) {
                return new StateUpdate(null, null, null);
            }
            this.basketActions.getClass();
            // Next page of up to 20 recommended articles, starting at the current offset.
            List subList = arrayList != null && arrayList.size() != orZero ? arrayList.subList(offset, offset + 20 > arrayList.size() ? arrayList.size() : offset + 20) : null;
            // No page is built when the count of loaded products equals the count of articles,
            // which is taken to mean everything is already loaded.
            if (subList == null) {
                return new StateUpdate(null, null, null);
            }
            ArrayList buildArticleFilters = ProductListingFilters.buildArticleFilters(subList, true);
            // The offset always grows by 20, even for a short last page. With 45 articles and
            // offset 40, the page is articles 40 to 44 and the offset becomes 60, so the next call
            // stops at the end-of-list check above.
            BasketState copy = BasketState.copy(basketState, null, null, null, false, null, false, false, null, null, null, null, null, null, null, null, null, null, false, pagingState.copy(pagingState.getGravity(), pagingState.getRecommendations(), offset + 20, pagingState.isLoadingMore()), null, null, false, null, 8126463);
            // The request needs an address that IntegerResultMapper maps to an integer. Otherwise
            // an empty update is returned, and the advanced offset held in copy is dropped.
            if (addressState != null) {
                Integer integer = IntegerResultMapper.INSTANCE.toInteger(addressState);
                if (integer != null) {
                    int intValue = integer.intValue();
                    // The page is copied into a new ArrayList, so the command does not hold a view
                    // backed by the full article list.
                    return new StateUpdate(copy, null, Collections.singletonList(new BasketIntent.GetProductsByArticles(intValue, subList.size(), new ArrayList<Integer>(subList))));
                }
            }
            return new StateUpdate(null, null, null);
        }
        // Writes into a new LinkedHashMap, so the map held by the current state is not changed in
        // place. The entry for the given list type is added or overwritten.
        if (basketIntent instanceof BasketContract.BasketIntent.OnProductListExpandChanged) {
            BasketContract.BasketIntent.OnProductListExpandChanged onProductListExpandChanged = (BasketContract.BasketIntent.OnProductListExpandChanged) basketIntent;
            LinkedHashMap listsExpanded = new LinkedHashMap(map);
            listsExpanded.put(onProductListExpandChanged.getType(), Boolean.valueOf(onProductListExpandChanged.isExpanded()));
            return new StateUpdate(BasketState.copy(basketState, null, null, null, false, null, false, false, null, null, null, null, null, null, null, null, null, null, false, null, null, listsExpanded, false, null, 7340031), null, null);
        }
        // Deleting needs the product in the loaded draft, and its unit price travels with the
        // DeleteProduct command.
        if (basketIntent instanceof BasketContract.BasketIntent.OnDeleteProductClicked) {
            int article = ((BasketContract.BasketIntent.OnDeleteProductClicked) basketIntent).getArticle();
            BasketOrderDraft basketOrderDraft5 = (BasketOrderDraft) OutcomeMapper.getValueOrNull(resource);
            if (basketOrderDraft5 == null) {
                return new StateUpdate(null, null, null);
            }
            BasketProduct findProductByArticle3 = basketOrderDraft5.findProductByArticle(article);
            if (findProductByArticle3 == null) {
                return new StateUpdate(null, null, null);
            }
            return new StateUpdate(null, null, ListFactory.listOf(new BasketIntent[]{new BasketIntent.DeleteProduct(article, findProductByArticle3.getUnitPrice())}));
        }
        // The login screen is given the basket deep link as a URI.
        if (basketIntent instanceof BasketContract.BasketIntent.ProceedToLogin) {
            return new StateUpdate(null, ListFactory.listOf(new BasketEvent[]{new BasketEvent.OpenLogin(DeepLinks.BASKET.toUri())}), null);
        }
        // Looks up the first unavailable product with the clicked article. Without a draft, a
        // match or a category slug, nothing happens.
        if (basketIntent instanceof BasketContract.BasketIntent.OnReplaceProductClick) {
            UnavailableProduct unavailableProduct = null;
            BasketContract.BasketIntent.OnReplaceProductClick onReplaceProductClick = (BasketContract.BasketIntent.OnReplaceProductClick) basketIntent;
            BasketOrderDraft basketOrderDraft6 = (BasketOrderDraft) OutcomeMapper.getValueOrNull(resource);
            if (basketOrderDraft6 != null) {
                Iterator it = basketOrderDraft6.unavailableProducts().iterator();
                while (it.hasNext()) {
                    Object next2 = it.next();
                    if (((UnavailableProduct) next2).getArticle() == onReplaceProductClick.getArticle()) {
                        unavailableProduct = (UnavailableProduct) next2;
                        break;
                    }
                }
            }
            if (unavailableProduct == null) {
                return new StateUpdate(null, null, null);
            }
            String categorySlug = unavailableProduct.getCategorySlug();
            if (categorySlug == null) {
                return new StateUpdate(null, null, null);
            }
            // The replacement screen gets the category slug and the article's current quantity,
            // with a price computed against the draft. The last two ProductCountInfo values are
            // left null.
            int article2 = unavailableProduct.getArticle();
            int quantity = unavailableProduct.getQuantity();
            basketPriceCalculator.getClass();
            return new StateUpdate(null, ListFactory.listOf(new BasketEvent[]{new BasketEvent.OpenReplaceProduct(categorySlug, new ProductCountInfo(article2, quantity, BasketPriceCalculator.calculateProductPrice(resource, article2, quantity), null, null))}), null);
        }
        // Records each recommended article once. Only a visible article not yet in the shown set
        // is added; repeats and hiding leave the state alone.
        if (basketIntent instanceof BasketContract.BasketIntent.OnRecommendedProductVisibilityChanged) {
            BasketContract.BasketIntent.OnRecommendedProductVisibilityChanged onRecommendedProductVisibilityChanged = (BasketContract.BasketIntent.OnRecommendedProductVisibilityChanged) basketIntent;
            return (!onRecommendedProductVisibilityChanged.isVisible() || set.contains(onRecommendedProductVisibilityChanged.getArticle())) ? new StateUpdate(null, null, null) : new StateUpdate(BasketState.copy(basketState, null, null, null, false, null, false, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, SetsKt.plus(set, onRecommendedProductVisibilityChanged.getArticle()), 4194303), null, null);
        }
        // Any intent not handled above is rejected with NoWhenBranchMatchedException.
        if (!(basketIntent instanceof BasketContract.BasketIntent.OnCannotOrderDialogContinued)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // After the cannot-order dialog, the unavailable list is forced open in a copied map, and
        // the screen scrolls to that same block.
        LinkedHashMap listsExpanded = new LinkedHashMap(map);
        BasketProductsListType basketProductsListType = BasketProductsListType.UNAVAILABLE;
        listsExpanded.put(basketProductsListType, Boolean.TRUE);
        return new StateUpdate(BasketState.copy(basketState, null, null, null, false, null, false, false, null, null, null, null, null, null, null, null, null, null, false, null, null, listsExpanded, false, null, 7340031), Collections.singletonList(new BasketEvent.ScrollToBlock(basketProductsListType)), null);
    }
}
