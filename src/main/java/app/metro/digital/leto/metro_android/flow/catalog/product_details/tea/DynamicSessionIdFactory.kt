/*
 * Wraps a Resource into a DynamicSessionId message; the object holds no state, so one instance
 * serves every caller.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.Resource
import msg.DynamicSessionId

internal object DynamicSessionIdFactory : (@JvmSuppressWildcards Resource) -> DynamicSessionId {

    override fun invoke(dynamicSessionIdManager: Resource): DynamicSessionId {
        return DynamicSessionId(dynamicSessionIdManager)
    }
}
