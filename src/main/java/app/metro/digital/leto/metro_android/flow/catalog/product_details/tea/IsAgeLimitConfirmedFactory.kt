/*
 * Wraps a Resource into an IsAgeLimitConfirmed message, handing the argument unchanged to the
 * constructor and returning a new message each call.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.Resource
import msg.IsAgeLimitConfirmed

internal object IsAgeLimitConfirmedFactory : (@JvmSuppressWildcards Resource) -> IsAgeLimitConfirmed {
    override fun invoke(ageLimitPurchaseManager: Resource): IsAgeLimitConfirmed {
        return IsAgeLimitConfirmed(ageLimitPurchaseManager)
    }
}
