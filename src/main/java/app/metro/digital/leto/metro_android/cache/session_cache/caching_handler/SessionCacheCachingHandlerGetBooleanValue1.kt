/*
 * Parses a string into a Boolean, accepting only exact lowercase "true" or "false" and returning
 * null otherwise.
 */
package app.metro.digital.leto.metro_android.cache.session_cache.caching_handler

internal class SessionCacheCachingHandlerGetBooleanValue1 : Function1<String, Boolean?> {

  override fun invoke(p: String): Boolean? = p.toBooleanStrictOrNull()

  companion object {
    val instance: SessionCacheCachingHandlerGetBooleanValue1 = SessionCacheCachingHandlerGetBooleanValue1()
  }
}
