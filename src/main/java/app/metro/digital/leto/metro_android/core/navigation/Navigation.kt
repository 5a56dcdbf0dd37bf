package app.metro.digital.leto.metro_android.core.navigation

/**
 * Container for classes and functions related to navigation.
 */
object Navigation
