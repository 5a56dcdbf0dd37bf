/*
 * Reports cart and login events to the AppsFlyer SDK through logEvent, using the stored Context
 * and AppsFlyerLib. Each cart method builds a map of af_* keys from a product, either a
 * ProductInfo or a ProductModel, and sends it under the event name taken from AppsFlyerEventType.
 * Both product shapes reduce their attributes to strings and use the second entry as the content
 * type only when more than two entries exist. The class keeps no state beyond its two constructor
 * arguments.
 */
package unnamed;

import android.content.Context;

import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerEventType;
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo;
import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductAttributeModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;

import com.appsflyer.AppsFlyerLib;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class AppsFlyerTracker {
    public final Context context;
    public final AppsFlyerLib appsFlyer;

    public AppsFlyerTracker(Context context, AppsFlyerLib appsFlyer) {
        // The getClass calls throw NullPointerException on a null argument, so a missing Context
        // or SDK fails here rather than at the first logEvent.
        context.getClass();
        appsFlyer.getClass();
        this.context = context;
        this.appsFlyer = appsFlyer;
    }

    public final void trackAddToCart(ProductInfo product, int count) {
        product.getClass();
        String contentType = null;
        List<String> attributes = product.getAttributes();
        // Content type is the second attribute only when at least three exist: ["a","b","c"] gives
        // "b", while two entries, an empty list or a null list leave it null.
        if (attributes != null && attributes.size() > 2) {
            contentType = attributes.get(1);
        }
        // The currency is always RUB, and the quantity is the caller's count rather than a value
        // read from the product.
        Map eventValues = kotlin.collections.MapsKt.mapOf(
                new Pair<>("af_price", product.getPrice()),
                new Pair<>("af_currency", "RUB"),
                new Pair<>("af_content", product.getId()),
                new Pair<>("af_content_id", product.getArticle()),
                new Pair<>("af_content_type", contentType),
                new Pair<>("af_quantity", count)
        );

        appsFlyer.logEvent(context, AppsFlyerEventType.ADD_TO_CART.getEventName(), eventValues);
    }

    public final void trackAddToCartModel(ProductModel product) {
        product.getClass();
        Iterable<ProductAttributeModel> attributes = (Iterable) product.getAttributes();
        // Attribute texts are copied into a new list presized through collectionSizeOrDefault,
        // which gives the collection's size or 10 when the Iterable is not a Collection.
        Collection textList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(attributes, 10));
        for (ProductAttributeModel item : attributes) {
            textList.add(item.getText());
        }
        String contentType = null;
        List texts = (List) textList;
        // The same more-than-two rule as trackAddToCart applies to the collected texts.
        if (texts.size() > 2) {
            contentType = (String) texts.get(1);
        }

        // Price stays null when the model has no PriceModel, so the event then carries a null
        // af_price.
        Float price = null;
        PriceModel priceModel = product.getPrice();
        if (priceModel != null) {
            price = Float.valueOf(priceModel.getPrice());
        }

        // Unlike trackAddToCart, the quantity comes from the model's own getCount instead of a
        // parameter.
        Map eventValues = kotlin.collections.MapsKt.mapOf(
                new Pair<>("af_price", price),
                new Pair<>("af_currency", "RUB"),
                new Pair<>("af_content", product.getId()),
                new Pair<>("af_content_id", product.getArticle()),
                new Pair<>("af_content_type", contentType),
                new Pair<>("af_quantity", product.getCount())
        );

        appsFlyer.logEvent(context, AppsFlyerEventType.ADD_TO_CART.getEventName(), eventValues);
    }

    public final void trackLogin() {
        // Login carries no parameters, only the event name with an empty map.
        appsFlyer.logEvent(context, AppsFlyerEventType.LOGIN.getEventName(), kotlin.collections.MapsKt.emptyMap());
    }

    public final void trackRemoveFromCart(ProductInfo product) {
        product.getClass();
        String contentType = null;
        List<String> attributes = product.getAttributes();
        if (attributes != null && attributes.size() > 2) {
            contentType = attributes.get(1);
        }
        // Removal events send only the article as af_content_id and the content type; price,
        // currency and quantity are left out.
        Map eventValues = kotlin.collections.MapsKt.mapOf(
                new Pair<>("af_content_id", product.getArticle()),
                new Pair<>("af_content_type", contentType)
        );
        appsFlyer.logEvent(context, AppsFlyerEventType.REMOVE_FROM_CART.getEventName(), eventValues);
    }

    public final void trackRemoveFromCartModel(ProductModel product) {
        product.getClass();
        Iterable<ProductAttributeModel> attributes = (Iterable) product.getAttributes();
        Collection textList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(attributes, 10));
        for (ProductAttributeModel item : attributes) {
            textList.add(item.getText());
        }
        String contentType = null;
        List texts = (List) textList;
        if (texts.size() > 2) {
            contentType = (String) texts.get(1);
        }

        // Same two-key payload as trackRemoveFromCart, built from the model's attribute texts.
        Map eventValues = kotlin.collections.MapsKt.mapOf(
                new Pair<>("af_content_id", product.getArticle()),
                new Pair<>("af_content_type", contentType)
        );
        appsFlyer.logEvent(context, AppsFlyerEventType.REMOVE_FROM_CART.getEventName(), eventValues);
    }
}
