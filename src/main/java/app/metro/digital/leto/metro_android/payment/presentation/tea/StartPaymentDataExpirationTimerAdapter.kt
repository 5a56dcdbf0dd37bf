package app.metro.digital.leto.metro_android.payment.presentation.tea

import ft.a_2
import io.reactivex.disposables.Disposable

/**
 * Each disposable received goes to compositeDisposable.b; this class stores nothing else.
 */
class StartPaymentDataExpirationTimerAdapter(
    private val compositeDisposable: a_2
) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        compositeDisposable.b(disposable)
    }
}
