package unnamed

/** The state of a one-off operation: done or idle, under way, or failed with its error. */
sealed class Determinate {

    /** Done, or not started: nothing is under way. */
    class RefreshEvent : Determinate()

    /** Under way since the given time in milliseconds. */
    class ClearEvent @JvmOverloads constructor(
        val timestamp: Long = System.currentTimeMillis(),
    ) : Determinate()

    /** Failed. */
    class ErrorEvent(@JvmField val error: Throwable) : Determinate()
}
