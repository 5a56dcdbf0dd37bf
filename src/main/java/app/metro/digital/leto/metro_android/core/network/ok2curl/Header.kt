package app.metro.digital.leto.metro_android.core.network.ok2curl

/**
 * One request header as it goes into a curl command.
 */
data class Header(val name: String, val value: String)
