package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.datasource.remote

import app.metro.digital.leto.metro_android.SearchBySlugQuery
import app.metro.digital.leto.metro_android.basket.data.api.OpvApi
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.handleGraphQlResponse
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.AttributeDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.DocDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.ProductCategoryDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.ProductDetailDtoMapper
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.ProductDetailsDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.StockDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.repository.ProductDetailMapper
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.helpers.Translator
import app.metro.digital.leto.metro_android.helpers.TranslatorFactory
import app.metro.digital.leto.metro_android.product_details.domain.model.Disclaimer
import app.metro.digital.leto.metro_android.products.data.model.PackingDto
import app.metro.digital.leto.metro_android.retrofit.requests.RatingModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Function9
import io.reactivex.rxkotlin.Flowables

/**
 * The product card's server side: the product found by its slug in a store (GraphQL
 * SearchBySlugQuery), its texts translated by [translator], the store's disclaimer and the
 * customer's rating (REST, [opvApi]).
 */
class ProductDetailsRemoteDataSource(
    private val opvClient: ApolloClient,
    private val opvApi: OpvApi,
    private val translator: Translator,
) : ProductDetailsRemoteDataSourceApi {

    /**
     * The first product the store finds for the slug; none fails the stream, as does a GraphQL
     * error.
     */
    override fun searchBySlug(storeId: Int, slug: String): Flowable<ProductDetails> =
        Rx2Apollo.from(opvClient.query(SearchBySlugQuery(storeId, Input.fromNullable(slug), SEARCH_SIZE)))
            .toFlowable(BackpressureStrategy.LATEST)
            .handleGraphQlResponse { data ->
                data?.search?.products?.product?.firstOrNull { it != null }
                    ?.let(ProductDetailDtoMapper::createProductDetailDto)
            }
            .switchMap(::translateProductDetails)
            .map(ProductDetailMapper::createProductDetail)

    override fun fetchDisclaimer(storeId: Int): Single<Disclaimer> =
        opvApi.fetchDisclaimer(storeId).map(ProductDetailMapper::createDisclaimer)

    override fun sendRating(ratingModel: RatingModel): Completable =
        opvApi.sendRating(ratingModel.shopId, ratingModel.article, ratingModel.sendRatingQuery)
            .ignoreElement()

    /**
     * Translates the texts a customer reads on the card: name, description, category names,
     * document names, stock texts, the packing type and the attributes' names and texts. Emits
     * again whenever the language (and so a translation) changes.
     */
    private fun translateProductDetails(dto: ProductDetailsDto): Flowable<ProductDetailsDto> {
        val category = dto.category ?: ProductCategoryDto(null, null, null, null, null, null)
        val packing = dto.packing ?: PackingDto(size = null, type = null)
        return Flowable.combineLatest(
            Flowable.just(dto),
            translateCategory(category),
            translateEach(dto.categories.orEmpty(), ::translateCategory),
            translate(dto.name),
            translate(dto.description),
            translateEach(dto.docs.orEmpty()) { doc -> translate(doc.name).map { doc.copy(name = it) } },
            translateEach(dto.stocks.orEmpty()) { stock -> translate(stock.text).map { stock.copy(text = it) } },
            translate(packing.type).map { PackingDto(size = packing.size, type = it) },
            translateEach(dto.attributes.orEmpty(), ::translateAttribute),
            Function9<ProductDetailsDto, ProductCategoryDto, List<ProductCategoryDto>, String, String,
                List<DocDto>, List<StockDto>, PackingDto, List<AttributeDto>, ProductDetailsDto>(
                TranslatorFactory::createProductDetails
            )
        )
    }

    private fun translateCategory(category: ProductCategoryDto): Flowable<ProductCategoryDto> =
        translate(category.name).map { category.copy(name = it) }

    private fun translateAttribute(attribute: AttributeDto): Flowable<AttributeDto> =
        Flowables.combineLatest(translate(attribute.name), translate(attribute.text)) { name, text ->
            attribute.copy(name = name, text = text)
        }

    private fun translate(text: String?): Flowable<String> = translator.translate(text.toOptional())

    /**
     * Keeps the order of [items]. An empty list is emitted as it is, since zip over no sources
     * would never emit and hold back the whole card.
     */
    private fun <T : Any> translateEach(items: List<T>, translateItem: (T) -> Flowable<T>): Flowable<List<T>> {
        if (items.isEmpty()) return Flowable.just(items)
        return Flowable.zip(items.map(translateItem), Function<Array<Any>, List<T>> { values ->
            @Suppress("UNCHECKED_CAST")
            values.map { it as T }
        })
    }

    companion object {
        /** A slug names one product, so one result is enough. */
        private const val SEARCH_SIZE = 1
    }
}
