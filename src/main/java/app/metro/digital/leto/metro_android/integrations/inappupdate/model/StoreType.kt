package app.metro.digital.leto.metro_android.integrations.inappupdate.model

/** The app store that installed this application; it decides whose update and review flows run. */
enum class StoreType {
    GOOGLE_PLAY,
    APP_GALLERY,
    RUSTORE;

    companion object {
        /** The store of an installer package; an unknown or missing installer counts as Google Play. */
        fun ofInstaller(installerPackage: String?): StoreType = when (installerPackage) {
            "ru.vk.store" -> RUSTORE
            "com.huawei.appmarket" -> APP_GALLERY
            else -> GOOGLE_PLAY
        }
    }
}
