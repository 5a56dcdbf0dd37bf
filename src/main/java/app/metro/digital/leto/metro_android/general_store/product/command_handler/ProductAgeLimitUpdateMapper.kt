package app.metro.digital.leto.metro_android.general_store.product.command_handler

import unnamed.OnAgeLimitUpdated
import unnamed.Resource

/**
 * The confirmation status is wrapped unchanged into OnAgeLimitUpdated.
 */
internal object ProductAgeLimitUpdateMapper : (Resource<Boolean>) -> OnAgeLimitUpdated {
    override fun invoke(resource: Resource<Boolean>) = OnAgeLimitUpdated(resource)
}
