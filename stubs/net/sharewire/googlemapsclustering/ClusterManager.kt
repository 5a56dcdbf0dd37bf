// Stand-in for the googlemapsclustering library, which no registry serves: only the members this program
// calls. It groups items that lie close together on the screen into clusters and shows one marker each
// through the served Google Maps classes.
package net.sharewire.googlemapsclustering

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

/**
 * Puts the items on the map, joining those that fall into one cell of a screen grid (of
 * [CELL_DP] density-independent pixels at the camera's zoom) into a cluster. Clusters are made
 * again when the items change and each time the camera stops.
 */
class ClusterManager<T : ClusterItem>(context: Context, private val googleMap: GoogleMap) :
    GoogleMap.OnCameraIdleListener {

    /** Hears clicks on markers; true means the click was handled. */
    interface Callbacks<T : ClusterItem> {
        fun onClusterClick(cluster: Cluster<T>): Boolean

        fun onClusterItemClick(clusterItem: T): Boolean
    }

    private var items: List<T> = emptyList()
    private val markers = ArrayList<Marker>()
    private var callbacks: Callbacks<T>? = null
    private var iconGenerator: IconGenerator<T> = DefaultIconGenerator(context)

    init {
        googleMap.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
    }

    fun setCallbacks(callbacks: Callbacks<T>?) {
        this.callbacks = callbacks
    }

    fun setIconGenerator(iconGenerator: IconGenerator<T>) {
        this.iconGenerator = iconGenerator
        cluster()
    }

    fun setItems(items: List<T>) {
        this.items = ArrayList(items)
        cluster()
    }

    override fun onCameraIdle() {
        cluster()
    }

    private fun cluster() {
        markers.forEach { it.remove() }
        markers.clear()
        for (cluster in clusters(items, googleMap.cameraPosition.zoom)) {
            val single = cluster.items.size == 1
            val options = MarkerOptions()
                .position(LatLng(cluster.latitude, cluster.longitude))
                .icon(if (single) iconGenerator.getClusterItemIcon(cluster.items[0]) else iconGenerator.getClusterIcon(cluster))
            if (single) options.title(cluster.items[0].getTitle()).snippet(cluster.items[0].getSnippet())
            val marker = googleMap.addMarker(options) ?: continue
            marker.tag = cluster
            markers.add(marker)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onMarkerClick(marker: Marker): Boolean {
        val cluster = marker.tag as? Cluster<T> ?: return false
        if (cluster.items.size == 1) return callbacks?.onClusterItemClick(cluster.items[0]) ?: false
        if (callbacks?.onClusterClick(cluster) == true) return true
        // Not handled: zoom in on the cluster so that its items come apart.
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(cluster.latitude, cluster.longitude), googleMap.cameraPosition.zoom + 2),
        )
        return true
    }

    companion object {
        private const val CELL_DP = 96.0

        /** Groups [items] by the grid cell that each falls in on a Web Mercator map at [zoom]. */
        internal fun <T : ClusterItem> clusters(items: List<T>, zoom: Float): List<Cluster<T>> {
            val worldSize = 256.0 * 2.0.pow(zoom.toDouble())
            return items.groupBy { item ->
                val x = (item.getLongitude() + 180.0) / 360.0 * worldSize
                val latRad = item.getLatitude().coerceIn(-85.0, 85.0) * PI / 180.0
                val y = (1.0 - ln(tan(latRad) + 1.0 / kotlin.math.cos(latRad)) / PI) / 2.0 * worldSize
                floor(x / CELL_DP).toLong() to floor(y / CELL_DP).toLong()
            }.values.map { group ->
                Cluster(group.sumOf { it.getLatitude() } / group.size, group.sumOf { it.getLongitude() } / group.size, group)
            }
        }
    }
}
