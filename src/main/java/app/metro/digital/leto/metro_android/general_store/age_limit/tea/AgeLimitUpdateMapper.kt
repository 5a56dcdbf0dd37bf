/*
 * Stateless function object wrapping a Resource<Boolean>, unchanged, in a
 * ConfirmationStatusReceived update; usable wherever that function type is expected.
 */
package app.metro.digital.leto.metro_android.general_store.age_limit.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

internal object AgeLimitUpdateMapper : (Resource<Boolean>) -> AgeLimitMessage.AgeLimitUpdate.ConfirmationStatusReceived {

    override fun invoke(resource: Resource<Boolean>) =
            AgeLimitMessage.AgeLimitUpdate.ConfirmationStatusReceived(resource)
}
