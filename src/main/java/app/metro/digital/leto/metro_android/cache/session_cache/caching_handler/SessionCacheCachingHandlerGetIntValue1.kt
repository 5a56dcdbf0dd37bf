/*
 * Parses a string as a decimal Int, giving null for text like "abc" or out-of-range values.
 */
package app.metro.digital.leto.metro_android.cache.session_cache.caching_handler

internal class SessionCacheCachingHandlerGetIntValue1 : Function1<String, Int?> {

  override fun invoke(p: String): Int? = p.toIntOrNull()

  companion object {
    val instance: SessionCacheCachingHandlerGetIntValue1 = SessionCacheCachingHandlerGetIntValue1()
  }
}
