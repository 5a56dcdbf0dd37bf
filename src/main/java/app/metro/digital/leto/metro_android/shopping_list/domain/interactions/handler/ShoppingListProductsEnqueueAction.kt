/*
 * Returns a fresh subject on each call. After a 300 ms quiet period, the latest value is passed
 * through InteractionMapper built on the receiver, and every resulting item goes to
 * onInteractionResult.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.addTo

internal class ShoppingListProductsEnqueueAction(
    private val receiver: ShoppingListProductsInteractionHandler
) : (Int) -> Observable<Any> {

    override fun invoke(p1: Int): Observable<Any> {
        val subject = PublishSubject.create<Any>()
        // Values at 0 and 200 ms collapse into the 200 ms one, which is forwarded at 500 ms.
        subject.debounce(300L, TimeUnit.MILLISECONDS)
            .flatMap(InteractionMapper(receiver))
            .subscribeBy(
                onNext = { result -> receiver.onInteractionResult(result) }
            )
            .addTo(receiver.disposables)

        return subject
    }
}
