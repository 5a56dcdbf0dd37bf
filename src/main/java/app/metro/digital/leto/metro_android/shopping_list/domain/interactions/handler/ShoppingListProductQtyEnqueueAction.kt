/*
 * Returns a fresh subject on each call. Values pushed into it reach the receiver only after a
 * one-second quiet period, and each result is handed to onQuantityResult.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.addTo

internal class ShoppingListProductQtyEnqueueAction(
    private val receiver: ShoppingListHandler
) : (Int) -> Observable<Any> {

    override fun invoke(p1: Int): Observable<Any> {
        val subject = PublishSubject.create<Any>()
        // Pushes at 0, 400 and 900 ms forward only the 900 ms value, at 1900 ms; clearing the
        // receiver's disposables ends forwarding.
        subject.debounce(1000L, TimeUnit.MILLISECONDS)
            .flatMap { local -> receiver(local) }
            .subscribeBy(
                onNext = { result -> receiver.onQuantityResult(result) }
            )
            .addTo(receiver.disposables)
        return subject
    }
}
