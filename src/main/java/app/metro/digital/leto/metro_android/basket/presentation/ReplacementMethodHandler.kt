/*
 * Forwards the replacement options list from the row to storeInput as ReplacementOptionsClicked;
 * in the tea BasketFragment, the chosen option comes back through replacementRequest.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.domain.model.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import app.metro.digital.leto.metro_android.core.Selectable
import w4.ReplacementOptionsClicked

internal class ReplacementMethodHandler(receiver: BasketPresenterTea) : Function1<List<Selectable<ReplacementOption>>, Unit> {
    private val receiver: BasketPresenterTea =
        receiver

    override operator fun invoke(p1: List<Selectable<ReplacementOption>>) {
        this.receiver.storeInput.onNext(ReplacementOptionsClicked(p1))
    }
}
