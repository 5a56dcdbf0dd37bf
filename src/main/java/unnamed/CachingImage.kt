/*
 * Pairs a remote image URL with the key used to cache it.
 */
package unnamed

data class CachingImage(val remoteUrl: String, val key: CacheKey)
