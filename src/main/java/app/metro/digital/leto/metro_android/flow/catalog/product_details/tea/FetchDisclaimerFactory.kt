/*
 * Wraps a Resource into a FetchDisclaimer message, passing the argument unchanged to its
 * constructor on each call.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.Resource
import msg.FetchDisclaimer

internal object FetchDisclaimerFactory : (@JvmSuppressWildcards Resource) -> FetchDisclaimer {

    override fun invoke(fetchDisclaimerUseCase: Resource): FetchDisclaimer {
        return FetchDisclaimer(fetchDisclaimerUseCase)
    }
}
