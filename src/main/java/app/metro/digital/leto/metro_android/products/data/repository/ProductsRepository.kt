/*
 * Turns caller arguments into GraphQL query objects, passes each to ProductsRemoteDataSourceApi
 * and maps the returned Flowable through ProductsMapper into domain types. Every method follows
 * the same three steps (build query, fetch, map). No state is kept between calls beyond the
 * injected data source and mapper. Only the tags fetch replaces errors with an empty list; the
 * other streams pass errors on to the subscriber.
 */
package app.metro.digital.leto.metro_android.products.data.repository

import app.metro.digital.leto.metro_android.ProductsByArticleQuery
import app.metro.digital.leto.metro_android.ProductsByCategoryQuery
import app.metro.digital.leto.metro_android.ProductsFilterQuery
import app.metro.digital.leto.metro_android.ProductsQuery
import app.metro.digital.leto.metro_android.ProductsTagsQuery
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.data.datasource.remote.ProductsRemoteDataSourceApi
import app.metro.digital.leto.metro_android.products.data.mapper.ProductsMapper
import app.metro.digital.leto.metro_android.products.domain.model.Attribute
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.FetchProductsWithBannersQuery
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.type.AttributeFilter
import app.metro.digital.leto.metro_android.type.FieldFilter
import app.metro.digital.leto.metro_android.type.InCategorySort
import app.metro.digital.leto.metro_android.type.Sort

import com.apollographql.apollo.api.Input

import io.reactivex.Flowable

/**
 * Both dependencies are injected through the constructor and used by every fetch method; the
 * repository holds nothing else.
 */
class ProductsRepository(
    private val remoteDataSourceApi: ProductsRemoteDataSourceApi,
    private val mapper: ProductsMapper
) {
    /**
     * Both constants are zero. DEFAULT_SIZE_PRODUCTS is sent as the size of the tags and filter
     * queries, and FIRST_FETCH_COUNT is the from offset that marks the first page in
     * fetchProductsByCategory.
     */
    private companion object {
        const val DEFAULT_SIZE_PRODUCTS = 0
        const val FIRST_FETCH_COUNT = 0
    }

    /**
     * Runs the same article query as fetchProductByArticle, then converts each mapped Product with
     * toProductModel, so a response of three products yields three ProductModel values in the same
     * order.
     */
    fun fetchProductByArticleToProductModel(
        storeId: Int,
        size: Int,
        articles: List<FieldFilter>
    ): Flowable<List<ProductModel>> {

        // articles is a non-null parameter, so the Input always carries the list.
        return ProductsByArticleQuery(
            storeId = storeId,
            size = size,
            articles = Input.fromNullable(articles)
        )
            .let { remoteDataSourceApi.fetchProductByArticle(it) }
            .map { mapper.createProducts(it) }
            .map { it.map { product -> product.toProductModel() } }
    }

    /**
     * Stops at the domain Product list; fetchProductByArticleToProductModel adds the conversion to
     * ProductModel on top of this same query.
     */
    fun fetchProductByArticle(
        storeId: Int,
        size: Int,
        articles: List<FieldFilter>
    ): Flowable<List<Product>> {

        return ProductsByArticleQuery(
            storeId = storeId,
            size = size,
            articles = Input.fromNullable(articles)
        )
            .let { remoteDataSourceApi.fetchProductByArticle(it) }
            .map { mapper.createProducts(it) }
    }

    /**
     * The three Boolean flags are non-nullable parameters, so they are always sent, false
     * included; text, sort and the two filter lists are the nullable inputs.
     */
    fun fetchProducts(
        storeId: Int,
        text: String?,
        from: Int,
        size: Int,
        sort: Sort?,
        isEshop: Boolean,
        isPromo: Boolean,
        isPriceLevels: Boolean,
        fieldFilters: List<FieldFilter>?,
        attributeFilters: List<AttributeFilter>?
    ): Flowable<FetchProductsWithBannersQuery> {
        // Named arguments map isPriceLevels onto the query's priceLevels variable. The response
        // goes through mapper.createProducts, which yields a FetchProductsWithBannersQuery just as
        // in the category fetch.
        return ProductsQuery(
            storeId = storeId,
            text = Input.fromNullable(text),
            from = from,
            size = size,
            isEshop = Input.fromNullable(isEshop),
            isPromo = Input.fromNullable(isPromo),
            priceLevels = Input.fromNullable(isPriceLevels),
            sort = Input.fromNullable(sort),
            fieldFilters = Input.fromNullable(fieldFilters),
            attributeFilters = Input.fromNullable(attributeFilters)
        )
            .let { remoteDataSourceApi.fetchProducts(it) }
            .map { mapper.createProducts(it) }
    }

    /**
     * sort falls back to InCategorySort.DEFAULT when the caller omits it, so a call that skips
     * sort must name the later arguments such as isPromo and priceLevels.
     */
    fun fetchProductsByCategory(
        shopId: Int,
        slug: String,
        from: Int,
        size: Int,
        fieldFilters: List<FieldFilter>,
        attributeFilters: List<AttributeFilter>,
        eshopAvailability: Boolean,
        sort: InCategorySort = InCategorySort.DEFAULT,
        isPromo: Boolean,
        priceLevels: Boolean
    ): Flowable<FetchProductsWithBannersQuery> {
        // withBanners is true only for the first page: with from = 0 banners come with the products,
        // with from = 20 they do not. Arguments are positional and must follow the query's
        // parameter order.
        return ProductsByCategoryQuery(
            shopId,
            slug,
            from,
            size,
            Input.optional(fieldFilters),
            Input.optional(attributeFilters),
            Input.fromNullable(eshopAvailability),
            Input.fromNullable(sort),
            isPromo,
            priceLevels,
            withBanners = from == FIRST_FETCH_COUNT
        )
            .let { remoteDataSourceApi.fetchProductsByCategory(it) }
            .map { mapper.createProducts(it) }
    }

    /**
     * Errors from the fetch or from createTags are swallowed by onErrorReturnItem: the subscriber
     * gets one empty list and then completion, never an error.
     */
    fun fetchProductsTags(
        storeId: Int,
        text: String?
    ): Flowable<List<Category>> {
        return ProductsTagsQuery(
            storeId = storeId,
            text = Input.fromNullable(text),
            size = DEFAULT_SIZE_PRODUCTS
        )
            .let { remoteDataSourceApi.fetchProductsTags(it) }
            .map { mapper.createTags(it) }
            .onErrorReturnItem(emptyList())
    }

    /**
     * Returns the mapped attributes together with the price range in one Pair; errors are not
     * caught here.
     */
    fun fetchProductsFilter(
        storeId: Int,
        text: String?,
        fieldFilters: List<FieldFilter>?
    ): Flowable<Pair<List<Attribute>, ProductsFilter.PriceRange>> {
        return ProductsFilterQuery(
            storeId = storeId,
            text = Input.fromNullable(text),
            size = DEFAULT_SIZE_PRODUCTS,
            fieldFilters = Input.fromNullable(fieldFilters)
        )
            .let { remoteDataSourceApi.fetchProductsFilter(it) }
            .map { mapper.createFilter(it) }
    }
}
