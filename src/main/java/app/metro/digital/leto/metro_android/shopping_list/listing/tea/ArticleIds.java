/*
 * Collects the distinct article numbers of products flagged in-shop-only or sold out, but only
 * while the given load state is Active.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea;

import app.metro.digital.leto.metro_android.products.domain.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import unnamed.LoadState2;

public final class ArticleIds {
    public final Set<Integer> collectArticleIds(List<Product> products, LoadState2 loadState) {
        List<Product> selected;
        // Any other load state yields an empty set without looking at the products.
        if (loadState instanceof LoadState2.Active) {
            ArrayList<Product> arrayList = new ArrayList<>();
            for (Product product : products) {
                if (product.isInShopOnly() || product.isSoldOut()) {
                    arrayList.add(product);
                }
            }
            selected = arrayList;
        } else {
            selected = java.util.Collections.emptyList();
        }
        // Products without an article are skipped, and toSet drops repeats: articles 7, 7 and null
        // give {7}.
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        for (Product product : selected) {
            Integer article = product.getArticle();
            if (article != null) {
                arrayList2.add(article);
            }
        }
        return CollectionsKt.toSet(arrayList2);
    }
}
