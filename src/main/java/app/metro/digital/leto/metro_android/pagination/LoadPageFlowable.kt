/*
 * Adapts a page-source loader into a function from Page to a stream of page states. The receiver
 * must be a PageSource, whose loader is called with the requested page.
 */
package app.metro.digital.leto.metro_android.pagination

import io.reactivex.Flowable
import kotlin.jvm.internal.FunctionReferenceImpl
import paging.Page
import pagestate.PageLoadFailed
import pagestate.PageLoaded
import pagestate.PageLoading

private class LoadPageFlowable(
    absoluteArity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(absoluteArity, receiver, owner, name, signature, flags), (Page) -> Flowable<Any> {
    /**
     * Errors never reach the subscriber: onErrorReturn ends the stream with a PageLoadFailed that
     * carries both the page and the throwable.
     */
    override fun invoke(page: Page): Flowable<Any> {
        // The cast to PageSource throws ClassCastException if the receiver is of another type.
        @Suppress("UNCHECKED_CAST")
        val loader = (this.receiver as PageSource).loader as (Page) -> Flowable<Any>
        // Emits the loading state first, then the loaded page or the error state
        return loader(page)
            .map<Any> { PageLoaded(it) }
            .onErrorReturn { PageLoadFailed(page, it) }
            .startWith(PageLoading(page))
    }
}
