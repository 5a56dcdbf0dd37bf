// Stand-in for the googlemapsclustering library, which no registry serves: only the members this program
// calls. It groups items that lie close together on the screen into clusters and shows one marker each
// through the served Google Maps classes.
package net.sharewire.googlemapsclustering

/** A point that can be put on the map and clustered. */
interface ClusterItem {
    fun getLatitude(): Double

    fun getLongitude(): Double

    fun getTitle(): String?

    fun getSnippet(): String?
}
