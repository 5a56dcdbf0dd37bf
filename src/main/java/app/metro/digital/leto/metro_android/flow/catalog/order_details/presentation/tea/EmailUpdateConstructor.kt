/*
 * Singleton function object that wraps a Resource in an EmailUpdate, usable as a (Resource) ->
 * EmailUpdate value.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation.tea

import resource.Resource
import updates.EmailUpdate

internal object EmailUpdateConstructor : (Resource) -> EmailUpdate {
    override fun invoke(p0: Resource): EmailUpdate =
        EmailUpdate(p0)
}
