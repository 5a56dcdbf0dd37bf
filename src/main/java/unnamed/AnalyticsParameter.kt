package unnamed

/**
 * An analytics event named [name] with one value and whether the chosen delivery is paid (1) or
 * free (0). Guess: the parameter keys ("value", "is_paid") are not known from the code.
 */
class AnalyticsParameter(name: String, private val value: String, private val isPaid: Int) :
    ECommerceEventSource.ParametrizedEvent(name) {
    override fun parameters(): Map<String, Any> = mapOf("value" to value, "is_paid" to isPaid)
}
