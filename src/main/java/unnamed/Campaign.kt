package unnamed

import java.util.ArrayList

/**
 * payload is an untyped ArrayList, so whoever reads it must check or cast each element.
 */
data class Campaign(
    val selector: String?,
    val payload: ArrayList<*>
)
