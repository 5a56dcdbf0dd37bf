package app.metro.digital.leto.metro_android.flow.stocks.promotion.rules

import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the presenter that closes the screen when the term info fails to load.
internal class AlneDorPresenterGetBringAFriendTermInfo2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Throwable) -> Unit {
    /**
     * Closes the screen before passing the error to the presenter's handler, as the inline error
     * path does. A null viewState skips only the close.
     */
    override fun invoke(p1: Throwable) {
        val presenter = receiver as AlneDorPresenter
        presenter.viewState?.closeScreen()
        RxThrowable.errorConsumer(presenter.errorHandler()).invoke(p1)
    }
}
