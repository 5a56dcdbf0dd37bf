// Stand-in for the googlemapsclustering library, which no registry serves: only the members this program
// calls. It groups items that lie close together on the screen into clusters and shows one marker each
// through the served Google Maps classes.
package net.sharewire.googlemapsclustering

/** Items shown under one marker, which stands at their mean position. */
class Cluster<T : ClusterItem>(val latitude: Double, val longitude: Double, val items: List<T>)
