/*
 * Bundles four no-argument click callbacks, each defaulting to a lambda that does nothing.
 */
package unnamed

import kotlin.Unit

internal data class CallVerificationActions(
    val onBackClick: () -> Unit = {},
    val onCallClick: () -> Unit = {},
    val onPhNumberClicked: () -> Unit = {},
    val onSmsRetryClick: () -> Unit = {}
)
