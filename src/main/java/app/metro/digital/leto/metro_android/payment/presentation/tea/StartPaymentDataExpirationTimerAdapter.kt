package app.metro.digital.leto.metro_android.payment.presentation.tea

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Each disposable received goes to compositeDisposable.add; this class stores nothing else.
 */
class StartPaymentDataExpirationTimerAdapter(
    private val compositeDisposable: CompositeDisposable
) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
