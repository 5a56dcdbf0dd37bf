package unnamed

/**
 * The config inside Resource may itself be null.
 */
data class BlackFridayServiceSettingsReached(val blackFridayBannerConfig: Resource<BlackFridayBannerConfig?>) :
    ScreenEvent
