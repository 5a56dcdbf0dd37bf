/*
 * Distance units, each tied to the string resource id of its display symbol.
 */
package app.metro.digital.leto.metro_android.shop.data.model

import www.metro.com.R

enum class DistanceMeasureUnit(val formatterSymbolId: Int) {
    METER(R.string.formatter_distance_m),
    KILOMETER(R.string.formatter_distance_km)
}
