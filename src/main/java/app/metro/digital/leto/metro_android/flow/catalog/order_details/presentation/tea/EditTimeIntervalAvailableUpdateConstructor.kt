/*
 * Singleton function object that wraps a Resource in an EditTimeIntervalAvailableUpdate and can be
 * passed directly wherever a (Resource) -> update function is expected.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation.tea

import resource.Resource
import updates.EditTimeIntervalAvailableUpdate

internal object EditTimeIntervalAvailableUpdateConstructor : (Resource) -> EditTimeIntervalAvailableUpdate {
    override fun invoke(p0: Resource): EditTimeIntervalAvailableUpdate =
        EditTimeIntervalAvailableUpdate(p0)
}
