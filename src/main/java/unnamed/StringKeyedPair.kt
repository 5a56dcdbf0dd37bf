/*
 * Pairs a string key with an analytics event, and equals only another StringKeyedPair whose key
 * and event are both equal.
 */
package unnamed

internal class StringKeyedPair(
    val key: String,
    val value: TimestampedAnalyticsEvent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != StringKeyedPair::class.java) return false
        other as StringKeyedPair
        return key == other.key && value == other.value
    }

    override fun hashCode(): Int = key.hashCode() * 31 + value.hashCode()
}
