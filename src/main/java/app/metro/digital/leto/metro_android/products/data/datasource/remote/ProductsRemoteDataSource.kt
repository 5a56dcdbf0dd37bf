/*
 * Fetches products, category products, tags and filter attributes over GraphQL through the Apollo
 * client, maps the responses to DTOs and replaces their display strings with translated ones
 * before emitting. Each public fetch method follows the same chain: rxQuery turned into a Flowable
 * that keeps only the latest item under backpressure, then handleGraphQlResponse to pick out the
 * needed part of the data, then a ProductsDtoMapper call, then a flatMap into one of the private
 * translate helpers. The helpers create one translation Flowable per item and zip the results back
 * together in input order. Filters are translated two levels deep: attribute names and their item
 * texts.
 */
package app.metro.digital.leto.metro_android.products.data.datasource.remote

import app.metro.digital.leto.metro_android.ProductsByArticleQuery
import app.metro.digital.leto.metro_android.ProductsByCategoryQuery
import app.metro.digital.leto.metro_android.ProductsFilterQuery
import app.metro.digital.leto.metro_android.ProductsQuery
import app.metro.digital.leto.metro_android.ProductsTagsQuery
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.handleGraphQlResponse
import app.metro.digital.leto.metro_android.helpers.Translator
import app.metro.digital.leto.metro_android.products.data.mapper.ProductsDtoMapper
import app.metro.digital.leto.metro_android.products.data.model.FilterAttributeDto
import app.metro.digital.leto.metro_android.products.data.model.FilterAttributeItemDto
import app.metro.digital.leto.metro_android.products.data.model.ProductDto
import app.metro.digital.leto.metro_android.products.data.model.ProductsFilterDto
import app.metro.digital.leto.metro_android.products.data.model.ProductsTagDto
import app.metro.digital.leto.metro_android.products.data.model.ProductsWithBannersDto

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.rxQuery

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables

