package app.metro.digital.leto.metro_android.core.navigation.destinations

/**
 * Marker interface shared by every graph and screen entry; it declares no members.
 */
interface Destination
