package unnamed

/** Stops with [message] where a caller's precondition does not hold. */
object ComposeNodeHelper {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
