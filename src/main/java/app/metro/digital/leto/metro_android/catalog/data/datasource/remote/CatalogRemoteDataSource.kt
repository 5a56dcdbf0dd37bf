/*
 * Loads catalog categories over GraphQL through an Apollo client, maps each response to DTOs and
 * sends every category name through the Translator before emitting it. Each fetch method follows
 * the same path: rxQuery, conversion to a Flowable that keeps the latest item, a lambda given to
 * handleGraphQlResponse that picks the needed part of the data, a mapper, and then a flatMap into
 * translation flows. Translation walks three levels: a first-level entry zips its own translated
 * name with its translated second-level list, which in turn zips its third-level names. Action
 * categories skip translation and fall back to an empty list on error, while fetchCategory adds a
 * store header and finishes after its first item.
 */
package app.metro.digital.leto.metro_android.catalog.data.datasource.remote

import app.metro.digital.leto.metro_android.ActionCategoriesQuery
import app.metro.digital.leto.metro_android.CategoryBySlugQuery
import app.metro.digital.leto.metro_android.PopularCategoriesQuery
import app.metro.digital.leto.metro_android.ProductsCategoriesQuery
import app.metro.digital.leto.metro_android.catalog.data.datasource.CategoryDtoMapper
import app.metro.digital.leto.metro_android.catalog.data.model.ActionCategoryDto
import app.metro.digital.leto.metro_android.catalog.data.model.CategoryBySlugDto
import app.metro.digital.leto.metro_android.catalog.data.model.FirstLevelCategoryDto
import app.metro.digital.leto.metro_android.catalog.data.model.PopularCategoryDto
import app.metro.digital.leto.metro_android.catalog.data.model.SecondLevelCategoryDto
import app.metro.digital.leto.metro_android.catalog.data.model.ThirdLevelCategoryDto
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.handleGraphQlResponse
import app.metro.digital.leto.metro_android.helpers.Translator
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.rxQuery
import io.reactivex.BackpressureStrategy
import com.apollographql.apollo.request.RequestHeaders
import io.reactivex.Flowable
import io.reactivex.Single
import unnamed.CategoryInfo
import unnamed.GetCategoryBySlugQuery
import io.reactivex.rxkotlin.Flowables

