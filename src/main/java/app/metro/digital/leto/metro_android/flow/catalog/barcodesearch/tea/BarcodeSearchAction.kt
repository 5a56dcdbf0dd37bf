/*
 * Lists the actions the store's effect handler runs: subscribing to addresses, loading banners for
 * a shop, searching a barcode in a shop, and handling a deep link.
 */
package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea

sealed interface BarcodeSearchAction {

    data object SubscribeToAddresses : BarcodeSearchAction

    data class LoadBanners(val shopId: Int) : BarcodeSearchAction

    data class SearchProduct(val barcode:  String, val shopId: Int) : BarcodeSearchAction
    data class HandleDeepLink(val url: String) : BarcodeSearchAction
}
