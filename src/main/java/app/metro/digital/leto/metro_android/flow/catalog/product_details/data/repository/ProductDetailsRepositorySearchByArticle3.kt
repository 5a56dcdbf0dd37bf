/*
 * A one-argument function object that passes a SearchResult to BasketActions.map and returns that
 * call's result. The constructor arguments go unchanged to FunctionReferenceImpl, which carries
 * the reference's description.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.repository

import g9.SearchResult
import h9.BasketActions

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailsRepositorySearchByArticle3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<SearchResult, Any?> {
    /**
     * Delegates entirely to BasketActions.map, so any exception from that call propagates.
     */
    override fun invoke(result: SearchResult): Any? {
        return BasketActions.map(result)
    }
}
