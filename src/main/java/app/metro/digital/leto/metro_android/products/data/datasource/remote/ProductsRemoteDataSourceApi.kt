/*
 * Declares the remote reads behind the product screens; each method takes a query object and
 * returns an RxJava Flowable of raw DTOs. The DTO types match the inputs of ProductsMapper's
 * createProducts, createFilter and createTags methods.
 */
package app.metro.digital.leto.metro_android.products.data.datasource.remote

import app.metro.digital.leto.metro_android.ProductsByArticleQuery
import app.metro.digital.leto.metro_android.ProductsByCategoryQuery
import app.metro.digital.leto.metro_android.ProductsFilterQuery
import app.metro.digital.leto.metro_android.ProductsQuery
import app.metro.digital.leto.metro_android.ProductsTagsQuery
import app.metro.digital.leto.metro_android.products.data.model.ProductDto
import app.metro.digital.leto.metro_android.products.data.model.ProductsFilterDto
import app.metro.digital.leto.metro_android.products.data.model.ProductsTagDto
import app.metro.digital.leto.metro_android.products.data.model.ProductsWithBannersDto
import io.reactivex.Flowable

interface ProductsRemoteDataSourceApi {
    /**
     * An article lookup returns a bare product list, with no banners, total or description.
     */
    fun fetchProductByArticle(query: ProductsByArticleQuery): Flowable<List<ProductDto>>
    /**
     * Listing and category reads share one result type, so both go through the same createProducts
     * overload that also maps banners.
     */
    fun fetchProducts(query: ProductsQuery): Flowable<ProductsWithBannersDto>
    fun fetchProductsByCategory(query: ProductsByCategoryQuery): Flowable<ProductsWithBannersDto>
    fun fetchProductsFilter(query: ProductsFilterQuery): Flowable<ProductsFilterDto>
    fun fetchProductsTags(query: ProductsTagsQuery): Flowable<List<ProductsTagDto>>
}
