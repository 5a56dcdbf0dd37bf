package unnamed

/** The keys under which a fragment hands results and events to the fragment that waits for them. */
object FragmentResults {

    /** A result of type [T], sent under [key]. */
    open class ResultKey<T>(val key: String)

    /** An event that carries no data, sent under [key]. */
    open class Event(val key: String)
}
