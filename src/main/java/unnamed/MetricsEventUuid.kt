/*
 * Inline value class around a string, printed as MetricsEventUuid(value=…).
 */
package unnamed

@JvmInline
value class MetricsEventUuid(val value: String) {

    override fun toString(): String {
        return "MetricsEventUuid(value=$value)"
    }

}
