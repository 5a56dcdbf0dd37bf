/*
 * Defines the two kinds of row in the multi-card sheet list: a title row, and a row holding a list
 * of characteristic values.
 */
package app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet

import unnamed.MultiCardUiCharacteristic

sealed class MultiCardUiItem {
    data class MultiCardUiTitle(val title: String) : MultiCardUiItem()
    data class MultiCardUiCharacteristics(val items: ArrayList<MultiCardUiCharacteristic>) : MultiCardUiItem()
}
