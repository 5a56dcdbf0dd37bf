// Stand-in for the googlemapsclustering library, which no registry serves: only the members this program
// calls. It groups items that lie close together on the screen into clusters and shows one marker each
// through the served Google Maps classes.
package net.sharewire.googlemapsclustering

import com.google.android.gms.maps.model.BitmapDescriptor

/** Makes the marker icons of clusters and of lone items. */
interface IconGenerator<T : ClusterItem> {
    fun getClusterIcon(cluster: Cluster<T>): BitmapDescriptor

    fun getClusterItemIcon(clusterItem: T): BitmapDescriptor
}
