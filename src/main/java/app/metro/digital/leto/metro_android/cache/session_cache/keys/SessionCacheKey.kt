package app.metro.digital.leto.metro_android.cache.session_cache.keys

/**
 * Keys of the values held in the session cache for the running session.
 */
enum class SessionCacheKey {
    DeviceVersionToken,
    IsB2bAvailable,
    StoreId
}
