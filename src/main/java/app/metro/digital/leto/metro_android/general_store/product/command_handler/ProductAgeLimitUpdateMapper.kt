package app.metro.digital.leto.metro_android.general_store.product.command_handler

import unnamed.OnAgeLimitUpdated
import unnamed.Resource

/**
 * Any Resource, whatever its payload type, is wrapped unchanged into OnAgeLimitUpdated.
 */
internal object ProductAgeLimitUpdateMapper : (Resource<*>) -> OnAgeLimitUpdated {
    override fun invoke(resource: Resource<*>) = OnAgeLimitUpdated(resource)
}
