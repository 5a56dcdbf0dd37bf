/*
 * Records where a deep link was opened from, each variant except Unknown carrying the analytics
 * source to report. The interface is Parcelable so it can travel in bundles, and analyticsSource
 * returns one source for every case.
 */
package app.metro.digital.leto.metro_android.navigation.deeplink

import android.os.Parcelable

import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource

import kotlinx.parcelize.Parcelize

sealed interface DeeplinkSource : Parcelable {

    @Parcelize
    data class Shtorka(val source: AnalyticsProductSource) : DeeplinkSource

    @Parcelize
    data class Stories(val source: AnalyticsProductSource) : DeeplinkSource

    @Parcelize
    data class WebView(val source: AnalyticsProductSource) : DeeplinkSource

    @Parcelize
    data class UnderSearch(val source: AnalyticsProductSource) : DeeplinkSource

    @Parcelize
    data object Unknown : DeeplinkSource

    /**
     * Unknown carries no source, so each read builds a new placeholder with both arguments set to
     * "Not defined".
     */
    val analyticsSource: AnalyticsProductSource
        get() = when (this) {
            is Shtorka -> source
            is Stories -> source
            is WebView -> source
            is UnderSearch -> source
            is Unknown -> AnalyticsProductSource(
                "Not defined",
                "Not defined"
            )
        }
}
