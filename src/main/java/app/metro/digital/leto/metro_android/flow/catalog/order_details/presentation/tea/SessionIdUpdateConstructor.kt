/*
 * Singleton function object that wraps a Resource in a SessionIdUpdate, usable as a (Resource) ->
 * SessionIdUpdate value.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation.tea

import resource.Resource
import updates.SessionIdUpdate

internal object SessionIdUpdateConstructor : (Resource) -> SessionIdUpdate {
    override fun invoke(p0: Resource): SessionIdUpdate =
        SessionIdUpdate(p0)
}
