/*
 * Lists product classes, each paired with a lowercase string in typeName.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model

enum class ProductClassType(val typeName: String) {
    ALCOHOL("alcohol"),
    TOBACCO("tobacco"),
    FROZEN("frozen"),
    FRESH("fresh"),
    ENERGY_DRINKS("energy_drinks"),
}
