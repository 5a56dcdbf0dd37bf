/*
 * Keeps the latest silent push token in a behavior processor, so new subscribers receive the last
 * emitted value. Construction triggers one fetch, and each requestUpdate call triggers another. A
 * successful result is emitted on the computation scheduler. Errors are ignored, so subscribers
 * simply keep the previous value, or none yet. Every subscription is added to the shared
 * disposables.
 */
package app.metro.digital.leto.metro_android.silentpush

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class SilentTokenStore(
    private val tokenFetcher: SilentTokenFetcher,
    private val schedulers: Schedulers,
    private val disposables: CompositeDisposable
) {
    val tokenSubject: BehaviorProcessor<Optional<String>> = BehaviorProcessor.create()

    init {
        requestUpdate()
    }

    fun requestUpdate() {
        tokenFetcher.fetch()
            .observeOn(schedulers.computation)
            .subscribeBy(
                onError = { },
                onSuccess = tokenSubject::onNext
            )
            .addTo(disposables)
    }

    fun getSilentTokenFlowable(): Flowable<Optional<String>> = tokenSubject
}
