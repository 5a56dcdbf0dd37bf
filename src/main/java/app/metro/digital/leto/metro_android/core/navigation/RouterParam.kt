package app.metro.digital.leto.metro_android.core.navigation

/**
 * Marker interface for router parameters.
 */
interface RouterParam
