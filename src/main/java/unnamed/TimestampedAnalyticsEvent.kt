/*
 * Analytics event with a name, string parameters and a creation time. The secondary constructor
 * stamps the current wall-clock time.
 */
package unnamed

internal class TimestampedAnalyticsEvent(
    val timestamp: Long,
    val name: String,
    val params: Map<String, String>
) {
    constructor(name: String, params: Map<String, String>) : this(
        timestamp = System.currentTimeMillis(),
        name = name,
        params = params
    )

    /**
     * The timestamp is left out, so events with the same name and params recorded at different
     * times compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimestampedAnalyticsEvent) return false
        if (name != other.name) return false
        if (params != other.params) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }
}
