/*
 * Models the rows of the stocks list as a sealed set of item kinds, each reporting an integer type
 * for its kind. The loader objects stand in for sections whose content is not yet available.
 */
package app.metro.digital.leto.metro_android.stocks.presentation

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel

sealed class StocksViewData {
    abstract val type: Int

    /**
     * Each subclass returns one of these codes, and all the codes are distinct, so a consumer can
     * branch on type alone.
     */
    companion object {
        private const val BANNERS = 0
        private const val PROMO = 1
        private const val CATALOGS = 2
        private const val LOADER_PROMO = 5
        private const val LOADER_CATALOGS = 6
        private const val HEADER = 8
        private const val LOADER_HEADER = 9
    }

    data class Banners(
        val banners: List<Banner>
    ) : StocksViewData() {
        override var type: Int = BANNERS
            private set
    }

    data class Promo(
        val promo: List<Banner>
    ) : StocksViewData() {
        override val type: Int = PROMO
    }

    data class Catalogs(
        val catalogs: List<CatalogModel>?
    ) : StocksViewData() {
        override val type: Int = CATALOGS
    }

    /**
     * Objects are single instances, so any two LoaderPromo items compare equal, while the data
     * classes compare by their fields.
     */
    object LoaderPromo : StocksViewData() {
        override val type: Int = LOADER_PROMO
    }

    object LoaderCatalogs : StocksViewData() {
        override val type: Int = LOADER_CATALOGS
    }

    data class Header(
        val name: Int
    ) : StocksViewData() {
        override val type: Int = HEADER
    }

    object LoaderHeader : StocksViewData() {
        override val type: Int = LOADER_HEADER
    }
}
