/*
 * A no-argument property reference whose get() returns the bound receiver's value, so the receiver
 * must be a BooleanState or the cast throws.
 */
package app.metro.digital.leto.metro_android.core.edgetoedge

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.BooleanState

internal class NavigationBarsAndImeProperty(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (receiver as BooleanState).value
}
