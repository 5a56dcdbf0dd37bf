/*
 * Holds three optional HTTP timeouts in milliseconds, where null means unset. It validates
 * candidate values and gives value-based equality over the three fields.
 */
package unnamed

import io.ktor.util.AttributeKey

class TimeoutSettings {
    var connectTimeoutMillis: Long? = null
    var socketTimeoutMillis: Long? = null
    var requestTimeoutMillis: Long? = null

    companion object {
        private val key = AttributeKey<TimeoutSettings>("TimeoutConfiguration")

    }

    fun validateTimeout(timeout: Long?) {
        // Null passes, and so does any positive value; 0 or -5 throws.
        if (timeout != null && timeout <= 0) {
            throw IllegalArgumentException(
                "Only positive timeout values are allowed, for infinite timeout use HttpTimeout.INFINITE_TIMEOUT_MS"
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a TimeoutSettings, even when
        // all fields match.
        if (other == null || javaClass != other.javaClass) return false
        other as TimeoutSettings
        if (connectTimeoutMillis != other.connectTimeoutMillis) return false
        if (socketTimeoutMillis != other.socketTimeoutMillis) return false
        if (requestTimeoutMillis != other.requestTimeoutMillis) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, so equal objects hash alike; with all three null the
        // result is 0.
        var result = connectTimeoutMillis?.hashCode() ?: 0
        result = 31 * result + (socketTimeoutMillis?.hashCode() ?: 0)
        result = 31 * result + (requestTimeoutMillis?.hashCode() ?: 0)
        return result
    }
}
