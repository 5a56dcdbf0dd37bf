package app.metro.digital.leto.metro_android.shopping_list.listing.tea;

import app.metro.digital.leto.metro_android.products.domain.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import unnamed.LoadState;

public final class ArticleIds {
    /**
     * Collects article numbers of shop-only or sold-out products, but only while loadState is
     * Active. In any other state the result is empty.
     */
    public static final Set collectArticleIds(List products, LoadState loadState) {
        Iterable selected;
        if (loadState instanceof LoadState.Active) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : products) {
                Product product = (Product) obj;
                if (product.isInShopOnly() || product.isSoldOut()) {
                    arrayList.add(obj);
                }
            }
            selected = arrayList;
        } else {
            selected = EmptyList.INSTANCE;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : selected) {
            Integer article = ((Product) obj).getArticle();
            // Products without an article number are skipped rather than contributing a null.
            if (article != null) {
                arrayList2.add(article);
            }
        }
        return CollectionsKt.v0(arrayList2);
    }
}
