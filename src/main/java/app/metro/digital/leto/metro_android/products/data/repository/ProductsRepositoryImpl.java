/*
 * Builds product queries for the products API and wraps each returned flowable with a mapper over
 * ProductDtoMapper's createProducts. fetchProductsByArticle assembles a filter list and an
 * optional promotions flag, with a bit mask that can override the passed flags.
 * fetchRecentlyPurchasedProductsWithDiscount sends a fixed previously-bought query sorted by
 * discount. Both methods read only productsApi and productMapper of the repository.
 */
package app.metro.digital.leto.metro_android.products.data.repository;

import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters;
import app.metro.digital.leto.metro_android.products_api.type.Sort;

import java.util.ArrayList;

import unnamed.CheckoutStub;
import unnamed.Maybe2;
import unnamed.PreviouslyBoughtProductsQuery;
import unnamed.ProductDtoMapper;
import unnamed.ProductsRepository;
import unnamed.ResponseData;
import unnamed.ShopDataSource;

/**
 * Fetches products and maps the responses into domain models.
 */
public final class ProductsRepositoryImpl {

    public final ShopDataSource graphQlClient;
    public final ProductsRepository productsApi;
    public final ProductDtoMapper productMapper;
    public final CheckoutStub configProvider;

    public ProductsRepositoryImpl(ShopDataSource shopDataSource, ProductsRepository productsRepository, ProductDtoMapper productDtoMapper, CheckoutStub checkoutStub) {
        graphQlClient = shopDataSource;
        productsApi = productsRepository;
        productMapper = productDtoMapper;
        configProvider = checkoutStub;
    }

    /**
     * Static, taking the repository as its first argument. The defaultsMask overrides the passed
     * flags: mask 0x18 forces includeMainArticle to false and sends promotions as absent, while
     * mask 0 keeps includeMainArticle as given and sends promotions as true.
     */
    public static io.reactivex.internal.operators.flowable.b fetchProductsByArticle(ProductsRepositoryImpl repository, int shopId, int sessionId, ArrayList articleIds, boolean includeMainArticle, int defaultsMask)
    {
        Boolean includePromotions = Boolean.TRUE;
        // Mask bit 8 falls back to includeMainArticle=false, bit 0x10 leaves includePromotions unset
        if ((defaultsMask & 8) != 0) {
            includeMainArticle = false;
        }
        if ((defaultsMask & 0x10) != 0) {
            includePromotions = null;
        }
        ArrayList filters = new ArrayList();
        // With includeMainArticle true and articleIds [a, b], filters becomes [main_article
        // filter, a, b], so the main article filter, when included, comes before the ids.
        if (includeMainArticle) {
            filters.add(ProductListingFilters.mainArticleFilter());
        }
        filters.addAll(articleIds);
        // A null flag becomes Maybe2.Absent rather than a Present holding null.
        Maybe2 promotionsOption = includePromotions == null ? Maybe2.Absent.INSTANCE : new Maybe2.Present(includePromotions);
        ResponseData data = new ResponseData(shopId, sessionId, new Maybe2.Present(filters), promotionsOption);

        io.reactivex.internal.operators.flowable.b flowable = repository.productsApi.getProducts(data);
        return new io.reactivex.internal.operators.flowable.b(flowable, new ArticleProductsMapper(new ProductsRepository$fetchProductsByArticle$1(1, repository.productMapper, ProductDtoMapper.class, "createProducts", "createProducts(Ljava/util/List;)Ljava/util/List;", 0)));
    }

    public final io.reactivex.internal.operators.flowable.b fetchRecentlyPurchasedProductsWithDiscount(int storeId) {
        Boolean enabled = Boolean.TRUE;
        Maybe2 maybeBoolean = new Maybe2.Present(enabled);
        Maybe2 maybeBoolean2 = new Maybe2.Present(enabled);
        // Results are sorted by discount descending. All three boolean options are Present(TRUE),
        // so their order in the query constructor does not change the request.
        Maybe2 maybeSort = new Maybe2.Present(Sort.discountDesc);
        Maybe2 maybeBoolean3 = new Maybe2.Present(enabled);

        PreviouslyBoughtProductsQuery previouslyBoughtProductsQuery = new PreviouslyBoughtProductsQuery(storeId, maybeBoolean2, maybeSort, maybeBoolean, maybeBoolean3);
        io.reactivex.internal.operators.flowable.b _flowable = productsApi.getPreviouslyBoughtProducts(previouslyBoughtProductsQuery);
        return new io.reactivex.internal.operators.flowable.b(_flowable, new RecentlyPurchasedProductsMapper(new ProductsRepository$fetchRecentlyPurchasedProductsWithDiscount$1(1, productMapper, ProductDtoMapper.class, "createProducts", "createProducts(Lapp/metro/digital/leto/metro_android/products/data/model/ProductsDto;)Lapp/metro/digital/leto/metro_android/products/domain/model/Products;", 0)));
    }
}
