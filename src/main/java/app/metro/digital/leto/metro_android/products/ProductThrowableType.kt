/*
 * Maps each kind of product-related failure to the string resource id of its error message,
 * exposed as error.
 */
package app.metro.digital.leto.metro_android.products

import app.metro.digital.leto.metro_android.R

enum class ProductThrowableType(val error: Int) {
    PRODUCTS(R.string.products_error),
    TAGS(R.string.tags_error),
    FILTERS(R.string.filter_error),
    LANDING(R.string.landing_error),
    DATABASE(R.string.database_error);
}
