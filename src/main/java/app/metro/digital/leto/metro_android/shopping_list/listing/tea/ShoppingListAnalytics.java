/*
 * Turns products added from a shopping list into analytics events. sendAddedItemsEvent picks the
 * checked products from the add-to-basket result and pushes one Bundle per product onto the
 * tracker's event subject. buildListEventInfo labels each event with the list's name and the
 * current tab. Nothing is sent while the order top-up load is Active, when the add result or the
 * list has no success value, or when no product is checked.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea;

import android.os.Bundle;

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import unnamed.AddToCartTrigger;
import unnamed.Bundles;
import unnamed.CardHolderTracker;
import unnamed.LoadState;
import unnamed.PriceDiscountKt;
import unnamed.ProductAnalyticsHelper;
import unnamed.ProductAnalyticsTracker;
import unnamed.Resource;
import unnamed.ResultMappers;
import unnamed.ShoppingListProducts;
import unnamed.ShoppingListProductsState;
import unnamed.ShoppingListShortProductsResult;
import unnamed.UserProfileUseCase;

public final class ShoppingListAnalytics {
    public boolean enabled;
    public final CardHolderTracker stateStore;
    public final ProductAnalyticsTracker eventSource;
    public final UserProfileUseCase resources;
    public final ProductAnalyticsHelper logger;

    public ShoppingListAnalytics(CardHolderTracker stateStore, ProductAnalyticsTracker eventSource,
                                 UserProfileUseCase resources, ProductAnalyticsHelper logger) {
        this.stateStore = stateStore;
        this.eventSource = eventSource;
        this.resources = resources;
        this.logger = logger;
    }

    /**
     * The fifth argument joins the tab value and the list name with an underscore: tab value X and
     * list Party give "X_Party". The trigger's itemListName, itemListId, itemScreenName and
     * itemFunctionalName are read back when the Bundle is built.
     */
    public static AddToCartTrigger buildListEventInfo(ShoppingListProducts shoppingListProducts, TabName tabName) {
        return new AddToCartTrigger(
                "UserShoppingList",
                shoppingListProducts.shoppingListItem.getName(),
                null,
                "ShoppingLists",
                tabName.getValue() + "_" + shoppingListProducts.shoppingListItem.getName(),
                8
        );
    }

    public final void sendAddedItemsEvent(ShoppingListProductsState state) {
        // While the order top-up load state is Active, the method returns without sending
        // anything.
        if (!(state.orderTopUpStatus instanceof LoadState.Active)) {
            Resource<ShoppingListShortProductsResult> products = state.productsToAddToBasket;
            // A missing or unsuccessful add-to-basket result counts as no products, so the loop
            // below runs zero times.
            ShoppingListShortProductsResult resourceSuccessValue = products != null ? ResultMappers.getSuccessValue(products) : null;
            Iterable productsToAddInBasket = resourceSuccessValue != null ? resourceSuccessValue.products : null;
            if (productsToAddInBasket == null) {
                productsToAddInBasket = EmptyList.INSTANCE;
            }
            ArrayList destination = new ArrayList();
            for (Object element : productsToAddInBasket) {
                ShoppingListShortProductsResult.ShortProduct shortProduct = (ShoppingListShortProductsResult.ShortProduct) element;
                // A null checked set is treated as empty, so then no product passes; only products
                // whose id is in checkedProducts are reported.
                Set setEmptySet = state.checkedProducts;
                if (setEmptySet == null) {
                    setEmptySet = EmptySet.INSTANCE;
                }
                if (setEmptySet.contains(shortProduct.id)) {
                    destination.add(element);
                }
            }
            // Without a loaded list there are no labels for the event, so nothing is sent even
            // when products passed the filter.
            ShoppingListProducts subscription = ResultMappers.getSuccessValue(state.shoppingListProducts);
            if (subscription != null) {
                Iterator it = destination.iterator();
                while (it.hasNext()) {
                    ShoppingListShortProductsResult.ShortProduct shortProduct2 = (ShoppingListShortProductsResult.ShortProduct) it.next();
                    AddToCartTrigger trigger = buildListEventInfo(subscription, state.tabName);
                    PublishSubject<Bundle> subject = this.eventSource.eventSubject;
                    double regularPrice = shortProduct2.price;
                    double discountPrice = shortProduct2.discountPrice;
                    int quantity = shortProduct2.quantity;
                    // Quantities below 1, such as 0 or negative values, are reported as 1.
                    if (quantity < 1) {
                        quantity = 1;
                    }
                    // the attribute with this id carries the brand
                    ShoppingListShortProductsResult.ShortProduct.Attribute brandAttribute = null;
                    for (Object attribute : shortProduct2.attributes) {
                        if (((ShoppingListShortProductsResult.ShortProduct.Attribute) attribute).id == 1710012482) {
                            brandAttribute = (ShoppingListShortProductsResult.ShortProduct.Attribute) attribute;
                            break;
                        }
                    }
                    String brand = brandAttribute != null ? brandAttribute.value : null;
                    // A missing brand attribute, or one with a null value, is sent as an empty
                    // string.
                    if (brand == null) {
                        brand = "";
                    }
                    // The item price is the discount price unless that is exactly 0.0: regular
                    // 100.0 and discount 80.0 report 80.0, while discount 0.0 reports 100.0.
                    Pair itemParams = new Pair<>("items", Bundles.of(new Pair("item_id", shortProduct2.id), new Pair("item_brand", brand), new Pair("item_name", shortProduct2.name), new Pair("price", discountPrice != 0.0d ? discountPrice : regularPrice), new Pair("quantity", Integer.valueOf(quantity)), new Pair("item_list_name", trigger.itemListName), new Pair("item_list_id", trigger.itemListId)));
                    // The event value is the regular price even when a discount applies.
                    // item_discount comes from discountAmount of the two prices, and the currency
                    // is a fixed code.
                    Double dValueOf = Double.valueOf(regularPrice);
                    Double dDiscountAmount = PriceDiscountKt.discountAmount(discountPrice, regularPrice);
                    // The Bundle goes onto a PublishSubject, so only observers already subscribed
                    // at this moment receive it.
                    subject.onNext(Bundles.of(new Pair("value", dValueOf), new Pair("currency", "RUB"), new Pair("item_discount", dDiscountAmount), new Pair("item_screen_type", "UserShoppingList"), new Pair("item_screen_name", trigger.itemScreenName), new Pair("item_functional_type", "ShoppingLists"), new Pair("item_functional_name", trigger.itemFunctionalName), itemParams));
                }
            }
        }
    }
}
