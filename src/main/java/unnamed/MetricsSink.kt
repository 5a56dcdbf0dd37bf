package unnamed

import android.os.Bundle

/** Receives bundle events under a name, and the id of the signed-in card holder. */
interface MetricsSink {
    fun logEvent(bundle: Bundle, eventName: String)

    fun setUserId(userId: String)
}
