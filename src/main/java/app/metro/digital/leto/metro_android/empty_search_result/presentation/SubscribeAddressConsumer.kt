/*
 * Function object that hands each Disposable it receives to the DisposableContainer supplied when
 * it is built.
 */
package app.metro.digital.leto.metro_android.empty_search_result.presentation

import io.reactivex.disposables.Disposable
import unnamed.DisposableContainer

private class SubscribeAddressConsumer(private val callback: DisposableContainer) :
    (Disposable) -> Unit {

    /**
     * Every call adds the disposable to the container and returns nothing.
     */
    override fun invoke(disposable: Disposable) {
        callback.add(disposable)
    }
}
