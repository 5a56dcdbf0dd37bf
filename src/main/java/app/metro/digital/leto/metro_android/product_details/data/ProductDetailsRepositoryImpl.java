/*
 * Serves product details and disclaimers from the remote data source, and records viewed article
 * ids in a shared id set. getProductSummary adds an article to that set. getProductById reads the
 * set back without the current article. getFilteredProducts chooses one of three remote searches
 * and maps each emitted result through SearchProductMapper with SearchProductFilter. getDisclaimer
 * forwards to the remote source unchanged.
 */
package app.metro.digital.leto.metro_android.product_details.data;

import app.metro.digital.leto.metro_android.product_details.data.remote.ProductDetailsRemoteDataSource;
import app.metro.digital.leto.metro_android.product_details.domain.model.Disclaimer;
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardFilter;
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ProductRepository;
import unnamed.SynchronizedIdSet;

/**
 * The previously viewed articles come from localDataSource. Products and disclaimers come from
 * remoteDataSource.
 */
public final class ProductDetailsRepositoryImpl implements ProductRepository {
    public final ProductDetailsRemoteDataSource remoteDataSource;
    public final SynchronizedIdSet localDataSource;

    public ProductDetailsRepositoryImpl(ProductDetailsRemoteDataSource remoteDataSource, SynchronizedIdSet localDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    @Override
    public final Single<List<Integer>> getProductById(int currentArticle) {
        // fromCallable defers the read until subscription, so each subscriber sees the set as it
        // is at that moment, not when the Single was built.
        return Single.fromCallable(() -> {
            List<Integer> viewed = new ArrayList<>();
            // Holding the ids monitor while iterating keeps other code that synchronizes on the
            // same object from changing it mid-loop.
            synchronized (this.localDataSource.ids) {
                for (Integer article : this.localDataSource.ids) {
                    // The null check comes first, so null entries are kept and never unboxed.
                    // Non-null ids are unboxed and compared by value, which drops every copy of
                    // the current article.
                    if (article == null || article != currentArticle) {
                        viewed.add(article);
                    }
                }
            }
            // The last ten viewed, the newest first.
            List<Integer> lastTen = new ArrayList<>(viewed.subList(Math.max(0, viewed.size() - 10), viewed.size()));
            // With 13 remaining ids, subList(3, 13) copies the last ten and reversing puts the
            // 13th first. With 4 ids, all four are kept and reversed. With none, the list is
            // empty.
            Collections.reverse(lastTen);
            return lastTen;
        });
    }

    @Override
    public final Completable getProductSummary(int article) {
        // Nothing is recorded until the Completable is subscribed. Whether a repeated article is
        // stored twice depends on the set.
        return Completable.fromAction(() -> this.localDataSource.ids.add(article));
    }

    @Override
    public final Flowable<ProductDetails> getFilteredProducts(int languageId, MultiCardFilter multiCardFilter, Integer productId, String slug) {
        Flowable<ProductDetails> source;
        // A non-zero product id searches by article; otherwise by multi-card filter or slug.
        if (productId == null || productId.intValue() == 0) {
            // Both a null id and 0 count as absent. A multi-card filter then takes priority over
            // the slug, and a null slug is sent as the empty string.
            source = multiCardFilter != null ? this.remoteDataSource.searchByMultiCardFilter(multiCardFilter, languageId) : this.remoteDataSource.searchBySlug(languageId, slug == null ? "" : slug);
        } else {
            // The article is sent as its decimal text, so 4521 becomes "4521".
            source = this.remoteDataSource.searchByArticle(languageId, String.valueOf(productId.intValue()));
        }
        // Every branch gets the same final mapping, so callers receive ProductDetails whichever
        // search ran.
        return source.map(new SearchProductMapper(SearchProductFilter.INSTANCE));
    }

    @Override
    public final Single<Disclaimer> getDisclaimer(int languageId) {
        // The int language id is boxed because the remote method takes an Integer.
        return this.remoteDataSource.getDisclaimer(Integer.valueOf(languageId));
    }
}
