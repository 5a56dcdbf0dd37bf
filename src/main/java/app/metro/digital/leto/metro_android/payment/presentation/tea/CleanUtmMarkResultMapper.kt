/*
 * Converts a Resource<Nothing> into a CleanUtmMarkResult by constructor call; the object holds no
 * state, so it is reusable.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object CleanUtmMarkResultMapper : (Resource<Nothing>) -> CleanUtmMarkResult {
    override fun invoke(resource: Resource<Nothing>): CleanUtmMarkResult = CleanUtmMarkResult(resource)
}
