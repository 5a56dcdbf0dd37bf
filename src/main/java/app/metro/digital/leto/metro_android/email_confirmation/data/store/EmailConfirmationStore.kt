/*
 * Keeps the latest e-mail confirmation flag in a BehaviorProcessor and refreshes it from the
 * fetcher, starting one fetch on construction. Each requestUpdate fetches on the io scheduler and
 * emits on the main thread. A result that is not Some emits nothing, so subscribers keep the last
 * value they saw.
 */
package app.metro.digital.leto.metro_android.email_confirmation.data.store

import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers

import io.reactivex.Maybe
import io.reactivex.processors.BehaviorProcessor

class EmailConfirmationStore(
    val schedulers: Schedulers,
    val fetcher: EmailConfirmationFetcher
) {
    val updates: Lazy<BehaviorProcessor<Boolean>> = lazy { BehaviorProcessor.create<Boolean>() }

    init {
        requestUpdate()
    }

    fun requestUpdate() {
        fetcher.fetch()
            .flatMapMaybe { confirmed -> if (confirmed is Some) Maybe.just(confirmed.value) else Maybe.empty() }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(updates.value::onNext)
    }
}
