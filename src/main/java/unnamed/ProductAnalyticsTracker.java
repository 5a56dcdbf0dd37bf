/*
 * Turns product page views and listing-item impressions into analytics event bundles and pushes
 * each one into a single stream that the constructor sets up. Both track methods build a top-level
 * bundle holding value, currency, discount and screen keys, with a nested items bundle that
 * describes the product. The constructor joins each pushed bundle with the latest session id and
 * the latest mapped shop state, then passes the result to TrackerEventConsumer. Nothing is handled
 * until both of those sources have emitted at least once.
 */
package unnamed;

import android.os.Bundle;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;
import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductAttributeModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute;

import io.reactivex.Observable;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ProductAnalyticsTracker {
    public final AnalyticsDispatcher configProvider;
    public final ProductAnalyticsHelper analyticsFormatter;
    public final PublishSubject<Bundle> eventSubject;
    public final PriceFormatter sessionManager;

    /**
     * The subscription built here is passed to disposables.b and is not stored on the tracker
     * itself.
     */
    public ProductAnalyticsTracker(PriceFormatter sessionManager, ProductAnalyticsHelper analyticsFormatter, ot1 disposables, AnalyticsDispatcher configProvider, ShopStateRepository shopStateRepository) {
        this.sessionManager = sessionManager;
        this.analyticsFormatter = analyticsFormatter;
        this.configProvider = configProvider;
        // Events are pushed with onNext on the caller's thread. observeOn moves their handling
        // to the background scheduler.
        PublishSubject<Bundle> create = PublishSubject.create();
        this.eventSubject = create;
        Observable observeOn = create.observeOn(bl9.b);
        Observable sessionIds = sessionManager.getSessionId().o();
        // Shop states from shopStateRepository go through DispatchingMapper before they are joined
        // to events.
        Observable map = shopStateRepository.getStates().map(new FunctionAdapter(0, new DispatchingMapper(0)));
        // withLatestFrom emits only when an event arrives, joining it with the most recent session
        // id and shop state. Events that arrive before both of those have emitted are dropped, and
        // a new session id or state on its own emits nothing.
        Observable withLatestFrom = observeOn.withLatestFrom(sessionIds, map, TripleCombiner.INSTANCE);
        // TrackerEventConsumer is built with this tracker and receives each combined value.
        disposables.b(SubscribersKt.f(withLatestFrom, null, new TrackerEventConsumer(0, this), 3));
    }

    /**
     * Same as trackProductView with an empty category list, so no item_category keys are added to
     * the items bundle.
     */
    public static void trackProductView$default(ProductAnalyticsTracker productAnalyticsTracker, ProductModel productModel, AddToCartTrigger addToCartTrigger) {
        productAnalyticsTracker.trackProductView(productModel, addToCartTrigger, (List) EmptyList.INSTANCE);
    }

    /**
     * Builds the event for a listing item. Price fields come from product.getPrices().getPrice(),
     * and item_category comes straight from the product's category name inside the nested items
     * bundle.
     */
    public final void trackProductListItem(ProductViewItem.ProductInfo product, AddToCartTrigger trigger) {
        ProductViewItem.PriceItem price = product.getPrices().getPrice();
        double value = NumberUtils.doubleOrZero(price.getPrice());
        int quantity = product.getCount();
        // intValue() drops any fraction of the discount before it is widened back to a Double, so
        // 12.9 would become 12.0. A null discount stays null.
        Double discount = price.getDiscount() != null ? Double.valueOf(price.getDiscount().intValue()) : null;
        // Slot 7 is filled only after pairArr2 is built, with the nested items bundle, so pairArr
        // must not be turned into a Bundle before then.
        Pair[] pairArr = new Pair[8];
        pairArr[0] = new Pair("value", Double.valueOf(value));
        pairArr[1] = new Pair("currency", "RUB");
        // item_discount here and price in the items bundle both derive from the same truncated
        // discount and the same raw price.
        pairArr[2] = new Pair("item_discount", PriceDiscountKt.discountAmount(discount, NumberUtils.doubleOrZero(price.getPrice())));
        pairArr[3] = new Pair("item_screen_type", trigger.getItemScreenType());
        pairArr[4] = new Pair("item_screen_name", trigger.getItemScreenName());
        pairArr[5] = new Pair("item_functional_type", trigger.getItemFunctionalType());
        pairArr[6] = new Pair("item_functional_name", trigger.getItemFunctionalName());
        Integer itemId = product.getArticle();
        String itemName = ProductAnalyticsHelper.truncateOrEmpty(product.getName());
        String itemCategory = product.getCategoryName();
        // The brand is the attribute with id 1710012482.
        Attribute brandAttribute = null;
        for (Object attribute : (Iterable) product.getAttributes()) {
            if (((Attribute) attribute).getId() == 1710012482) {
                brandAttribute = (Attribute) attribute;
                break;
            }
        }
        String brand = brandAttribute != null ? brandAttribute.getJointValues() : null;
        Pair[] pairArr2 = new Pair[8];
        pairArr2[0] = new Pair("item_id", itemId);
        pairArr2[1] = new Pair("item_name", itemName);
        pairArr2[2] = new Pair("item_category", itemCategory);
        pairArr2[3] = new Pair("item_brand", brand == null ? "" : brand);
        pairArr2[4] = new Pair("price", PriceDiscountKt.effectivePrice(discount, NumberUtils.doubleOrZero(price.getPrice())));
        // A count of 0 or -2 is reported as 1, while 5 stays 5.
        pairArr2[5] = new Pair("quantity", Integer.valueOf(quantity < 1 ? 1 : quantity));
        pairArr2[6] = new Pair("item_list_name", trigger.getItemListName());
        pairArr2[7] = new Pair("item_list_id", trigger.getItemListId());
        pairArr[7] = new Pair("items", BundleUtils.fromPairs(pairArr2));
        Bundle detail = BundleUtils.fromPairs(pairArr);
        this.eventSubject.onNext(detail);
    }

    /**
     * Builds the event for a product page. categories supplies up to five levels of category,
     * which go into the nested items bundle rather than the top level.
     */
    public final void trackProductView(ProductModel productModel, AddToCartTrigger trigger, List<String> categories) {
        // As in the listing method, a count below 1 is sent as 1.
        int count = productModel.getCount();
        if (count < 1) {
            count = 1;
        }
        PriceModel priceModel = productModel.getPrice();
        // The float price goes through String.valueOf before parseDouble, so the double keeps the
        // float's short decimal form. For example, 99.9f gives 99.9, while direct widening would
        // give 99.9000015258789. A null priceModel hands null to floatOrZero.
        Double value = Double.parseDouble(String.valueOf(NumberUtils.floatOrZero(priceModel != null ? Float.valueOf(priceModel.getPrice()) : null)));
        // Unlike the listing method, the discount is sent exactly as getProductDiscount returns
        // it, with no truncation or amount calculation.
        Double discount = PriceDiscountKt.getProductDiscount(productModel);
        // The article id goes through intOrZero here, while the listing method puts
        // product.getArticle() in unchanged.
        Integer itemId = NumberUtils.intOrZero(productModel.getArticle());
        String itemName = ProductAnalyticsHelper.truncateOrEmpty(productModel.getName());
        // The brand is the attribute with id 1710012482.
        ProductAttributeModel brandAttribute = null;
        for (Object attribute : (Iterable) productModel.getAttributes()) {
            Integer id = ((ProductAttributeModel) attribute).getId();
            if (id != null && id.intValue() == 1710012482) {
                brandAttribute = (ProductAttributeModel) attribute;
                break;
            }
        }
        String brand = brandAttribute != null ? brandAttribute.getText() : null;
        Pair[] pairArr = new Pair[7];
        pairArr[0] = new Pair("item_id", itemId);
        pairArr[1] = new Pair("item_name", itemName);
        pairArr[2] = new Pair("item_brand", brand == null ? "" : brand);
        pairArr[3] = new Pair("price", PriceDiscountKt.getProductEffectivePrice(productModel));
        pairArr[4] = new Pair("quantity", Integer.valueOf(count));
        pairArr[5] = new Pair("item_list_name", trigger.getItemListName());
        pairArr[6] = new Pair("item_list_id", trigger.getItemListId());
        Bundle items = BundleUtils.fromPairs(pairArr);
        // Each of the first five positions of categories is read with CollectionsKt.N. The result
        // is written under item_category, item_category2 and so on up to item_category5, but only
        // when it is not null. Positions beyond index 4 are never read.
        String category = (String) CollectionsKt.N(0, categories);
        if (category != null) {
            BundleExtras.put(items, "item_category", category);
        }
        String category2 = (String) CollectionsKt.N(1, categories);
        if (category2 != null) {
            BundleExtras.put(items, "item_category2", category2);
        }
        String category3 = (String) CollectionsKt.N(2, categories);
        if (category3 != null) {
            BundleExtras.put(items, "item_category3", category3);
        }
        String category4 = (String) CollectionsKt.N(3, categories);
        if (category4 != null) {
            BundleExtras.put(items, "item_category4", category4);
        }
        String category5 = (String) CollectionsKt.N(4, categories);
        if (category5 != null) {
            BundleExtras.put(items, "item_category5", category5);
        }
        // The top-level keys match those of trackProductListItem. value is the parsed price, and
        // items is the nested bundle completed above.
        Bundle detail = BundleUtils.fromPairs(
                new Pair("value", value),
                new Pair("currency", "RUB"),
                new Pair("item_discount", discount),
                new Pair("item_screen_type", trigger.getItemScreenType()),
                new Pair("item_screen_name", trigger.getItemScreenName()),
                new Pair("item_functional_type", trigger.getItemFunctionalType()),
                new Pair("item_functional_name", trigger.getItemFunctionalName()),
                new Pair("items", items));
        this.eventSubject.onNext(detail);
    }
}
