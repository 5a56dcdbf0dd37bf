/*
 * Turns a product list into list items, pairing each product with its basket count, its price from
 * the product state and the age-confirmation state. buildItems first indexes basket counts by
 * article. It then walks the products, passed through CollectionsKt.l0 with 12 unless showAll is
 * set, and asks the factory for one item per product.
 */
package unnamed;

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;
import app.metro.digital.leto.metro_android.products.domain.model.Product;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class ProductItemMapper {
    public final ProductItemFactory productItemFactory;
    public final ShoppingListStatusResolver priceResolver;

    public ProductItemMapper(ProductItemFactory productItemFactory, ShoppingListStatusResolver priceResolver) {
        this.productItemFactory = productItemFactory;
        this.priceResolver = priceResolver;
    }

    // Builds list items for the products that have an article, with their basket counts
    public static final ArrayList buildItems(
            ProductItemMapper mapper,
            List list,
            boolean showAll,
            ProductState productState,
            BasketResponse basketResponse
    ) {
        Map map;
        List<ProductCountInfo> counts;
        int capacity;
        // With no basket response or no count list, map stays null and every product gets count 0
        // through orZero.
        if (basketResponse == null || (counts = basketResponse.productCounts) == null) {
            map = null;
        } else {
            capacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(counts, 10));
            // The map capacity is never below 16.
            capacity = capacity < 16 ? 16 : capacity;
            map = new LinkedHashMap(capacity);
            for (ProductCountInfo productCountInfo : counts) {
                // If an article appears twice, the later count replaces the earlier one.
                map.put(productCountInfo.getArticle(), productCountInfo.getCount());
            }
        }
        Iterable visibleProducts = (Iterable) (!showAll ? CollectionsKt.l0((Iterable) list, 12) : list);
        ArrayList arrayList = new ArrayList();
        for (Product product : (Iterable<Product>) visibleProducts) {
            Integer article = product.getArticle();
            ProductsItem item;
            // Products without an article produce no item and are left out of the result, so the
            // result can be shorter than the input.
            if (article != null) {
                ProductItemFactory productItemFactory = mapper.productItemFactory;
                // A product whose article has no entry in the map also gets count 0.
                int count = NumberUtils.orZero(map != null ? (Integer) map.get(article) : null);
                // Age confirmation counts as false unless getSuccessValue yields true from the
                // state.
                boolean ageConfirmed = NumberUtils.orFalse(ResultMappers.getSuccessValue(productState.isAgeConfirmed));
                item = productItemFactory.create(product, count, ShoppingListStatusResolver.getPrice(productState, article), ageConfirmed);
            } else {
                item = null;
            }
            if (item != null) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
