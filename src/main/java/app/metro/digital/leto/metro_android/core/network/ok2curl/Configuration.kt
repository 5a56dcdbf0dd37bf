package app.metro.digital.leto.metro_android.core.network.ok2curl

import app.metro.digital.leto.metro_android.core.network.ok2curl.modifer.HeaderModifier

/**
 * What goes into a generated curl command: header modifiers, extra curl flags, and the longest
 * request body, in bytes, that is copied into the command.
 */
data class Configuration(
    val headerModifiers: List<HeaderModifier> = emptyList(),
    val flags: List<String> = emptyList(),
    val limit: Long = 1024L * 1024L,
)
