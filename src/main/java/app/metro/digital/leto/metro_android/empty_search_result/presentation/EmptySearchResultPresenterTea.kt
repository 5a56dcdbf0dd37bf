package app.metro.digital.leto.metro_android.empty_search_result.presentation

import android.net.Uri
import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinks
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.sliders.data.datasource.SlidersRemoteDataSourceImpl
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import unnamed.EmptySearchResultUiState
import unnamed.EmptySearchResultView
import unnamed.IntegerResultMapper
import unnamed.SchedulerProvider
import unnamed.ShopStateRepository
import unnamed.SliderProductDto
import unnamed.SliderProductsQuery
import unnamed.ViewItem2

/** A slider's title row on the empty search result screen. */
data class SliderTitleViewItem(val name: String) : ViewItem2()

/** A product of a slider, with the slider's name (the analytics source of its card). */
data class SliderProductViewItem(val product: ProductModel, val sliderName: String) : ViewItem2()

/**
 * The screen of a search that found nothing ([query]): the product sliders of the customer's store
 * instead, reloaded whenever the store changes while the screen is shown. A product opens its card,
 * the catalogue button the catalogue.
 */
class EmptySearchResultPresenterTea(
    private val query: String,
    private val shopStateRepository: ShopStateRepository,
    private val slidersDataSource: SlidersRemoteDataSourceImpl,
    private val schedulers: SchedulerProvider,
) {
    private var view: EmptySearchResultView? = null
    private val viewDisposables = CompositeDisposable()
    private var state = EmptySearchResultUiState(query, null, null, false, true)

    /** The view shows the last state at once, then the sliders of the store that the address names. */
    fun attachView(view: EmptySearchResultView) {
        this.view = view
        view.showProductState(state)
        viewDisposables.add(
            shopStateRepository.getStates()
                .flatMapMaybe { address -> IntegerResultMapper.toInteger(address)?.let { Maybe.just(it) } ?: Maybe.empty() }
                .distinctUntilChanged()
                .switchMapSingle { storeId ->
                    slidersDataSource.fetchSliders(storeId, SLIDER_SIZE)
                        .map(::toViewItems)
                        // Without sliders the screen still offers the catalogue.
                        .onErrorReturnItem(emptyList())
                }
                .observeOn(schedulers.ui())
                .subscribe({ items ->
                    state = state.copy(sliderViewItems = items, isLoading = false)
                    this.view?.showProductState(state)
                }, { state = state.copy(isLoading = false) })
        )
    }

    fun detachView() {
        viewDisposables.clear()
        view = null
    }

    fun openCatalogClicked() {
        view?.showImage(Uri.parse(DeepLinks.CATALOG.value))
    }

    /** For example, a product of the slider "Dairy" has the source "Search404_Dairy". */
    fun openProductDetailsClicked(product: ProductModel, item: SliderProductViewItem) {
        view?.showProduct(product, AnalyticsProductSource("Recoms", "Search404_" + item.sliderName))
    }

    private fun toViewItems(sliders: List<SliderProductsQuery.Slider>): List<ViewItem2> = sliders.flatMap { slider ->
        val name = slider.name.orEmpty()
        listOf<ViewItem2>(SliderTitleViewItem(name)) +
            slider.products.orEmpty().map { SliderProductViewItem(toProductModel(it.sliderProductDto), name) }
    }

    /** Prices, availability and the rest come from the product's first stock. */
    private fun toProductModel(dto: SliderProductDto): ProductModel {
        val stock = dto.stocks?.firstOrNull()
        return ProductModel(
            id = dto.id.toString(),
            categoryId = dto.categoryId?.toString(),
            name = dto.name.orEmpty(),
            images = dto.images.orEmpty(),
            article = dto.article,
            price = stock?.prices?.let { prices ->
                val price = (prices.price ?: 0.0).toFloat()
                PriceModel(price = price, actionPrice = price, oldPrice = (prices.oldPrice ?: 0.0).toFloat(), discount = prices.discount ?: 0)
            },
            healthWarning = dto.healthWarning ?: 0,
            rating = dto.rating ?: 0.0,
            eshopAvailability = stock?.eshopAvailability,
            slug = dto.slug,
            limitedSaleQty = dto.limitedSaleQty,
            nameHighlight = dto.nameHighlight,
            isTarget = dto.isTarget == true,
        )
    }

    private companion object {
        /** Products a slider at most. */
        const val SLIDER_SIZE = 10
    }
}
