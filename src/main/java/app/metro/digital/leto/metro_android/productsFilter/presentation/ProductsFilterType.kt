/*
 * Names the five kinds of entries on the products filter screen.
 */
package app.metro.digital.leto.metro_android.productsFilter.presentation

enum class ProductsFilterType {
  SORT,
  ADDITIONAL,
  PRICE,
  ATTRIBUTE,
  RESET
}
