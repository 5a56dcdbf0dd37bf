package app.metro.digital.leto.metro_android.navigation.deeplink

import android.net.Uri

enum class DeepLinks(
    val value: String
) {
    PROMOTION("metro://akcii"),
    HOME("metro://main"),
    BASKET("metro://cart"),
    CATALOG("metro://catalog"),
    PROFILE("metro://cabinet"),
    METROPOLIA("metro://metropoliya");

    /**
     * This parses the stored string on every call rather than caching the Uri.
     */
    fun toUri(): Uri {
        return Uri.parse(value)
    }
}
