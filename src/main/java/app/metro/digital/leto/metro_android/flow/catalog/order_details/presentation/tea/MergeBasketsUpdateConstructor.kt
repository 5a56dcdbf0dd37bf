/*
 * Singleton function object that wraps a Determinate, not a Resource, in a MergeBasketsUpdate,
 * usable as a plain function value.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation.tea

import resource.Determinate
import updates.MergeBasketsUpdate

internal object MergeBasketsUpdateConstructor : (Determinate) -> MergeBasketsUpdate {
    override fun invoke(p0: Determinate): MergeBasketsUpdate =
        MergeBasketsUpdate(p0)
}
