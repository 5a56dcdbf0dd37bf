/*
 * Property reference to ProductModel.count, usable wherever a getter function is expected.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

internal val productCountProperty = ProductModel::count
