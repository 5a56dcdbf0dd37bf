/*
 * Pairs a product with its list position in one event value.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.presenter

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

data class ProductOwoxEvent(val product: ProductModel, val position: Int)
