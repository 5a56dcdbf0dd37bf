package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.BuildConfig

/**
 * The backend a build talks to, by the name of its build flavor. The order counts: the app
 * configuration request switches on the ordinal (Dev and Stage send forwarding headers, Prod none).
 */
enum class ApiVariant(val flavor: String) {
    Dev("dev"),
    Stage("stage"),
    Prod("prod");

    companion object {
        /** The variant of this build, picked by BuildConfig.FLAVOR. */
        @JvmField
        val current: ApiVariant = entries.first { it.flavor == BuildConfig.FLAVOR }
    }
}
