/*
 * Defines the listener an adapter calls with the city whose row was tapped.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.adapters

import app.metro.digital.leto.metro_android.retrofit.response.GetCitiesResponse

interface CallbackCityClick {
    fun onCityClick(city: GetCitiesResponse.City)
}
