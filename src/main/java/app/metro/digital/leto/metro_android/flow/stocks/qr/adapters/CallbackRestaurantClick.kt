/*
 * Defines the listener that is handed a restaurant's data when that restaurant is clicked.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.adapters

import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse

interface CallbackRestaurantClick {
    fun onRestaurantClick(restaurantData: GetRestaurantsResponse.Resto)
}
