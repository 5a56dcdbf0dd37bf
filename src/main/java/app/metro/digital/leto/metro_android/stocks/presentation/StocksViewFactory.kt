/*
 * Turns the banners and actions loading states into the ordered rows of the stocks screen. Banner
 * rows are added first and catalog rows second. Each resource adds its data rows when loaded,
 * loader placeholders while loading, or nothing on error. createCatalogModelList flattens action
 * attachments into the CatalogModel entries of the catalog row.
 */
package app.metro.digital.leto.metro_android.stocks.presentation

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel
import app.metro.digital.leto.metro_android.products.category.actions.ActionCategoryItem

object StocksViewFactory {

    private const val IMAGES_MORE_THAN_ONE = 1
    private const val CATALOGS_MORE_THAN_ZERO = 0

    fun create(
        banners: Resource<Banners>,
        actions: Resource<List<ActionCategoryItem>>,
    ): List<StocksViewData> {
        val result = mutableListOf<StocksViewData>()

        // While loading, placeholders stand in as promo, header, promo. On error the throwable is
        // only printed.
        when (banners) {
            is Resource.Data -> {
                // The Banners row is added even if metroOffer is null, in which case it carries an
                // empty list. The header and promo pair needs at least one metroToday item.
                result.add(StocksViewData.Banners(banners = banners.value.metroOffer.orEmpty()))
                val favoriteNotEmpty = banners.value.metroToday.isNullOrEmpty().not()
                if (favoriteNotEmpty) {
                    result.add(StocksViewData.Header(name = R.string.now_in_metro))
                    result.add(StocksViewData.Promo(promo = banners.value.metroToday.orEmpty()))
                }
            }
            is Resource.Loading -> {
                result.add(StocksViewData.LoaderPromo)
                result.add(StocksViewData.LoaderHeader)
                result.add(StocksViewData.LoaderPromo)
            }
            is Resource.Error -> banners.throwable.printStackTrace()
        }

        when (actions) {
            is Resource.Data -> {
                val catalogs = createCatalogModelList(actions)
                // The header needs at least one catalog, but the Catalogs row is added even when
                // the list is empty.
                if (catalogs.size.orZero() > CATALOGS_MORE_THAN_ZERO) {
                    result.add(StocksViewData.Header(name = R.string.catalogs))
                }
                result.add(StocksViewData.Catalogs(catalogs = catalogs))
            }
            is Resource.Loading -> {
                result.add(StocksViewData.LoaderHeader)
            }
            is Resource.Error -> actions.throwable.printStackTrace()
        }

        return result
    }

    private fun createCatalogModelList(actions: Resource.Data<List<ActionCategoryItem>>): MutableList<CatalogModel> {
        val catalogs = mutableListOf<CatalogModel>()
        // More than IMAGES_MORE_THAN_ONE means at least two images. For example, an action whose
        // attachments hold 1 and 3 images yields one CatalogModel, named after the action. Null
        // attachments add nothing.
        actions.value.forEach { action ->
            action.attachments?.forEach { attachment ->
                if (attachment.catalogs.size > IMAGES_MORE_THAN_ONE) {
                    catalogs.add(
                        CatalogModel(
                            images = attachment.catalogs,
                            name = action.name
                        )
                    )
                }
            }
        }
        return catalogs
    }
}
