/*
 * Wraps a Determinate, not a Resource, into a ConfirmedAge message, passing it straight to the
 * constructor.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.Determinate
import msg.ConfirmedAge

internal object ConfirmedAgeFactory : (@JvmSuppressWildcards Determinate) -> ConfirmedAge {
    override fun invoke(confirmedAgeManager: Determinate): ConfirmedAge {
        return ConfirmedAge(confirmedAgeManager)
    }
}
