/*
 * Wraps a Resource into a FindProductCount message; as a Kotlin object it is one stateless
 * instance shared by all callers.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.Resource
import msg.FindProductCount

internal object FindProductCountFactory : (@JvmSuppressWildcards Resource) -> FindProductCount {

    override fun invoke(findProductCountUseCase: Resource): FindProductCount {
        return FindProductCount(findProductCountUseCase)
    }
}
