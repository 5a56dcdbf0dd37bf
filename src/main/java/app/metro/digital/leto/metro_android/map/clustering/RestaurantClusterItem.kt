/*
 * Wraps a restaurant and its LatLng as a ClusterItem so the map clustering library can place it.
 * The coordinates come from the LatLng, and the title and snippet are always empty strings.
 */
package app.metro.digital.leto.metro_android.map.clustering

import com.google.android.gms.maps.model.LatLng
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse

import net.sharewire.googlemapsclustering.ClusterItem

class RestaurantClusterItem(
    private val latLng: LatLng,
    val restoInfo: GetRestaurantsResponse.Resto
) : ClusterItem {

    override fun getLongitude(): Double = latLng.longitude

    override fun getLatitude(): Double = latLng.latitude

    override fun getSnippet(): String = EMPTY_STRING

    override fun getTitle(): String = EMPTY_STRING

    companion object {
        private const val EMPTY_STRING = ""
    }
}
