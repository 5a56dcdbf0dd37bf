// Stand-in for the Galvenor customer-data SDK, which no registry serves: only the members this program calls.
package cloud.galvenor.mobile_sdk.models.operation

import java.util.Date

/** A calendar date without a time of day; the empty one has no date. */
class DateOnly(val time: Long? = null) {
    override fun equals(other: Any?) = other is DateOnly && other.time == time

    override fun hashCode() = time.hashCode()

    override fun toString() = "DateOnly(" + (time?.let { Date(it) } ?: "") + ")"
}
