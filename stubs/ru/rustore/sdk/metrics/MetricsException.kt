// Stand-in for the RuStore SDK, which no registry serves: only the members this program calls.
package ru.rustore.sdk.metrics

/** An error of the SDK's metrics. */
sealed class MetricsException(message: String, cause: Throwable?) : RuntimeException(message, cause) {
    /** Reading or writing the metrics database failed. */
    class MetricsDbError(message: String, cause: Throwable?) : MetricsException(message, cause)
}
