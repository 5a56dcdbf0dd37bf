/*
 * Enumerates three kinds of second-level category: landing, product and with-child.
 */
package app.metro.digital.leto.metro_android.catalog.presentation.type

enum class SecondLevelCategoryType {
    LANDING,
    PRODUCT,
    WITH_CHILD
}