class CatalogRemoteDataSource(
    private val opvClient: ApolloClient,
    private val translator: Translator
) : CatalogRemoteDataSourceApi {
    /**
     * Only fetchCategory uses this mapper; the other methods map through CategoryDtoMapper.
     */
    private val categoryInfoMapper = CategoryInfoDtoMapper()

    override fun fetchCategories(query: ProductsCategoriesQuery): Flowable<List<FirstLevelCategoryDto>> {

        return opvClient
            .rxQuery(query)
            .toFlowable(BackpressureStrategy.LATEST)
            .handleGraphQlResponse {
                // The chain yields null when search or firstLevelCategory is missing, and null
                // entries inside the list are dropped.
                it?.search?.firstLevelCategory?.filterNotNull()
            }
            .map(CategoryDtoMapper::createCategoriesDto)
            .flatMap {
                translateCategories(it)
            }
    }

    override fun fetchPopularCategories(query: PopularCategoriesQuery): Flowable<List<PopularCategoryDto>> {
        return opvClient
            .rxQuery(query)
            .toFlowable(BackpressureStrategy.LATEST)
            .handleGraphQlResponse {
                it?.search?.categories?.filterNotNull()
            }
            .map(CategoryDtoMapper::createPopularCategoriesDto)
            .flatMap {
                translatePopularCategories(it)
            }
    }

    override fun fetchActionCategories(query: ActionCategoriesQuery): Flowable<List<ActionCategoryDto>> {
        return opvClient
            .rxQuery(query)
            .toFlowable(BackpressureStrategy.LATEST)
            .handleGraphQlResponse { filterActionsCategory(it) }
            .map(CategoryDtoMapper::createActionCategoriesDto)
            .onErrorReturnItem(emptyList())
    }

    override fun fetchCategoryBySlug(query: CategoryBySlugQuery): Flowable<CategoryBySlugDto> {
        return opvClient
            .rxQuery(query)
            .toFlowable(BackpressureStrategy.LATEST)
            .handleGraphQlResponse { it?.category }
            .map(CategoryDtoMapper::createCategoryBySlugDto)
            .flatMap {
                translateCategoryBySlug(it)
            }
    }

    /**
     * The only request here that carries the store in a header as well.
     */
    override fun fetchCategory(query: GetCategoryBySlugQuery): Single<CategoryInfo> {
        return opvClient
            .rxQuery(query) {
                // Rebuilds the call with an x-store-id header that carries query.storeId converted
                // to text.
                toBuilder().requestHeaders(RequestHeaders.builder().addHeader("x-store-id", query.storeId.toString()).build()).build()
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .handleGraphQlResponse { it?.category }
            .map(categoryInfoMapper::transform)
            .firstOrError()
    }

    // Items of the virtual actions category, without plain category entries
    private fun filterActionsCategory(item: ActionCategoriesQuery.Data?) = item
        ?.search
        ?.category
        ?.firstOrNull { it?.slug == SLUG_ACTIONS_CATEGORY }
        ?.categoryItem
        ?.filter { it?.categoryType != DEFAULT_CATEGORY_TYPE }
        ?.filterNotNull()

    private fun translateCategories(categoryDto: List<FirstLevelCategoryDto>): Flowable<List<FirstLevelCategoryDto>> {
        return when {
            // The empty guard is needed because RxJava's zip over an empty source list completes
            // without emitting, so an empty result would otherwise produce no list at all.
            categoryDto.isEmpty() -> Flowable.just(emptyList())
            else -> Flowable.zip(
                categoryDto.map { translate(it) }
            ) { it.toList() as List<FirstLevelCategoryDto> }
        }
    }

    private fun translate(categoryDto: FirstLevelCategoryDto): Flowable<FirstLevelCategoryDto> {
        val secondLevelCategory = categoryDto
            .secondLevelCategory
        val currentTranslation = translator.translate(categoryDto.name.toOptional())
        return when {
            // A category with no children gets only its name translated, and secondLevelCategory
            // keeps its null or empty value.
            secondLevelCategory.isNullOrEmpty() -> {
                currentTranslation.map {
                    categoryDto.copy(name = it)
                }
            }
            else -> {
                Flowables.zip(
                    currentTranslation,
                    translateCategory(secondLevelCategory ?: emptyList())
                ) { translatedCategory, children ->
                    categoryDto.copy(
                        name = translatedCategory,
                        secondLevelCategory = children.filterNotNull()
                    )
                }
            }
        }
    }

    private fun translateCategory(categoryDto: List<SecondLevelCategoryDto>): Flowable<List<SecondLevelCategoryDto?>> {
        return when {
            // Uses the same empty guard as translateCategories so that a zip over no sources does
            // not swallow the emission.
            categoryDto.isEmpty() -> Flowable.just(emptyList())
            else -> Flowable.zip(
                categoryDto.map { translateCategoryChild(it) }
            ) { it.toList() as List<SecondLevelCategoryDto?> }
        }
    }

    /**
     * The input may be null. A null entry still gets a translation of an empty Optional and maps
     * to null, and its parent drops it.
     */
    private fun translateCategoryChild(categoryDto: SecondLevelCategoryDto?): Flowable<SecondLevelCategoryDto?> {
        val levelCategory: List<ThirdLevelCategoryDto?>? = categoryDto
            ?.thirdLevelCategory
        val currentTranslation = translator.translate(
            categoryDto
                ?.name
                .toOptional()
        )
        return when {
            levelCategory.isNullOrEmpty() ->
                currentTranslation.map {
                    // For example, a child named with no third-level list becomes a copy with only
                    // its name replaced.
                    categoryDto?.copy(name = it)
                }
            else -> Flowables.zip(
                translateCategorySuperChild(levelCategory),
                currentTranslation
            ).map { (translatedSuper, name) ->
                categoryDto?.copy(
                    name = name,
                    thirdLevelCategory = translatedSuper.filterNotNull()
                )
            }
        }
    }

    private fun translateCategorySuperChild(categoryDto: List<ThirdLevelCategoryDto?>): Flowable<List<ThirdLevelCategoryDto?>> {
        return when {
            categoryDto.isEmpty() -> Flowable.just(emptyList())
            else -> Flowable.zip(
                categoryDto.map {
                    // A null third-level entry still contributes a flow so positions stay aligned,
                    // but it maps to null and is filtered out by the caller.
                    translator.translate(it?.name.toOptional()).map { name -> it?.copy(name = name) }
                }

            ) { it.toList() as List<ThirdLevelCategoryDto?> }
        }
    }

    private fun translatePopularCategories(categoryDto: List<PopularCategoryDto>): Flowable<List<PopularCategoryDto>> {
        return when {
            categoryDto.isEmpty() -> Flowable.just(emptyList())
            else -> Flowable.zip(
                categoryDto.map {
                    // Popular categories are flat, so only each entry's own name is translated.
                    translator
                        .translate(it.name.toOptional())
                        .map { name -> it.copy(name = name) }
                }
            ) { it.toList() as List<PopularCategoryDto> }
        }
    }

    private fun translateCategoryBySlug(categoryDto: CategoryBySlugDto): Flowable<CategoryBySlugDto> {
        // A category fetched by slug has only its top-level name translated, and any nested data
        // is copied unchanged.
        return translator.translate(categoryDto.name.toOptional())
            .map {
                categoryDto.copy(name = it)
            }
    }

    private companion object {
        /**
         * The slug of the container whose items filterActionsCategory returns.
         */
        const val SLUG_ACTIONS_CATEGORY = "virtual"
        /**
         * The category type excluded from action items, so only entries of other types are kept.
         */
        const val DEFAULT_CATEGORY_TYPE = "category"
    }
}
