/*
 * Relays visibility flags pushed into the public PublishSubject on to a StateSubject on the
 * Android main thread. When the consumer lags, only the latest flag is kept.
 */
package app.metro.digital.leto.metro_android.splash.domain

import io.reactivex.BackpressureStrategy
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.StateSubject

class SplashVisibilityFetcher {

    val visibilitySubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * PublishSubject does not replay, but subscribing here in init means every value pushed after
     * construction reaches the chain.
     */
    init {
        val stateSubject = StateSubject<Boolean>()
        // Пересылаем значения видимости в stateSubject
        visibilitySubject.toFlowable(BackpressureStrategy.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer(VisibilityNextFunction(stateSubject)))
    }
}