class ProductsRemoteDataSource(
    private val opvClient: ApolloClient,
    private val translator: Translator
) : ProductsRemoteDataSourceApi {

    override fun fetchProductByArticle(query: ProductsByArticleQuery): Flowable<List<ProductDto>> {
        // Null entries in the product list are dropped before mapping, so the emitted list can be
        // shorter than the raw response.
        return opvClient.rxQuery(query)
            .toFlowable(BackpressureStrategy.LATEST)
            .handleGraphQlResponse { it?.search?.products?.product?.filterNotNull() }
            .map { ProductsDtoMapper.createProductsDto(it) }
            .flatMap { translateProducts(it) }
    }

    override fun fetchProducts(query: ProductsQuery): Flowable<ProductsWithBannersDto> {
        // The mapper runs inside the response handler rather than in a separate map. A null
        // hasSpecialPrices is passed to it as false, and the null-safe let yields null when search
        // or products is missing.
        return opvClient.rxQuery(query)
            .toFlowable(BackpressureStrategy.LATEST)
            .handleGraphQlResponse { data -> data?.search?.products?.let { ProductsDtoMapper.createProductsDto(it, data.search.hasSpecialPrices == true) } }
            .flatMap { translateProducts(it) }
    }

    override fun fetchProductsByCategory(query: ProductsByCategoryQuery): Flowable<ProductsWithBannersDto> {
        // The whole category node goes to the mapper, which builds the products-with-banners DTO
        // whose product names are then translated.
        return opvClient.rxQuery(query)
            .toFlowable(BackpressureStrategy.LATEST)
            .handleGraphQlResponse { it?.category }
            .map { ProductsDtoMapper.createProductsWithBannersDto(it) }
            .flatMap { translateProducts(it) }
    }

    override fun fetchProductsTags(query: ProductsTagsQuery): Flowable<List<ProductsTagDto>> {
        // Null categories are dropped before mapping, and only the tag names are translated
        // afterwards.
        return opvClient.rxQuery(query)
            .toFlowable(BackpressureStrategy.LATEST)
            .handleGraphQlResponse { it?.search?.products?.categories?.filterNotNull() }
            .map { ProductsDtoMapper.createProductsTagsDto(it) }
            .flatMap { translateTags(it) }
    }

    override fun fetchProductsFilter(query: ProductsFilterQuery): Flowable<ProductsFilterDto> {
        return opvClient.rxQuery(query)
            .toFlowable(BackpressureStrategy.LATEST)
            .handleGraphQlResponse { it?.search?.products }
            .map { ProductsDtoMapper.createProductsFilterDto(it) }
            .flatMap { translateFilters(it) }
    }

    /**
     * Flowable.zip over an empty list of sources completes without emitting, so empty input is
     * answered with a single empty list instead. Otherwise zip emits only after every per-product
     * translation has emitted, for example products A and B become A' and B' in that order.
     */
    private fun translateProducts(productsDto: List<ProductDto>): Flowable<List<ProductDto>> =
        if (productsDto.isEmpty()) {
            Flowable.just(emptyList())
        } else {
            val flowables = productsDto.map { productDto ->
                translator.translate(productDto.name.toOptional())
                    .map { name -> productDto.copy(name = name) }
            }

            // The zip combiner receives an Array<Any>, so the unchecked cast restores the element
            // type; index order matches productsDto.
            Flowable.zip(flowables) { it.toList() as List<ProductDto> }
        }

    /**
     * A null or empty product list passes the DTO through unchanged. Otherwise only the product
     * names are replaced, and copy keeps the other fields such as banners.
     */
    private fun translateProducts(productsDto: ProductsWithBannersDto): Flowable<ProductsWithBannersDto> =
        if (productsDto.products.isNullOrEmpty()) {
            Flowable.just(productsDto)
        } else {
            val flowables = productsDto.products.map { productDto ->
                translator.translate(productDto.name.toOptional())
                    .map { name -> productDto.copy(name = name) }
            }

            Flowable.zip(flowables) {
                productsDto.copy(products = it.toList() as List<ProductDto>)
            }
        }

    /**
     * Same zip pattern as the list overload of translateProducts, applied to tag names.
     */
    private fun translateTags(categoryDto: List<ProductsTagDto>): Flowable<List<ProductsTagDto>> {
        if (categoryDto.isEmpty()) return Flowable.just(emptyList())

        val flowables = categoryDto.map { productDto ->
            translator.translate(productDto.name.toOptional())
                .map { name -> productDto.copy(name = name) }
        }

        return Flowable.zip(flowables) { it.toList() as List<ProductsTagDto> }
    }

    /**
     * Each attribute gets its own Flowable from translateFilter, so the outer zip waits for every
     * attribute's name and item texts.
     */
    private fun translateFilters(productsDto: ProductsFilterDto): Flowable<ProductsFilterDto> {
        if (productsDto.attributes.isNullOrEmpty()) return Flowable.just(productsDto)

        val flowables = productsDto.attributes.map { attributeDto ->
            translateFilter(attributeDto)
        }

        return Flowable.zip(flowables) {
            productsDto.copy(attributes = (it.toList() as List<FilterAttributeDto>))
        }
    }

    private fun translateFilter(attributeDto: FilterAttributeDto): Flowable<FilterAttributeDto> {
        // Null items are discarded. An attribute with no non-null items is emitted as is, with its
        // name untranslated. Otherwise items [a, null, b] become [a', b'] alongside the translated
        // name.
        val filters = attributeDto.items?.filterNotNull() ?: emptyList()
        if (filters.isEmpty()) return Flowable.just(attributeDto)

        // Pairs the translated name with the translated item list and emits only once both have
        // emitted.
        return Flowables.zip(
            translator.translate(attributeDto.name.toOptional()),
            translateFiltersValue(filters)
        ) { name: String, value: List<FilterAttributeItemDto> ->
            attributeDto.copy(name = name, items = value)
        }
    }

    private fun translateFiltersValue(filters: List<FilterAttributeItemDto>): Flowable<List<FilterAttributeItemDto>> {
        // translateFilter never calls this with an empty list, so this guard only matters for
        // other callers.
        if (filters.isEmpty()) return Flowable.just(emptyList())

        val flowables = filters.map { attribute ->
            translator.translate(attribute.text.toOptional())
                .map { text -> attribute.copy(text = text) }
        }

        return Flowable.zip(flowables) { it.toList() as List<FilterAttributeItemDto> }
    }
}
