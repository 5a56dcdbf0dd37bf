package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import io.reactivex.disposables.Disposable
import unnamed.ot1

internal class DisposableCollector(
    private val receiver: ot1,
) : (Disposable) -> Unit {

    /**
     * Hands each disposable to the receiver; nothing is disposed here.
     */
    override fun invoke(disposable: Disposable) {
        receiver.b(disposable)
    }
}
