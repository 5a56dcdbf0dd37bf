package app.metro.digital.leto.metro_android.core.deeplink

import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData

interface DeepLinkHandler {
    fun handle(
        deepLink: DeepLinkData,
        options: Options = Options.Empty,
    )

    // Provides possibility to pass custom options to deep link handling by sub deep links handlers
    interface Options {
        val values: Map<String, Any?>

        data class Builder(
            override val values: MutableMap<String, Any?> = mutableMapOf(),
        ) : Options {
            // Returns the same instance, not a copy, so later writes to this builder's map also
            // show in the returned Options.
            fun build(): Options = this
        }

        companion object {
            /**
             * One shared Builder backs every default; its map is mutable, so any write to it
             * reaches all callers using Empty.
             */
            val Empty = Builder().build()
        }
    }
}
